/*
 * Lets the user browse a device's location path by day through a date picker in the title bar and
 * a LocusTimeView list. It talks to other components only by FunctionManager names. It calls out
 * on date choice, item click, list show and hide, refresh and load more. It also registers three
 * handlers that take a position list or show or hide the time list. The handlers are registered in
 * onCreate, and onDestroy puts null under their names.
 */
package com.welrino.location.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.base.widget.listview.XListView;
import com.welrino.location.ui.widget.LocusTimeView;

import app.format.DateFormatter;
import com.welrino.base.MvvmActivity;
import app.ui.state.viewmodel.BaseViewModel;
import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;
import app.common.utils.function.ParamFunction;
import app.common.utils.function.VoidFunction;
import app.address.picker.DatePickerDialog;
import app.module.location.ColorRes2;
import app.databinding4.LayoutRes2;
import app.module.location.StringRes2;
import app.location.binding.LocusBindingBase;

import java.util.List;

@Route(path = "/location/ui/LocationLocusActivity")
public class LocationLocusActivity extends MvvmActivity<LocusBindingBase, BaseViewModel> {
    /**
     * Built in onCreate; its confirm handler writes the chosen date to the title and the time
     * list.
     */
    public DatePickerDialog datePicker;
    /**
     * Title bar date label; its text also seeds the time list's initial date.
     */
    public TextView dateView;

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_location_locus;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        datePicker = new DatePickerDialog(this, true);
        // Joins the three parts with "-" exactly as given, adding no padding, so year "Y", month
        // "M" and day "D" give "Y-M-D". That one string goes to the label, the time list and
        // "SELECT_LOCUS_DATE". dateView is assigned further down, but this handler runs only after
        // the picker is opened from dateView's own click.
        datePicker.listener = new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String year, String month, String day) {
                String date = year + "-" + month + "-" + day;
                dateView.setText(date);
                viewDataBinding.locusTimeView.setDate(date);
                FunctionManager.getInstance().callWithParam("SELECT_LOCUS_DATE", date);
            }
        };
        viewDataBinding.backView.setTitle(StringRes2.ls_location_path);
        dateView = new TextView(this);
        // The initial label is today's date as yyyy-MM-dd, which is then handed to the time list.
        dateView.setText(DateFormatter.formatCurrentDate("yyyy-MM-dd"));
        dateView.setTextSize(14);
        dateView.setPadding(0, 0, 25, 0);
        dateView.setTextColor(getResources().getColor(ColorRes2.ls_jkez_white));
        dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePicker.showWindow(viewDataBinding.bottomLine);
            }
        });
        viewDataBinding.locusTimeView.setDate(dateView.getText().toString());
        viewDataBinding.locusTimeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                viewDataBinding.locusTimeView.hide();
                // The list is closed first, and the sent index is one less than the adapter
                // position, so position 1 sends 0.
                FunctionManager.getInstance().callWithParam("CLICK_LOCUS_ITEM_TIME", position - 1);
            }
        });
        viewDataBinding.locusTimeView.setOnLocusTimeWindowListener(new LocusTimeView.LocusTimeWindowListener() {
            @Override
            public void onShow(LocusTimeView view) {
                // "LOCUS_TIME_WINDOW" receives 4 when the list is shown and 0 when it is hidden.
                FunctionManager.getInstance().callWithParam("LOCUS_TIME_WINDOW", 4);
            }

            @Override
            public void onHide(LocusTimeView view) {
                FunctionManager.getInstance().callWithParam("LOCUS_TIME_WINDOW", 0);
            }
        });
        viewDataBinding.locusTimeView.setOnXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Refresh and load more are forwarded by name with no parameter.
                FunctionManager.getInstance().call("REFRESH_LOCUS_TIME");
            }

            @Override
            public void onLoadMore() {
                FunctionManager.getInstance().call("LOAD_LOCUS_TIME");
            }
        });
        viewDataBinding.backView.addCustomView(dateView);
        viewDataBinding.backView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        FunctionManager manager = FunctionManager.getInstance();
        // Receives the path points as a raw List, ends the list's refresh state, then hands the
        // list to the view.
        BaseFunction locusInfoFunction = new ParamFunction("LOCATION_LOCUS_INFO") {
            @Override
            public void invokeFunction(Object o) {
                List posDataList = (List) o;
                viewDataBinding.locusTimeView.stopRefresh();
                viewDataBinding.locusTimeView.setPosDataList(posDataList);
            }
        };
        manager.functions.put(locusInfoFunction.getFunctionName(), locusInfoFunction);
        // "CLICK_LOCUS_TIME" shows the time list and "CLICK_LOCUS_MAP" hides it.
        BaseFunction showTimeFunction = new VoidFunction("CLICK_LOCUS_TIME") {
            @Override
            public void invoke() {
                viewDataBinding.locusTimeView.show();
            }
        };
        FunctionManager.instance.functions.put(showTimeFunction.getFunctionName(), showTimeFunction);
        BaseFunction hideTimeFunction = new VoidFunction("CLICK_LOCUS_MAP") {
            @Override
            public void invoke() {
                viewDataBinding.locusTimeView.hide();
            }
        };
        FunctionManager.instance.functions.put(hideTimeFunction.getFunctionName(), hideTimeFunction);
    }

    /**
     * Puts null under only the three names this activity registered; names it just calls are left
     * untouched.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        FunctionManager.getInstance().functions.put("CLICK_LOCUS_TIME", null);
        FunctionManager.getInstance().functions.put("CLICK_LOCUS_MAP", null);
        FunctionManager.getInstance().functions.put("LOCATION_LOCUS_INFO", null);
    }

    /**
     * These four accessors return the same binding.
     */
    public static ViewDataBinding getBindingForDate(LocationLocusActivity a) {
        return a.viewDataBinding;
    }

    public static ViewDataBinding getBindingForList(LocationLocusActivity a) {
        return a.viewDataBinding;
    }

    public static ViewDataBinding getBindingForLocus(LocationLocusActivity a) {
        return a.viewDataBinding;
    }

    public static ViewDataBinding getBindingForTime(LocationLocusActivity a) {
        return a.viewDataBinding;
    }
}
