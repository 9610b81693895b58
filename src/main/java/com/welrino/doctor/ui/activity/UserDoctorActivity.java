/*
 * Shows the signed-in user's family doctor. onCreate prepares the title bar, the list and its
 * adapter, shows a loading state and asks the presenter for doctor info by the current user id.
 * The presenter answers through showDoctorInfo, which binds the doctor to the layout, refills the
 * adapter's rows and switches to the success or empty view depending on the response code. The
 * adapter field is shared by both methods, so it has to exist before the request goes out.
 */
package com.welrino.doctor.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.doctor.net.bean.DoctorInfoEntity;
import com.welrino.doctor.net.bean.DoctorInfoParams;
import com.welrino.doctor.net.bean.FamilyDoctor;
import com.welrino.doctor.ui.activity.adapter.bean.UserDrItem;

import app.format.DateFormatter;
import app.text.UrlBuilder;
import com.welrino.base.MvvmActivity;
import core.framework.global.config.GlobalConfig;
import app.databinding4.LayoutRes2;
import app.health.doctor.StringRes;
import app.databinding7.FamilyDoctorBinding;
import app.doctor.presenter.DoctorInfoPresenter;
import app.doctor.ui.adapter.items.FamilyDoctorAdapter;
import app.doctor.ui.listener.UserDoctorBackListener;
import app.util2.CommonUtils;

import java.util.List;

@Route(path = "/doctor/ui/activity/UserDoctorActivity")
public class UserDoctorActivity extends MvvmActivity<FamilyDoctorBinding, DoctorInfoPresenter> implements DoctorInfoPresenter.DoctorInfoView {

    public FamilyDoctorAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPlaceHolder(viewDataBinding.rootLayout);
        // Created before the request below, so showDoctorInfo always finds an adapter to fill.
        adapter = new FamilyDoctorAdapter();
        viewDataBinding.backTitleBar.setTitle(StringRes.ls_my_doctor);
        viewDataBinding.backTitleBar.setOnClickBackListener(new UserDoctorBackListener(this));
        UrlBuilder.setLayoutManager(1, false, viewDataBinding.doctorList);
        viewDataBinding.doctorList.setAdapter(adapter);
        // The loading view stays up until showDoctorInfo replaces it with the success or empty
        // view.
        showLoadingView();
        viewModel.loadDoctorInfo(new DoctorInfoParams(GlobalConfig.userData.userId));
    }

    @Override
    public void showDoctorInfo(DoctorInfoEntity showDoctorInfo) {
        // Only code 200 counts as success; any other code shows the empty view and leaves the rows
        // untouched.
        if(showDoctorInfo.getCode() == 200){
            FamilyDoctor doctorInfo = showDoctorInfo.getFamilyDoctorInfo();
            viewDataBinding.setFamilyDoctor(doctorInfo);
            // A sex code of "1" picks the first label; any other value, including null, picks the
            // second.
            viewDataBinding.departmentText.setText("1".equals(doctorInfo.getSex())?"男":"女");
            FamilyDoctorAdapter adapter = this.adapter;
            adapter.familyDoctor = doctorInfo;
            // 清空后重新填充医生信息条目
            List<UserDrItem> dataList = adapter.dataList;
            // Empties the existing rows so a repeated response replaces the four rows below
            // instead of appending to them.
            dataList.removeAll(dataList);
            // Rows are added in a fixed order (phone, department, hospital, resume), and the list
            // shows them in that order.
            adapter.dataList.add(new UserDrItem("联系电话", doctorInfo.getPhone()));
            adapter.dataList.add(new UserDrItem("所属科室", doctorInfo.getDepartmentName()));
            adapter.dataList.add(new UserDrItem("所属医院", doctorInfo.getHospitalName()));
            adapter.dataList.add(new UserDrItem("个人履历", doctorInfo.getResume()));
            this.adapter.notifyDataSetChanged();
            // A blank image path skips loading, so the avatar view keeps whatever it showed
            // before.
            if(!CommonUtils.isBlankString(doctorInfo.getHeadImg())){
                DateFormatter.loadImage(this,doctorInfo.getHeadImg(),viewDataBinding.avatarView,0);
            }
            showSuccessView();
        }else{
            showEmptyView();
        }
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_user_doctor;
    }

    @Override
    public DoctorInfoPresenter getViewModel() {
        return new DoctorInfoPresenter();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showContent() {
    }

}
