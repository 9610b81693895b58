/*
 * Shows one health examination as three counted lists: two built by HealthReportHelper, and a
 * third built here from the SG and pH show values and the health score. onCreate sets up the bar,
 * blanks the three titles and gives them one shared header list. It then sends a detail request
 * with the injected examination id and the doctor id. showDetail drops a response with a non-200
 * code or no examination. Otherwise it gives each view a title equal to its list size and hands
 * that view the list.
 */
package com.welrino.doctor.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.doctor.net.bean.FatData;
import com.welrino.doctor.net.bean.UrtData;
import com.welrino.doctor.net.bean.request.UserHealthRequest;
import com.welrino.doctor.net.bean.response.UserHealthData;
import com.welrino.doctor.net.bean.response.UserHealthDetailResponse;
import com.welrino.doctor.ui.widget.bean.BCRItemInfo;

import com.welrino.base.MvvmActivity;
import core.framework.global.config.GlobalConfig;
import app.health.report.HealthReportHelper;
import app.health.doctor.R;
import app.databinding7.BcrDetailBinding;
import app.doctor.presenter.UserHealthDetailPresenter;
import app.doctor.ui.listener.BcrDetailBackListener;
import app.util2.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 身体检测数据详情界面
 */
@Route(path = "/doctor/ui/activity/BCRDetailActivity")
public class BCRDetailActivity extends MvvmActivity<BcrDetailBinding, UserHealthDetailPresenter> implements UserHealthDetailPresenter.UserHealthDetailView {

    /**
     * Set from the Intent by the ARouter injector; null when that extra is absent, and then sent
     * as it is in the request.
     */
    @Autowired
    public String healthExaminationId;

    @Override
    public void showDetail(UserHealthDetailResponse model) {
        // Any code other than 200 only shows the message and leaves the three views unchanged.
        if (model.getCode() != 200) {
            showToast(model.getMsg());
            return;
        }
        UserHealthData data = model.getHealthExamination();
        if (data == null) return;
        // Called once with true and once with false; the results fill normalCount and
        // abnormalCount below.
        List<BCRItemInfo> itemNormalList = HealthReportHelper.buildHealthItems(true, data);
        List<BCRItemInfo> abItemNormalList = HealthReportHelper.buildHealthItems(false, data);
        List<BCRItemInfo> tzItemNormalList = new ArrayList<>();

        // urtData only collects the SG and pH values; the third list reads them back from it.
        UrtData urtData = new UrtData();
        String sgTitle = data.getsGShowValue();
        int iSGVal = CommonUtils.parseIntSafe(data.getsGMeasuredValue());
        String sgState = data.getsGState();
        urtData.setSG(sgTitle);
        urtData.setiSG(iSGVal);
        urtData.setSGState(sgState);

        // An SG entry is added only when its show value is non-null and non-empty; the measured
        // value and state are stored but not shown.
        if (urtData.getSG() != null && !"".equals(urtData.getSG())) {
            BCRItemInfo itemInfo = new BCRItemInfo("",
                    urtData.getSG() != null ? urtData.getSG() : "", "", true);
            tzItemNormalList.add(itemInfo);
        }

        String pHTitle = data.getpHShowValue();
        int iPHVal = CommonUtils.parseIntSafe(data.getpHMeasuredValue());
        String pHState = data.getpHState();
        urtData.setPH(pHTitle);
        urtData.setiPH(iPHVal);
        urtData.setPHState(pHState);

        // The same rule holds for pH: an empty pH show value adds no entry.
        if (urtData.getPH() != null && !"".equals(urtData.getPH())) {
            BCRItemInfo itemInfo = new BCRItemInfo("",
                    urtData.getPH() != null ? urtData.getPH() : "", "", true);
            tzItemNormalList.add(itemInfo);
        }

        FatData fat = new FatData();
        fat.setScore(data.getHealthScore());
        // The score appears only when it parses to a non-zero number, so a score of "0" adds no
        // entry.
        if (CommonUtils.parseFloatSafe(fat.getScore()) != 0.0F) {
            BCRItemInfo itemInfo = new BCRItemInfo("",
                    fat.getScore() + "", "", true);
            tzItemNormalList.add(itemInfo);
        }

        // Each title is the item count of its list; e.g. SG and pH present with a zero score give
        // otherCount the title "2".
        viewDataBinding.normalCount.setTitle("" + itemNormalList.size()
                + "");
        viewDataBinding.abnormalCount.setTitle("" + abItemNormalList.size()
                + "");
        viewDataBinding.otherCount.setTitle("" + tzItemNormalList.size()
                + "");

        viewDataBinding.normalCount.setBcrItemInfoList(itemNormalList);
        viewDataBinding.abnormalCount.setBcrItemInfoList(abItemNormalList);
        viewDataBinding.otherCount.setBcrItemInfoList(tzItemNormalList);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bcrdetail;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewDataBinding.bcrDetailBar.setBackground(null);
        viewDataBinding.bcrDetailBar.setTitle(R.string.ls_bcr_detail);
        viewDataBinding.bcrDetailBar.setOnClickBackListener(new BcrDetailBackListener(this));

        viewDataBinding.normalCount.setTitle("");
        viewDataBinding.abnormalCount.setTitle("");
        viewDataBinding.otherCount.setTitle("");

        // One list instance is shared by all three views as their column headers.
        List<String> itemTitleList = new ArrayList<>(3);
        itemTitleList.add("");
        itemTitleList.add("");
        itemTitleList.add("");

        viewDataBinding.normalCount.setItemTitleList(itemTitleList);
        viewDataBinding.abnormalCount.setItemTitleList(itemTitleList);
        viewDataBinding.otherCount.setItemTitleList(itemTitleList);


        UserHealthRequest request = new UserHealthRequest();
        request.setHealthExaminationId(healthExaminationId);
        // GlobalConfig.userData must be set before this screen opens, or this dereference throws.
        request.setAccountId(GlobalConfig.userData.doctorId);
        viewModel.loadDetail(request);
    }

    /**
     * Builds a new presenter on each call.
     */
    @Override
    public UserHealthDetailPresenter getViewModel() {
        return new UserHealthDetailPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(String msg) {

    }
}
