/*
 * Shows the result of one body-fat measurement as a score plus ten parameter views, and sorts each
 * view into a normal list or a warning list. onCreate looks up the layout containers and builds
 * the parameter views in code, then registers a callback under the key "FatDataFlag". When the
 * registry invokes that callback with a FatData, showFatData fills each view, reads back its
 * status and adds it to one of the two lists. It then sets the two counters and hides any section
 * left empty. onDestroy removes the callback and clears the stored value under the same key.
 */
package com.welrino.health.ui.measure;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.base.BaseActivity;
import com.welrino.base.widget.RaiseNumberAnimTextView;
import com.welrino.bluetooth.bean.FatData;
import com.welrino.health.R;
import com.welrino.health.ui.measure.view.AgeParamsView;
import com.welrino.health.ui.measure.view.BMIParamsView;
import com.welrino.health.ui.measure.view.BMRParamsView;
import com.welrino.health.ui.measure.view.BodyFatParamsView;
import com.welrino.health.ui.measure.view.BoneParamsView;
import com.welrino.health.ui.measure.view.MuscleParamsView;
import com.welrino.health.ui.measure.view.ProteinParamsView;
import com.welrino.health.ui.measure.view.VisFatParamsView;
import com.welrino.health.ui.measure.view.WaterParamsView;
import com.welrino.health.ui.measure.view.WeightParamsView;

import app.util.CallbackRegistry;
import app.common.utils.function.ParamFunction;
import core.framework.global.config.GlobalConfig;
import app.util2.CommonUtils;

/**
 * ARouter resolves this path to open the screen, so navigation calls must use the exact string.
 */
@Route(path = "/measure/measure/FatParamsActivity")
public class FatParamsActivity extends BaseActivity {

    public RaiseNumberAnimTextView tv_scoure;
    public BMIParamsView bmiParamsView;
    public BMRParamsView bmrParamsView;
    public BodyFatParamsView bodyFatParamsView;
    public WeightParamsView weightParamsView;
    public BoneParamsView boneParamsView;
    public MuscleParamsView muscleParamsView;
    public ProteinParamsView proteinParamsView;
    public VisFatParamsView visFatParamsView;
    public WaterParamsView waterParamsView;
    public AgeParamsView ageParamsView;
    public LinearLayout ll_normal_params, ll_warn_params, ll_warn_show, ll_normal_show;
    public TextView tv_time, tv_normal, tv_warn;
    /**
     * Counters start at 0 and change only in showFatData, which adds exactly one to one of the two
     * for each of the ten parameter views.
     */
    public int normalParams = 0;
    public int warnParams = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fat_params);
        // initView must run before initData, because the callback writes into the views and
        // containers that initView assigns.
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // drop the registered callback and clear its stored value
        CallbackRegistry callbackRegistry = CallbackRegistry.getInstance();
        callbackRegistry.functionMap.remove("FatDataFlag");
        callbackRegistry.valueMap.put("FatDataFlag", null);
    }

    private void initData() {

        // The key string must match the one removed and cleared in onDestroy, or the registration
        // outlives this activity.
        CallbackRegistry.getInstance().register(new ParamFunction("FatDataFlag") {

            @Override
            public void invokeFunction(Object result) {
                // The cast assumes whoever fires "FatDataFlag" passes a FatData or null; any other
                // type throws ClassCastException here.
                FatData fatData = (FatData) result;
                showFatData(fatData);
            }
        });

    }

    /**
     * 展示体脂肪数据
     */
    private void showFatData(FatData fatData) {

        // 判断数据是否为空   如果为空  加载默认文案
        if (fatData == null) {
            // With no data, every numeric field is set to "0" so every view is still filled and
            // sorted. createTime stays null, so the time label keeps its layout text.
            fatData = new FatData();
            fatData.setWeight("0");
            fatData.setBodyAge("0");
            fatData.setProtein("0");
            fatData.setScore("0");
            fatData.setBone("0");
            fatData.setBmi("0");
            fatData.setBodyfat("0");
            fatData.setMuscle("0");
            fatData.setBodywater("0");
            fatData.setVisceralfat("0");
            fatData.setBmr("0");
        }

        // Each block below runs only when its string is non-null, so a partly filled FatData
        // leaves the other views at their constructed state, and those views are still sorted by
        // whatever status they report.
        if (fatData.getCreateTime() != null) {
            tv_time.setText(new StringBuilder("").append(fatData.getCreateTime()).toString());
        }
        if (fatData.getWeight() != null) {
            weightParamsView.setWeight(CommonUtils.parseFloatSafe(fatData.getWeight()));
        }
        if (fatData.getBmi() != null) {
            bmiParamsView.setBMI(CommonUtils.parseFloatSafe(fatData.getBmi()));
            weightParamsView.setBMI(CommonUtils.parseFloatSafe(fatData.getBmi()));
        }

        if (fatData.getBmr() != null) {
            bmrParamsView.setBmr(CommonUtils.parseIntSafe(fatData.getBmr()));
            // Argument order differs between views: BMR and protein take (value, sex, age), while
            // body fat, muscle and water take (value, age, sex). Match each view's own signature
            // when editing.
            bmrParamsView.setParams(CommonUtils.parseIntSafe(fatData.getBmr()), GlobalConfig.userData.sex, GlobalConfig.userData.age);
        }

        if (fatData.getBodyfat() != null) {
            bodyFatParamsView.setBodyfat(CommonUtils.parseFloatSafe(fatData.getBodyfat()));
            bodyFatParamsView.setParams(CommonUtils.parseFloatSafe(fatData.getBodyfat()),GlobalConfig.userData.age,GlobalConfig.userData.sex);
        }

        if (fatData.getBone() != null) {
            boneParamsView.setBone(CommonUtils.parseFloatSafe(fatData.getBone()));
            // Bone parameters need the weight as well, so without a weight only the bone value is
            // set, not its range parameters.
            if (fatData.getWeight() != null) {
                boneParamsView.setParams(CommonUtils.parseFloatSafe(fatData.getBone()), CommonUtils.parseFloatSafe(fatData.getWeight()),
                        GlobalConfig.userData.sex);
            }
        }
        if (fatData.getMuscle() != null) {
            muscleParamsView.setMuscle(CommonUtils.parseFloatSafe(fatData.getMuscle()));
            muscleParamsView.setParams(CommonUtils.parseFloatSafe(fatData.getMuscle()),GlobalConfig.userData.age,GlobalConfig.userData.sex);
        }
        if (fatData.getProtein() != null) {
            proteinParamsView.setProtein(CommonUtils.parseFloatSafe(fatData.getProtein()));
            proteinParamsView.setParams(CommonUtils.parseFloatSafe(fatData.getProtein()),GlobalConfig.userData.sex,GlobalConfig.userData.age);
        }
        if (fatData.getVisceralfat() != null) {
            // Visceral fat is parsed as an int and gets no sex or age parameters, unlike most
            // other views.
            visFatParamsView.setVisfat(CommonUtils.parseIntSafe(fatData.getVisceralfat()));
        }

        if (fatData.getBodywater() != null) {
            waterParamsView.setWater(CommonUtils.parseFloatSafe(fatData.getBodywater()));
            waterParamsView.setParams(CommonUtils.parseFloatSafe(fatData.getBodywater()),GlobalConfig.userData.age,GlobalConfig.userData.sex);
        }
        if (fatData.getScore() != null) {
            tv_scoure.setNumberWithAnim(CommonUtils.parseIntSafe(fatData.getScore()));
        }
        if (fatData.getBodyAge() != null) {
            ageParamsView.setAge(CommonUtils.parseIntSafe(fatData.getBodyAge()));
        }

        // For weight, BMI, water, muscle, body fat and BMR, only status 2 counts as normal; every
        // other status goes to the warning list.
        if (weightParamsView.getStatus() == 2) {
            normalParams++;
            ll_normal_params.addView(weightParamsView);
        } else {
            warnParams++;
            ll_warn_params.addView(weightParamsView);
        }

        if (bmiParamsView.getStatus() == 2) {
            normalParams++;
            ll_normal_params.addView(bmiParamsView);
        } else {
            warnParams++;
            ll_warn_params.addView(bmiParamsView);
        }

        if (waterParamsView.getStatus() == 2) {
            normalParams++;
            ll_normal_params.addView(waterParamsView);
        } else {
            warnParams++;
            ll_warn_params.addView(waterParamsView);
        }

        if (muscleParamsView.getStatus() == 2) {
            normalParams++;
            ll_normal_params.addView(muscleParamsView);
        } else {
            warnParams++;
            ll_warn_params.addView(muscleParamsView);
        }

        // Bone uses the opposite test: statuses 0 and 1 are warnings and any other status is
        // normal.
        if (boneParamsView.getStatus() == 1 || boneParamsView.getStatus() == 0) {
            warnParams++;
            ll_warn_params.addView(boneParamsView);
        } else {
            normalParams++;
            ll_normal_params.addView(boneParamsView);
        }

        if (bodyFatParamsView.getStatus() == 2) {
            normalParams++;
            ll_normal_params.addView(bodyFatParamsView);
        } else {
            warnParams++;
            ll_warn_params.addView(bodyFatParamsView);
        }

        if (bmrParamsView.getStatus() == 2) {
            normalParams++;
            ll_normal_params.addView(bmrParamsView);
        } else {
            warnParams++;
            ll_warn_params.addView(bmrParamsView);
        }

        // Visceral fat counts as normal only on status 1.
        if (visFatParamsView.getStatus() == 1) {
            normalParams++;
            ll_normal_params.addView(visFatParamsView);
        } else {
            warnParams++;
            ll_warn_params.addView(visFatParamsView);
        }

        // Protein accepts two statuses, 2 or 3, as normal.
        if (proteinParamsView.getStatus() == 2 || proteinParamsView.getStatus() == 3) {
            normalParams++;
            ll_normal_params.addView(proteinParamsView);

        } else {
            warnParams++;
            ll_warn_params.addView(proteinParamsView);
        }

        // Body age is judged by its value, not by a view status. For example, the null-data
        // defaults give "0", which parses to 0, so the age view lands in the warning list.
        if (CommonUtils.parseIntSafe(fatData.getBodyAge()) != 0) {
            normalParams++;
            ll_normal_params.addView(ageParamsView);
        } else {
            warnParams++;
            ll_warn_params.addView(ageParamsView);
        }

        // Each section is hidden only when its count is zero. initView made both visible first, so
        // a section with at least one item stays shown.
        if (warnParams == 0) {
            ll_warn_show.setVisibility(View.GONE);
        }
        if (normalParams == 0) {
            ll_normal_show.setVisibility(View.GONE);
        }

        // Concatenating with "" turns the int into text; passing the int directly to setText would
        // be read as a string resource id.
        tv_normal.setText(normalParams + "");
        tv_warn.setText(warnParams + "");


    }

    private void initView() {
        ll_normal_params = findViewById(R.id.ll_normal_params);
        ll_warn_params = findViewById(R.id.ll_warn_params);
        ll_warn_show = findViewById(R.id.ll_warn_show);
        ll_normal_show = findViewById(R.id.ll_normal_show);
        // Both sections start visible, and showFatData may hide either one later.
        ll_warn_show.setVisibility(View.VISIBLE);
        ll_normal_show.setVisibility(View.VISIBLE);
        tv_time = findViewById(R.id.tv_time);
        tv_normal = findViewById(R.id.normal_num);
        tv_warn = findViewById(R.id.warn_num);
        tv_scoure = (RaiseNumberAnimTextView) findViewById(R.id.tv_scoure);
        tv_scoure.setShowType(RaiseNumberAnimTextView.ShowType.INT);
        // The parameter views are created in code with a null AttributeSet and are attached only
        // when showFatData adds them to a container.
        weightParamsView = new WeightParamsView(this, null);
        bmiParamsView = new BMIParamsView(this, null);
        bmrParamsView = new BMRParamsView(this, null);
        bodyFatParamsView = new BodyFatParamsView(this, null);
        boneParamsView = new BoneParamsView(this, null);
        muscleParamsView = new MuscleParamsView(this, null);
        proteinParamsView = new ProteinParamsView(this, null);
        visFatParamsView = new VisFatParamsView(this, null);
        waterParamsView = new WaterParamsView(this, null);
        ageParamsView =new  AgeParamsView(this, null);


        findViewById(R.id.fat_params_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
