/*
 * Shows one medical case record as a create time plus six titled sections of text. caseHistory
 * starts as an empty bean, so onCreate draws the layout once from it and then requests the record
 * by caseHistoryId and the doctor id. On a 200 response showDetail replaces caseHistory and
 * redraws every section through initView; other codes leave the screen as it was.
 */
package com.welrino.doctor.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.doctor.net.bean.request.MedicalRecordRequest;
import com.welrino.doctor.net.bean.response.MedicalRecordDetailResponse;
import com.welrino.doctor.ui.widget.bean.DetailInfo;
import com.welrino.doctor.ui.widget.bean.ItemInfo;

import app.format.DateFormatter;
import com.welrino.base.MvvmActivity;
import core.framework.global.config.GlobalConfig;

import app.health.doctor.R;
import app.databinding7.EmrDetailBinding;
import app.doctor.presenter.MedicalRecordDetailPresenter;
import app.doctor.ui.listener.EmrDetailBackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子病例详情界面
 */
@Route(path = "/doctor/ui/activity/EMRDetailActivity")
public class EMRDetailActivity extends MvvmActivity<EmrDetailBinding, MedicalRecordDetailPresenter>
        implements MedicalRecordDetailPresenter.MedicalRecordDetailView {

    /**
     * Set from the Intent extra by the ARouter injector; null when the extra is absent.
     */
    @Autowired
    public String caseHistoryId;

    /**
     * Starts as an empty bean so the first initView call has an object to read.
     */
    public MedicalRecordDetailResponse.CaseHistoryBean caseHistory = new MedicalRecordDetailResponse.CaseHistoryBean();

    public EMRDetailActivity() {
        new ArrayList<>();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_emr_detail;
    }

    /**
     * Rebuilds the whole section list from caseHistory on each call, so it can run both before and
     * after the data arrives.
     */
    public final void initView() {

        // With no create time the view keeps whatever it showed before.
        if (caseHistory.getCreateTime() != null) {
            viewDataBinding.contentView.setCreateTime(DateFormatter.formatDate(caseHistory.getCreateTime(),"","yyyy-MM-dd"));
        }


        // Six sections in a fixed order; the view receives them as one list.
        List<DetailInfo> list = new ArrayList<>(6);
        //主诉现病
        DetailInfo info = new DetailInfo().setTitle("");
        List<ItemInfo> infoList = new ArrayList<>();
        // The first section holds five items: the complaint and the history fields.
        infoList.add(new ItemInfo("", caseHistory.getChiefComplaint()));
        infoList.add(new ItemInfo("", caseHistory.getMedicalNow()));
        infoList.add(new ItemInfo("", caseHistory.getMedicalHistory()));
        infoList.add(new ItemInfo("", caseHistory.getAllergyHistory()));
        infoList.add(new ItemInfo("", caseHistory.getFamilyHistory()));
        info.setItemInfoList(infoList);
        list.add(info);
        //体征检查
        info = new DetailInfo().setTitle("");
        infoList = new ArrayList<>();
        infoList.add(new ItemInfo("", caseHistory.getSignsCheck()));
        info.setItemInfoList(infoList);
        list.add(info);
        //过敏史
        info = new DetailInfo().setTitle("");
        infoList = new ArrayList<>();
        // Allergy history appears both in the first section and in this one.
        infoList.add(new ItemInfo("", caseHistory.getAllergyHistory()));
        info.setItemInfoList(infoList);
        list.add(info);
        //暂定诊断
        info = new DetailInfo().setTitle("");
        infoList = new ArrayList<>();
        infoList.add(new ItemInfo("", caseHistory.getTentativeDiagnosis()));
        info.setItemInfoList(infoList);
        list.add(info);
        //治疗方案
        info = new DetailInfo().setTitle("");
        infoList = new ArrayList<>();
        infoList.add(new ItemInfo("", caseHistory.getTherapeuticSchedule()));
        info.setItemInfoList(infoList);
        list.add(info);

        //医嘱建议
        info = new DetailInfo().setTitle("");
        infoList = new ArrayList<>();
        infoList.add(new ItemInfo("", caseHistory.getDoctorAdvice()));
        info.setItemInfoList(infoList);
        list.add(info);

        viewDataBinding.contentView.setDetailInfoList(list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding.bar.setBackground(null);
        viewDataBinding.bar.setTitle(R.string.ls_emr_detail);
        viewDataBinding.bar.setOnClickBackListener(new EmrDetailBackListener(this));

        // Draws the empty record first, so the layout is filled before the response arrives.
        initView();

        MedicalRecordRequest request = new MedicalRecordRequest();
        request.setCaseHistoryId(caseHistoryId);
        // GlobalConfig.userData must be set before this screen opens.
        request.setAccountId(GlobalConfig.userData.doctorId);
        viewModel.loadDetail(request);
    }

    @Override
    public MedicalRecordDetailPresenter getViewModel() {
        return new MedicalRecordDetailPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showDetail(MedicalRecordDetailResponse model) {
        // Only a 200 code updates the screen; other codes are ignored here.
        if (200 == model.getCode()) {
            caseHistory = model.getCaseHistory(); //就诊记录
            model.getPharmacyRecords();//处方记录
            initView();
        }
    }
}
