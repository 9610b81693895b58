/*
 * Lists health warnings parsed from a JSON intent extra and maps a tapped row position to a chart
 * screen. onCreate sets the title and back listener and attaches HealthWarnAdapter to a vertical
 * list. When JSON was passed, it parses it with Gson into HealthWarnData and loads its value list
 * into the adapter. navigateToHealthType turns a position into a health_type code and opens
 * HealthValueActivity through ARouter. selectItem is a static entry point that forwards to it.
 */
package com.welrino.health_data.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.base.MvvmActivity;
import app.ui.state.viewmodel.BaseViewModel;
import com.app.health.R;
import app.health.databinding.HealthWarnBaseBinding;
import health.data.listener.HealthWarnCloseListener;
import health.data.listener.HealthWarnItemClickListener;
import health.ui.adapter.HealthWarnAdapter;
import com.google.gson.Gson;
import com.welrino.health_data.net.bean.HealthWarnData;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/health/HealthWarnActivity")
public class HealthWarnActivity extends MvvmActivity<HealthWarnBaseBinding, BaseViewModel> {

    public HealthWarnAdapter adapter;

    /**
     * With no name given, the injected extra key is the field name, "healthWarnJson".
     */
    @Autowired
    public String healthWarnJson;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_warn;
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
        viewDataBinding.backTitleView.setTitle(R.string.ls_jkez_health_warn);
        viewDataBinding.backTitleView.setOnClickBackListener(new HealthWarnCloseListener(this));
        adapter = new HealthWarnAdapter();
        adapter.setOnClickItemListener(new HealthWarnItemClickListener(this));
        viewDataBinding.warnList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        viewDataBinding.warnList.setAdapter(adapter);
        // Without an extra the adapter keeps whatever list it started with and parsing is skipped.
        if (healthWarnJson != null) {
            Gson gson = new Gson();
            HealthWarnData healthWarnData = gson.fromJson(healthWarnJson, HealthWarnData.class);
            adapter.setDataList(healthWarnData.getValue());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only positions 1 to 8 map to a code. For example, position 3 gives code 4, which
     * HealthValueActivity shows as UaChartFragment. Position 0 or anything above 8 keeps -1 and
     * opens nothing.
     */
    public final void navigateToHealthType(int position){
        int type = -1;
        switch (position){
            case 1:
                type = 0;break;
            case 2:
                type = 1;break;
            case 3:
                type = 4;break;
            case 4:
                type = 2;break;
            case 5:
                type = 6;break;
            case 6:
                type = 11;break;
            case 7:
                type = 3;break;
            case 8:
                type = 12;break;
        }

        if (type != -1) {
            // Opens the same route and "health_type" key that HealthValueActivity reads.
            ARouter.getInstance().build("/health/HealthValueActivity")
                    .withInt("health_type", type)
                    .navigation();
        }
    }

    public static void selectItem(HealthWarnActivity activity, int position) {
        activity.navigateToHealthType(position);
    }

}
