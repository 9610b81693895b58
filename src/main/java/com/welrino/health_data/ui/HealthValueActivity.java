/*
 * Routed screen that shows one health chart fragment, chosen from the integer healthType. The
 * generated injector fills healthType from the "health_type" intent extra. onCreate sets the
 * container layout and puts the fragment from createFragment into its fragment slot.
 */
package com.welrino.health_data.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.health.R;
import app.health.chart.BaseHealthChartFragment;
import app.health.chart.BpChartActivity;
import app.health.chart.BpChartFragment;
import app.health.chart.BsChartActivity;
import app.health.chart.CholChartFragment;
import app.health.chart.EcgChartFragment;
import app.health.chart.FatChartFragment;
import app.health.chart.SleepChartFragment;
import app.health.chart.Spo2hChartActivity;
import app.health.chart.SportChartFragment;
import app.health.chart.TptChartFragment;
import app.health.chart.UaChartFragment;
import app.health.chart.UrtLandscapeChart;
import app.health.chart.WeightChartActivity;
import com.welrino.base.BaseActivity;

@Route(path = "/health/HealthValueActivity")
public class HealthValueActivity extends BaseActivity {

    /**
     * The name must match the extra key that HealthWarnActivity sends and the injector reads.
     */
    @Autowired(name = "health_type")
    public int healthType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_value);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the slot before adding the new one.
        transaction.replace(R.id.health_data_fragment_layout, createFragment(healthType));
        transaction.commit();
    }

    /**
     * Maps codes 0 to 12 to chart fragments. Any other value, negatives included, falls through to
     * BpChartActivity, the same as 0. For example, 12 gives UrtLandscapeChart and 13 gives
     * BpChartActivity.
     */
    private BaseHealthChartFragment createFragment(int type){
        switch (type){
            case 0:return new BpChartActivity();
            case 1:return new BsChartActivity();
            case 2:return new CholChartFragment();
            case 3:return new Spo2hChartActivity();
            case 4:return new UaChartFragment();
            case 5:return new FatChartFragment();
            case 6:return new TptChartFragment();
            case 7:return new WeightChartActivity();
            case 8:return new SportChartFragment();
            case 9:return new SleepChartFragment();
            case 10:return new EcgChartFragment();
            case 11:return new BpChartFragment();
            case 12:return new UrtLandscapeChart();
        }
        return new BpChartActivity();
    }
}
