/*
 * A filter dialog where the user picks a sort order from a horizontal list, toggles a merchant
 * switch and enters a start and end amount. Reset clears all four choices locally. Complete reads
 * them and, through the listener's fragment, asks the view model to filter services, updating the
 * location first unless the fragment is refreshing. Tapping complete closes the dialog whether or
 * not a listener is set.
 */
package app.search.popup;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.server.ui.widget.adapter.bean.SortData;

import app.adapter.BaseBindingAdapter;
import app.model.geom.IntPair;
import app.databinding4.DimenRes;
import app.address.picker.BaseAddressDialog;
import app3.LayoutIds;
import app.core.server.ViewIds;
import app.server.listener.ServerListFragment;
import app.server.listener.ServerPickListener;
import app.region.adapter.SortAdapter;
import app.region.adapter.SortBaseAdapter;
import app.format.DateFormatter;

import java.util.List;

public class SortPopWindow extends BaseAddressDialog {

    public EditText         endMoney;
    public EditText         startMoney;
    /**
     * Must be a ServerPickListener, because the complete handler casts it to one.
     */
    public SortFilterListener filterListener;
    public SortBaseAdapter sortAdapter;
    /**
     * The sort code sent with the filter. It is null until a sort row is tapped, and null again
     * after reset.
     */
    public String sortOrder;
    public Switch merchantSwitch;

    public SortPopWindow(Context context, boolean window) {
        super(context, window);
    }

    @Override
    public void initView(View parentView) {
        endMoney = parentView.findViewById(ViewIds.end_money);
        startMoney = parentView.findViewById(ViewIds.start_money);

        sortAdapter = new SortAdapter();
        // Position 0 sends "3", 1 sends "2" and 2 sends "1". Any other position keeps the previous
        // code but still becomes the only checked row.
        sortAdapter.setOnClickItemListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // Each list position stands for a sort code sent with the filter.
                if (position == 0) {
                    sortOrder = "3";
                } else if (position == 1) {
                    sortOrder = "2";
                } else if (position == 2) {
                    sortOrder = "1";
                }
                List<SortData> sortAdapterDataList = sortAdapter.getDataList();
                for (int i = 0; i < sortAdapterDataList.size(); i++) {
                    sortAdapterDataList.get(i).setChecked(i == position);
                }
                sortAdapter.notifyDataSetChanged();
            }
        });
        merchantSwitch = parentView.findViewById(ViewIds.merchant_sw);
        RecyclerView sortList = parentView.findViewById(ViewIds.service_sort_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Orientation 0 is LinearLayoutManager's horizontal constant, so the sort options sit in
        // one row.
        layoutManager.setOrientation(0);
        sortList.setLayoutManager(layoutManager);
        sortList.setAdapter(sortAdapter);

        parentView.findViewById(ViewIds.reset_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only clears the dialog's own state; no filter is sent until complete is
                // tapped.
                sortOrder = null;
                merchantSwitch.setChecked(false);
                endMoney.setText(null);
                startMoney.setText(null);
                List<SortData> sortAdapterDataList = sortAdapter.getDataList();
                for (int i = 0; i < sortAdapterDataList.size(); i++) {
                    sortAdapterDataList.get(i).setChecked(false);
                }
                sortAdapter.notifyDataSetChanged();
            }
        });
        parentView.findViewById(ViewIds.complete_select)
                  .setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                          // Empty fields give empty strings, not null, and are passed as they are.
                          // Note that filterServices receives the end amount before the start
                          // amount.
                          String endMoneyStr = endMoney.getText().toString();
                          String startMoneyStr = startMoney.getText().toString();
                          if (filterListener != null) {
                              // A checked switch maps to "1" and an unchecked one to "0".
                              String merSw = merchantSwitch.isChecked() ? "1" : "0";
                              ServerPickListener pickListener = (ServerPickListener) filterListener;
                              // Nothing is sent when the fragment has no view model, but the
                              // dialog still closes below.
                              if (pickListener.fragment.viewModel != null) {
                                  ServerListFragment fragment = pickListener.fragment;
                                  // refreshing is set by a POI pick in NearPopWindow. While it is
                                  // true, the location update is skipped and only the filter runs.
                                  if (!fragment.refreshing) {
                                      fragment.viewModel.updateLocation();
                                  }
                                  pickListener.fragment.viewModel.filterServices(merSw,
                                                                              sortOrder,
                                                                              endMoneyStr,
                                                                              startMoneyStr);
                              }
                          }
                          dismiss();
                      }
                  });
    }

    @Override
    public int onCreateLayout() {
        return LayoutIds.service_selected;
    }

    @Override
    public IntPair onCreatePopWindowSize() {
        // The dialog is the x360 by x265 dimensions, converted to pixels.
        int requiredWidth = DateFormatter.dimenToPx(context, DimenRes.x360);
        int requiredHeight = DateFormatter.dimenToPx(context, DimenRes.x265);
        return new IntPair(requiredWidth, requiredHeight);
    }

    public interface SortFilterListener {

    }
}
