/*
 * Lists the family doctor functions in a vertical RecyclerView and asks for the doctor info of the
 * global user on creation. The reply code picks between the empty and the success view. Each of
 * these overrides also switches the divider line and the title bar background to match.
 */
package com.welrino.doctor.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.common.pd.UserData;
import com.welrino.doctor.net.bean.DoctorInfoEntity;
import com.welrino.doctor.net.bean.DoctorInfoParams;
import com.welrino.doctor.ui.activity.adapter.bean.DrFunc;

import com.welrino.base.MvvmActivity;
import app.adapter.BaseBindingAdapter;
import app.adapter.BindingViewHolder;
import core.framework.global.config.GlobalConfig;
import app.DrawableRes;
import app.databinding4.LayoutRes2;
import app.health.doctor.StringRes;
import app.databinding7.BackTitleListBinding;
import app.databinding7.FuncItemBinding;
import app.doctor.presenter.DoctorInfoPresenter;
import app.doctor.ui.listener.FamilyDoctorBackListener;
import app.doctor.ui.listener.FamilyDoctorFunctionListener;
import app.doctor.ui.adapter.items.DrFuncAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;

@Route(path = "/doctor/ui/activity/FamilyDoctorActivity")
public class FamilyDoctorActivity extends MvvmActivity<BackTitleListBinding, DoctorInfoPresenter> implements DoctorInfoPresenter.DoctorInfoView {

    /**
     * Static helper that only forwards to hasUserInfo for the given activity.
     */
    public static boolean checkUserInfo(FamilyDoctorActivity activity) {
        return activity.hasUserInfo();
    }

    /**
     * True when the global user data holds both a doctorId and a signUserId; only null is checked,
     * so empty strings count as present.
     */
    public final boolean hasUserInfo() {
        UserData userData = GlobalConfig.userData;
        return userData.doctorId != null && userData.signUserId != null;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_family_doctor;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is the content view that the empty view replaces.
        setPlaceHolder(viewDataBinding.recyclerView);
        viewDataBinding.backTitleBar.setTitle(StringRes.ls_family_doctor);
        viewDataBinding.backTitleBar.setBackground(null);

        viewDataBinding.backTitleBar.setOnClickBackListener(new FamilyDoctorBackListener(this));
        BaseBindingAdapter<FuncItemBinding, BindingViewHolder<FuncItemBinding>, DrFunc> adapter = new DrFuncAdapter();
        adapter.setOnClickItemListener(new FamilyDoctorFunctionListener(this));
        // Orientation 1 is vertical, not reversed.
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        viewDataBinding.recyclerView.setAdapter(adapter);

        // The reply arrives in showDoctorInfo.
        viewModel.loadDoctorInfo(new DoctorInfoParams(GlobalConfig.userData.userId));
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        viewDataBinding.dividerLine.setVisibility(View.GONE);
        viewDataBinding.backTitleBar.setBackgroundResource(DrawableRes.ls_title_bg);
    }

    @Override
    public void showSuccessView() {
        super.showSuccessView();
        viewDataBinding.dividerLine.setVisibility(View.VISIBLE);
        viewDataBinding.backTitleBar.setBackground(null);
    }

    @Override
    public DoctorInfoPresenter getViewModel() {
        return new DoctorInfoPresenter();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {
    }

    @Override
    public void showDoctorInfo(DoctorInfoEntity entity) {
        // Any code other than 200 shows the empty view.
        if (entity.getCode() != 200) {
            showEmptyView();
        } else
            showSuccessView();
    }
}
