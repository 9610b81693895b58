/*
 * Shows a urine test report as an animated vertical list of eleven readings, plus the time of the
 * measurement. onCreate first registers a callback under the key READ_URT_REPORT that stores
 * whatever value it receives as urtData. It then builds the rows from urtData, creates the list
 * adapter by reflection, and starts animations on the list and the time label. If no report has
 * arrived by the time the rows are built, an empty UrtData stamped with the current time is shown
 * instead. onDestroy clears both the callback and the stored value under that key.
 */
package com.welrino.health.ui.measure;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.adapter_annotation.MVVMAdapter;
import com.welrino.bluetooth.bean.UrtData;
import com.welrino.health.R;
import com.welrino.health.databinding.ActivityUrtParamsBinding;
import com.welrino.health.ui.adapter.IUrtParamsAdapter;
import com.welrino.health.ui.adapter.UrtParamsAdapter;
import com.welrino.health.ui.adapter.bean.UrtParamsItem;

import app.format.DateFormatter;
import com.welrino.base.MvvmActivity;
import app.util.CallbackRegistry;
import app.ui.state.viewmodel.BaseViewModel;
import app.common.utils.function.ParamFunction;
import core.framework.global.config.GlobalConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 尿常规参数指标
 */
@Route(path = "/measure/measure/UrtParamsActivity")
public class UrtParamsActivity extends MvvmActivity<ActivityUrtParamsBinding, BaseViewModel> {

    /**
     * Report being shown. It is set by the registered callback or replaced by a placeholder in
     * getDataList, and initView reads it again for the time label.
     */
    public UrtData urtData;


    private List<UrtParamsItem> getDataList() {

        // Creating the placeholder here means initView can call getCreateTime without its own null
        // check. Any reading the placeholder leaves null falls back to "--" below.
        if (urtData == null) {
            urtData = new UrtData();
            urtData.setCreateTime(DateFormatter.formatCurrentDate("yyyy年MM月dd日 HH:mm:ss"));
        }

        // One row per reading, in fixed order: LEU, NIT, PRO, UBG, BLD, KET, PH, BIL, GLU, VC,
        // then SG in the final else branch. Raising the count without adding branches would repeat
        // the SG row.
        int count = 11;
        List<UrtParamsItem> dataList = new ArrayList<>(count);

        UrtParamsItem urtParamsItem;
        for (int i = 0; i < count && urtData != null; i++) {

            urtParamsItem = new UrtParamsItem();
            if (i == 0) {
                urtParamsItem.setTitle("");
                // A null reading is shown as "--". The status is passed through from the matching
                // getter with no fallback.
                urtParamsItem.setValue(urtData.getLEU() != null ? urtData.getLEU() : "--");
                urtParamsItem.setUnit("Cells/ul");
                urtParamsItem.setStatus(urtData.getLEUStatus());

            } else if (i == 1) {
                urtParamsItem.setTitle("");
                urtParamsItem.setValue(urtData.getNIT() != null ? urtData.getNIT() : "--");
                urtParamsItem.setUnit("");
                urtParamsItem.setStatus(urtData.getNITStatus());

            } else if (i == 2) {
                urtParamsItem.setTitle("");
                urtParamsItem.setValue(urtData.getPRO() != null ? urtData.getPRO() : "--");
                urtParamsItem.setUnit("");
                urtParamsItem.setStatus(urtData.getPROStatus());

            } else if (i == 3) {
                urtParamsItem.setTitle("");
                urtParamsItem.setValue(urtData.getUBG() != null ? urtData.getUBG() : "--");
                urtParamsItem.setUnit("umol/L");
                urtParamsItem.setStatus(urtData.getUBGStatus());

            } else if (i == 4) {
                urtParamsItem.setTitle("");
                urtParamsItem.setValue(urtData.getBLD() != null ? urtData.getBLD() : "--");
                urtParamsItem.setUnit("Cells/ul");
                urtParamsItem.setStatus(urtData.getBLDStatus());

            } else if (i == 5) {
                urtParamsItem.setTitle("");
                urtParamsItem.setValue(urtData.getKET() != null ? urtData.getKET() : "--");
                urtParamsItem.setUnit("mmol/L");
                urtParamsItem.setStatus(urtData.getKETStatus());

            } else if (i == 6) {
                urtParamsItem.setTitle("");
                urtParamsItem.setValue(urtData.getPH() != null ? urtData.getPH() : "--");
                urtParamsItem.setUnit("");
                // PH gets no status from the report. Its status is set to an empty string, as SG's
                // is below.
                urtParamsItem.setStatus("");

            } else if (i == 7) {
                urtParamsItem.setTitle("");
                urtParamsItem.setValue(urtData.getBIL() != null ? urtData.getBIL() : "--");
                urtParamsItem.setUnit("umol/L");
                urtParamsItem.setStatus(urtData.getBILStatus());

            } else if (i == 8) {
                urtParamsItem.setTitle("");
                urtParamsItem.setValue(urtData.getGLU() != null ? urtData.getGLU() : "--");
                urtParamsItem.setUnit("mmol/L");
                urtParamsItem.setStatus(urtData.getGLUStatus());

            } else if (i == 9) {
                urtParamsItem.setTitle("");
                urtParamsItem.setValue(urtData.getVC() != null ? urtData.getVC() : "--");
                urtParamsItem.setUnit("mmol/L");
                urtParamsItem.setStatus(urtData.getVCStatus());

            } else {
                urtParamsItem.setTitle("");
                urtParamsItem.setValue(urtData.getSG() != null ? urtData.getSG() : "--");
                urtParamsItem.setUnit("");
                urtParamsItem.setStatus("");
            }

            dataList.add(urtParamsItem);
        }

        return dataList;
    }


    private void initData() {
        // The callback casts any value it receives to UrtData, so a sender under this key must
        // deliver a UrtData or a ClassCastException is thrown.
        ParamFunction paramFunction = new ParamFunction("READ_URT_REPORT") {
            @Override
            public void invokeFunction(Object value) {
                urtData = (UrtData) value;
            }
        };
        CallbackRegistry.getInstance().register(paramFunction);
    }

    private void initView() {

        // 通过 MVVMAdapter 注解反射创建适配器
        Object adapterObject;
        // Reads the adapter class name from the MVVMAdapter annotation on IUrtParamsAdapter and
        // resolves it in that interface's package. It then instantiates the class through its
        // no-argument constructor; any exception is printed and leaves adapterObject null.
        if (IUrtParamsAdapter.class.isInterface()) {
            MVVMAdapter annotation = IUrtParamsAdapter.class.getAnnotation(MVVMAdapter.class);
            if (annotation != null) {
                try {
                    String adapterName = annotation.name();
                    adapterObject = Class.forName(IUrtParamsAdapter.class.getPackage().getName() + "." + adapterName).newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                    adapterObject = null;
                }
            } else {
                adapterObject = null;
            }
        } else {
            adapterObject = null;
        }
        // The cast succeeds only if the annotation names UrtParamsAdapter or a subclass of it.
        UrtParamsAdapter adapter = (UrtParamsAdapter) adapterObject;
        adapter.setDataList(getDataList());
        viewDataBinding.urtParamsList.setAdapter(adapter);
        viewDataBinding.urtParamsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        viewDataBinding.urtParamsBar.setTitle(R.string.urt_report);
        viewDataBinding.urtParamsBar.setBackground(null);
        viewDataBinding.urtParamsBar.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Safe to read here because getDataList has already swapped a null report for the
        // placeholder.
        viewDataBinding.createTime.setText(urtData.getCreateTime());

        startListAnimator(viewDataBinding.urtParamsList);
        startTimeAnimator(viewDataBinding.createTime);
    }

    // 列表动画
    private void startListAnimator(View view) {

        // The list fades in through the keyframes 0, 0.3, 0.8 and 1. At the same time it slides
        // from GlobalConfig.AnimConfig.startOffset to its resting position and shrinks from three
        // times its size, through double, to normal.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 0.3f, 0.8f, 1f);

        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", GlobalConfig.AnimConfig.startOffset, 0f);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 3f, 2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 3f, 2f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        // The duration and interpolator set on the set apply to all four child animators, which
        // run in parallel for 1500 ms.
        animatorSet.setDuration(1500L);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        animatorSet.playTogether(alpha, translationY, scaleX, scaleY);
        animatorSet.start();
    }

    // 测量时间动画
    private void startTimeAnimator(View view) {

        // Uses the same alpha keyframes and 1500 ms as the list, but with the default interpolator
        // and no movement or scaling.
        ObjectAnimator objAn = ObjectAnimator.ofFloat(view, "alpha", 0f, 0.3f, 0.8f, 1f);
        objAn.setDuration(1500L);
        objAn.start();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_urt_params;
    }

    @Override
    public BaseViewModel getViewModel() {
        // No view model is supplied; all data reaches the views through direct viewDataBinding
        // calls in initView.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before initView so the callback is in place before getDataList reads
        // urtData.
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CallbackRegistry callbackRegistry = CallbackRegistry.getInstance();
        // Removes the callback and nulls the stored value under the same key, so neither stays in
        // the shared registry after this screen closes.
        callbackRegistry.functionMap.remove("READ_URT_REPORT");
        callbackRegistry.paramMap.put("READ_URT_REPORT", null);
    }
}
