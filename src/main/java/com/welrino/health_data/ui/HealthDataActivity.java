/*
 * Lists the latest reading of each health measurement and reloads it from the server on start and
 * on pull-to-refresh. onCreate wires the refresh control, list, adapter and back button, then
 * calls requestHealthData, which passes the current user's role and user ids to
 * HealthDataPresenter. Results come back through the HealthDataView callbacks showHealthData and
 * showContent. showHealthData does not build rows: it walks the adapter's existing rows in order
 * and overwrites each row's content and time from one HealthData response. The row order in the
 * adapter and the case order in that switch must therefore stay aligned.
 */
package com.welrino.health_data.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.base.net.bean.PublicResponse;
import com.welrino.bluetooth.bean.UrtData;
import com.welrino.common.pd.UserData;
import com.welrino.health_data.net.bean.HealthData;
import com.welrino.health_data.ui.adapter.bean.HealthItemValue;

import com.welrino.base.MvvmActivity;
import core.framework.global.config.GlobalConfig;
import app3.LayoutIds;
import health.data.presenter.HealthDataPresenter;
import app.health.databinding.HealthDataBaseBinding;
import health.data.listener.HealthDataCloseListener;
import health.data.listener.HealthDataRefreshListener;
import health.data.listener.HealthValueItemClickListener;
import health.ui.adapter.HealthDataAdapter;
import app.util2.CommonUtils;
import app.text.UrlBuilder;

/**
 * description : 健康数据界面
 */
@Route(path = "/health/HealthDataActivity")
public class HealthDataActivity extends MvvmActivity<HealthDataBaseBinding, HealthDataPresenter>
        implements HealthDataPresenter.HealthDataView {

    /**
     * Assigned in onCreate and null before it. showHealthData writes into its dataList by
     * position, so a response arriving before onCreate has run would dereference null.
     */
    public HealthDataAdapter adapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_health_data;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public HealthDataPresenter getViewModel() {
        // Each call makes a fresh presenter, with no caching in this method.
        return new HealthDataPresenter();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A pull starts the refresh indicator, and showContent is where it is turned off again.
        viewDataBinding.refreshLayout.setOnRefreshListener(new HealthDataRefreshListener(HealthDataActivity.this));
        adapter = new HealthDataAdapter();
        // With stable ids, RecyclerView can keep item views across notifyDataSetChanged, the only
        // change signal showHealthData sends.
        adapter.setHasStableIds(true);
        adapter.setOnClickItemListener(new HealthValueItemClickListener(HealthDataActivity.this));
        viewDataBinding.listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        UrlBuilder.setLayoutManager(1, false, viewDataBinding.listView);
        viewDataBinding.listView.setAdapter(adapter);
        viewDataBinding.backView.setOnClickListener(new HealthDataCloseListener(this));
        // Called last so the adapter, list and listeners are all in place before any result can
        // arrive.
        requestHealthData(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showContent() {
        // Ends the pull-to-refresh indicator; the list contents are updated separately by
        // showHealthData.
        viewDataBinding.refreshLayout.setRefreshing(false);
    }


    /**
     * Takes the activity as a parameter and uses its viewModel. GlobalConfig.userData is read with
     * no null check, so it must be set before this runs.
     */
    public static void requestHealthData(HealthDataActivity ac) {
        HealthDataPresenter viewModel = ac.viewModel;
        UserData userData = GlobalConfig.userData;
        viewModel.requestData(userData.roleId, userData.userId);
    }

    @Override
    public void showHealthData(PublicResponse<HealthData> healthDataResponse) {
        // Rows are updated only when the response code matches. Any other code shows the response
        // message as a toast and leaves every row, including its checked flag, untouched.
        if ("".equals(healthDataResponse.getCode())) {
            HealthData dataInfo = healthDataResponse.getDataInfo();
            // items are filled in list order: blood pressure, blood sugar, cholesterol, spo2,
            // uric acid, body fat, temperature, weight, steps, sleep, ecg, heart rate, urine routine
            int position = 0;
            // position counts rows from 0 alongside the loop. Every row is unchecked on each
            // successful response, and rows past index 12 get nothing else.
            for (HealthItemValue value : adapter.dataList) {
                value.setChecked(false);
                switch (position) {
                    case 0:
                        // Row 0 joins the two values from getPcp and getPdp, and each passes
                        // through valueOrDash separately.
                        value.setContent(adapter.valueOrDash(dataInfo.getPcp()) + "" + adapter.valueOrDash(dataInfo.getPdp()));
                        value.setTime(adapter.valueOrDash(adapter.formatTime(dataInfo.getBptime())));
                        break;
                    case 1: {
                        // The raw value is an integer in tenths: "56" parses to 56 and becomes
                        // 5.6, formatted to one decimal. When the result is zero, content stays
                        // empty and valueOrDash is never called, unlike the other rows.
                        float bloodSugar = CommonUtils.parseIntSafe(dataInfo.getBsvalue()) * 0.1F;
                        String bloodSugarText = CommonUtils.formatOneDecimal(bloodSugar);
                        String content = "";
                        if (bloodSugar != 0.0F) {
                            content = adapter.valueOrDash("" + bloodSugarText);
                        }
                        value.setContent(content);
                        value.setTime(adapter.valueOrDash(adapter.formatTime(dataInfo.getBstime())));
                        break;
                    }
                    case 2: {
                        // Stored scaled by 100: "520" divided by 100 and rounded to two decimals
                        // gives 5.2. A zero result becomes empty text before it reaches
                        // valueOrDash.
                        float cholesterol = CommonUtils.roundToTwoDecimals(CommonUtils.parseFloatSafe(dataInfo.getCholesterol()) / 100.0F);
                        String cholesterolText = cholesterol != 0.0F ? String.valueOf(cholesterol) : "";
                        value.setContent(UrlBuilder.joinToBuilder("").append(adapter.valueOrDash(cholesterolText + "")).toString());
                        value.setTime(adapter.valueOrDash(adapter.formatTime(dataInfo.getCholtime())));
                        break;
                    }
                    case 3: {
                        // A parsed saturation of zero, which includes text parseIntSafe turns into
                        // 0, becomes empty text rather than "0".
                        int spo2h = CommonUtils.parseIntSafe(dataInfo.getSpo2h());
                        String spo2hText = spo2h != 0 ? "" + spo2h : "";
                        value.setContent(UrlBuilder.joinToBuilder("").append(adapter.valueOrDash(spo2hText)).toString());
                        value.setTime(adapter.valueOrDash(adapter.formatTime(dataInfo.getSpo2htime())));
                        break;
                    }
                    case 4:
                        value.setContent(adapter.valueOrDash(dataInfo.getUa()));
                        value.setTime(adapter.valueOrDash(adapter.formatTime(dataInfo.getUrictime())));
                        break;
                    case 5: {
                        // Same scale by 100 as cholesterol but without the rounding step, so
                        // "2150" gives 21.5.
                        float fat = CommonUtils.parseFloatSafe(dataInfo.getFat()) / 100.0F;
                        String fatText = fat != 0.0F ? String.valueOf(fat) : "";
                        value.setContent(UrlBuilder.joinToBuilder("").append(adapter.valueOrDash(fatText + "")).toString());
                        value.setTime(adapter.valueOrDash(adapter.formatTime(dataInfo.getFattime())));
                        break;
                    }
                    case 6: {
                        // Stored in tenths: "365" divided by 10 gives 36.5, and zero becomes empty
                        // text.
                        float temperature = CommonUtils.parseFloatSafe(dataInfo.getTptvalue()) / 10.0F;
                        String temperatureText = temperature != 0.0F ? String.valueOf(temperature) : "";
                        value.setContent(adapter.valueOrDash(temperatureText + ""));
                        value.setTime(adapter.valueOrDash(adapter.formatTime(dataInfo.getTpttime())));
                        break;
                    }
                    case 7: {
                        // Stored scaled by 100: "6550" gives 65.5, and zero becomes empty text.
                        float weight = CommonUtils.parseFloatSafe(dataInfo.getWeight()) / 100.0F;
                        String weightText = weight != 0.0F ? String.valueOf(weight) : "";
                        value.setContent(adapter.valueOrDash(weightText + ""));
                        value.setTime(adapter.valueOrDash(adapter.formatTime(dataInfo.getWeighttime())));
                        break;
                    }
                    case 8:
                        value.setContent(UrlBuilder.joinToBuilder("").append(adapter.valueOrDash(dataInfo.getStepvalue())).toString());
                        value.setTime(adapter.valueOrDash(adapter.formatTime(dataInfo.getSteptime())));
                        break;
                    case 9:
                        value.setContent(adapter.valueOrDash(dataInfo.getSleep()));
                        value.setTime(adapter.valueOrDash(adapter.formatTime(dataInfo.getSleeptime())));
                        break;
                    case 10:
                        value.setContent(adapter.valueOrDash(dataInfo.getEcg()));
                        value.setTime(adapter.valueOrDash(adapter.formatTime(dataInfo.getEcgtime())));
                        break;
                    case 11:
                        value.setContent(adapter.valueOrDash(dataInfo.getHeart()));
                        value.setTime(adapter.valueOrDash(adapter.formatTime(dataInfo.getHrCreateTime())));
                        break;
                    case 12: {
                        // The urine row's text comes from a UrtData filled with the three LEU
                        // fields and rendered by getLEUContent(false). It is the only row whose
                        // content does not pass through valueOrDash here.
                        UrtData urtData = new UrtData();
                        urtData.setLEU(dataInfo.getLEUsv());
                        urtData.setiLEU(CommonUtils.parseIntSafe(dataInfo.getLEUmv()));
                        urtData.setLEUState(dataInfo.getLEUst());
                        value.setContent(urtData.getLEUContent(false));
                        value.setTime(adapter.valueOrDash(adapter.formatTime(dataInfo.getRoutineUrineTime())));
                        break;
                    }
                    default:
                        break;
                }
                position++;
            }
            // One full refresh after every row has been rewritten, rather than per-row
            // notifications.
            adapter.notifyDataSetChanged();
        } else {
            showToast(healthDataResponse.getMessage());
        }
    }
}
