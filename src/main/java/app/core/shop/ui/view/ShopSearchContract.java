/*
 * Search field for the shop list. initView attaches a text watcher and a tap handler on the search
 * image, and both report through the one OnSearchChangedListener set by setOnShopSearchListener.
 * Clearing the text reports null; tapping the image reports whatever text is in the field.
 */
package app.core.shop.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.shop.R;
import app.shop.databinding.ShopSearchBaseBinding;
import app.ui.base.BindingLayout;
import app.util2.CommonUtils;

/**
 * 门店查询view: the search field shown in the shop list's title bar.
 */
public class ShopSearchContract extends BindingLayout<ShopSearchBaseBinding> {

    /**
     * Null until setOnShopSearchListener is called; both handlers skip the call while it is null,
     * so events before then are lost.
     */
    public OnSearchChangedListener listener;

    public ShopSearchContract(Context context) {
        super(context);
    }

    @Override
    public int getResId() {
        return R.layout.shop_search_view;
    }

    @Override
    public void initView() {
        // The base initView runs first, and viewDataBinding is used right after it.
        super.initView();
        viewDataBinding.shopSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field drops the query; typed text is sent when the image is tapped.
                if (CommonUtils.isBlankString(s.toString())) {
                    if (listener != null) {
                        listener.onSearchTextChanged(null);
                    }
                }
            }
        });

        //点击搜索
        viewDataBinding.searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Sends the field's raw text, so a blank field arrives as an empty or
                    // space-only string rather than the null the watcher sends.
                    listener.onSearchTextChanged(viewDataBinding.shopSearch.getText().toString());
                }
            }
        });
    }

    public void setOnShopSearchListener(OnSearchChangedListener listener) {
        this.listener = listener;
    }

    public interface OnSearchChangedListener {
        void onSearchTextChanged(String text);
    }
}
