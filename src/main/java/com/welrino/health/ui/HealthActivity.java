/*
 * Entry page that lists the measurement types as a grid. While it is open, it keeps a wake lock
 * and initialises and turns on Bluetooth. The lock is released in onDestroy. Tapping a tile routes
 * to the measurement page and passes the tile's item id as the "item" extra. The Bluetooth
 * permission is checked again on every resume.
 */
package com.welrino.health.ui;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.baseblutooth.utils.BluetoothUtil;
import com.welrino.health.R;
import com.welrino.health.databinding.ActivityHealthBinding;
import com.welrino.health.ui.adapter.HealthAdapter;
import com.welrino.health.ui.adapter.bean.HealthItemData;

import app.format.DateFormatter;
import com.welrino.base.MvvmActivity;
import app.adapter.BaseBindingAdapter;
import app.ui.state.viewmodel.BaseViewModel;

@Route(path = "/measure/HealthActivity")
public class HealthActivity extends MvvmActivity<ActivityHealthBinding, BaseViewModel> {

    public HealthAdapter healthAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health;
    }

    @Override
    public int getBindingVariable() {
        // No binding variable is set and getViewModel returns null, so this page has no view model
        // of its own.
        return 0;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lock is stored in the static DateFormatter.wakeLock field, which onDestroy releases.
        DateFormatter.acquireWakeLock(this);
        BluetoothUtil.init(this);
        BluetoothUtil.openBluetooth();
        initView();
    }

    private void initView() {
        healthAdapter = new HealthAdapter();
        healthAdapter.setOnClickItemListener(new BaseBindingAdapter.OnItemClickListener<HealthItemData>() {
            @Override
            public void onItemClick(View view, int position, HealthItemData extra) {
                // The destination reads the measurement type from the "item" int extra.
                aRouter.build("/measure/measure/HealthMeasureActivity").withInt("item", extra.getItemId()).navigation();
            }
        });
        // With two columns, the adapter's nine tiles fill five rows, and the last row holds one
        // tile.
        viewDataBinding.healthListView.setLayoutManager(new GridLayoutManager(this, 2));
        viewDataBinding.healthListView.setAdapter(healthAdapter);
        viewDataBinding.healthBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is nulled after release, so a later destroy does not release the same lock
        // twice.
        if (DateFormatter.wakeLock != null) {
            DateFormatter.wakeLock.release();
            DateFormatter.wakeLock = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the permission is checked again after the user returns
        // from settings.
        checkPermissions(new String[]{Manifest.permission.BLUETOOTH});
    }
}
