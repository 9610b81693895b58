/*
 * Hosts a health-measurement screen chosen by the routed int item. onCreate sets the debug flag
 * for Messager, builds the title bar from item, then places the fragment that
 * HealthFragmentFactory creates for item. The chart icon on the title bar opens the value history
 * screen with a type code mapped from item. ECG activity results that come back here are forwarded
 * to the function registered as "ECG_DATA_RECEIVE".
 */
package com.welrino.health.ui.measure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.bluetooth.utils.Messager;
import com.welrino.health.R;
import com.welrino.health.databinding.ActivityHealthMeasureBinding;
import com.welrino.health.device.bean.EcgResult;
import com.welrino.health.ui.adapter.HealthItem;
import com.welrino.health.ui.measure.fragment.EcgFragment;
import com.welrino.health.ui.measure.fragment.HealthFragmentFactory;

import com.welrino.base.MvvmActivity;
import app.ui.state.viewmodel.BaseViewModel;
import app.common.utils.function.FunctionManager;
import core.framework.global.config.GlobalConfig;

@Route(path = "/measure/measure/HealthMeasureActivity")
public class HealthMeasureActivity extends MvvmActivity<ActivityHealthMeasureBinding, BaseViewModel> {

    /**
     * Filled from the "item" intent extra by the matching Autowired injector. Both the title and
     * the fragment choice depend on it.
     */
    @Autowired(name = "item")
    public int item;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_measure;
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
        Messager.openDebug(GlobalConfig.debug);
        initView();
        initFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the ECG request code with non-null data is forwarded. The original request and
        // result codes go along inside EcgResult so the receiver can check them.
        if (requestCode == EcgFragment.ECG_REQUEST_CODE && data != null) {
            FunctionManager.getInstance().callWithParam("ECG_DATA_RECEIVE",
                    new EcgResult(requestCode, resultCode, data));
        }
    }

    /**
     * 加载健康测量的根据不同类型的Fragment加载
     */
    private void initFragment() {
        Fragment fragment = HealthFragmentFactory.getInstance().createHealthFragment(item);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace swaps out any fragment already in the container rather than stacking a new one
        // on top.
        fragmentTransaction.replace(R.id.device_fragment_layout, fragment);
        fragmentTransaction.commit();
    }


    private void initView() {
        viewDataBinding.deviceBackTitleBar.setTitle(HealthItem.getHealthString(item) + "测量");
        ImageView imageView = new ImageView(this);
        int width = getResources().getDimensionPixelSize(R.dimen.x20);
        imageView.setImageResource(R.mipmap.ls_jkez_health_chart);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
        // The icon is square with side width, and its right margin is half that side.
        layoutParams.rightMargin = width / 2;
        imageView.setLayoutParams(layoutParams);
        viewDataBinding.deviceBackTitleBar.addRightView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The history screen receives the mapped type code, not the raw item value.
                ARouter.getInstance().build("/health/HealthValueActivity")
                        .withInt("health_type", getHealthType(item)).navigation();
            }
        });
        viewDataBinding.deviceBackTitleBar.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Maps item codes 102 to 109 onto a different numbering. For example, 106 gives 6, 107 gives
     * 10 and 108 gives 5, so the order is not a fixed offset. Any unlisted item falls through to
     * 0.
     */
    private int getHealthType(int item) {
        int healthType = 0;
        switch (item) {
            case 102:
                healthType = 1;
                break;
            case 103:
                healthType = 2;
                break;
            case 104:
                healthType = 3;
                break;
            case 105:
                healthType = 4;
                break;
            case 106:
                healthType = 6;
                break;
            case 107:
                healthType = 10;
                break;
            case 108:
                healthType = 5;
                break;
            case 109:
                healthType = 12;
                break;
            default:
                break;
        }
        return healthType;
    }
}
