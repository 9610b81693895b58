/*
 * A merchant search bar built from a bound layout. When the text becomes blank it asks the
 * listener to search with null. Tapping the search image sends the field's current text. Typing
 * non-blank text sends nothing, so a query only starts from the image tap.
 */
package app.search.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.ui.base.BindingLayout;
import app3.LayoutIds;
import app.databinding10.SearchBarBaseBinding;
import app.util2.CommonUtils;

/**
 * Search bar that passes queries to the listener. Both callbacks cast the listener to
 * app.server.listener.MerchantSearchListener, so any listener set here must be one.
 */
public class MerchantSearchView extends BindingLayout<SearchBarBaseBinding> {
    public interface MerchantSearchListener {

    }

    /**
     * Set through setOnMerchantSearchListener; while it is null, both handlers do nothing.
     */
    public MerchantSearchListener listener;

    public MerchantSearchView(Context context) {
        super(context);
    }

    @Override
    public int getResId() {
        return LayoutIds.merchant_search_view;
    }

    @Override
    public void initView() {
        super.initView();
        viewDataBinding.merchantSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the input resets the search.
                if (CommonUtils.isBlankString(s.toString()) && listener != null) {
                    ((app.server.listener.MerchantSearchListener) listener).onSearch(null);
                }
            }
        });

        viewDataBinding.searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent as typed, so an empty field sends an empty string here rather
                // than the null used when the field is cleared.
                if (listener != null) {
                    ((app.server.listener.MerchantSearchListener) listener).onSearch(viewDataBinding.merchantSearch.getText()
                                                                                               .toString());
                }
            }
        });
    }

    public void setOnMerchantSearchListener(MerchantSearchListener listener) {
        this.listener = listener;
    }

    public EditText getSearch() {
        return viewDataBinding.merchantSearch;
    }
}
