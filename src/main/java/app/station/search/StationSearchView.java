/*
 * Search bar view whose binding supplies a text field and a search image, and which reports
 * queries to one StationSearchListener. Tapping the image sends the field's current text, and
 * emptying the field to blank sends null, which marks the field as cleared.
 */
package app.station.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.ui.base.BindingLayout;
import app3.LayoutIds;
import app.station.binding.StationSearchBindingBase;
import app.util2.CommonUtils;

/**
 * 门店查询view
 */
public class StationSearchView extends BindingLayout<StationSearchBindingBase> {
    /**
     * Set through setOnStationSearchListener; each callback checks it for null, so events that
     * arrive with no listener are dropped.
     */
    public StationSearchListener listener;

    public StationSearchView(Context context) {
        super(context);
    }

    @Override
    public int getResId() {
        return LayoutIds.station_search_view;
    }

    public EditText getSearch(){
        return viewDataBinding.stationSearch;
    }

    @Override
    public void initView() {
        super.initView();
        viewDataBinding.stationSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only blank text triggers a callback here; typing non-blank text sends nothing
                // until the image is tapped.
                if (CommonUtils.isBlankString(s.toString())) {
                    if (listener != null) {
                        listener.onSearch(null);
                    }
                }
            }
        });

        //点击搜索
        viewDataBinding.searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSearch(viewDataBinding.stationSearch.getText().toString());
                }
            }
        });
    }


    public void setOnStationSearchListener(StationSearchListener listener) {
        this.listener = listener;
    }

    /**
     * onSearch receives null when the field has become blank, and on a tap it receives the raw
     * field text, which may itself be blank.
     */
    public interface StationSearchListener {
        void onSearch(String query);
    }
}
