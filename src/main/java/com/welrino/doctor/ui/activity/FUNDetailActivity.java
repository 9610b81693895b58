/*
 * Hosts a FunInfoFragment in the fragment_content container under a title bar with a filter icon
 * and a date picker. onCreate resolves doctorId from the intent or from global user data. When an
 * id is found the fragment is added at once; otherwise doctor info is requested, and
 * showDoctorInfo adds the fragment on success or opens the empty page and finishes. The fragment
 * field holds one instance for both paths.
 */
package com.welrino.doctor.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.doctor.net.bean.DoctorInfoEntity;
import com.welrino.doctor.net.bean.DoctorInfoParams;

import com.welrino.base.MvvmActivity;
import core.framework.global.config.GlobalConfig;
import app.address.picker.DatePickerDialog;
import app.databinding4.DimenRes;
import app.DrawableRes2;
import app.IdRes;
import app.databinding4.LayoutRes2;
import app.health.doctor.StringRes;
import app.databinding7.BackTitleBinding;
import app.doctor.presenter.DoctorInfoPresenter;
import app.doctor.ui.listener.FunDetailBackListener;
import app.doctor.ui.listener.FunDetailDateListener;
import app.doctor.ui.listener.FunDetailFilterListener;
import app.health.doctor.ui.page.visit.FunInfoFragment;
import app.util2.CommonUtils;

@Route(path = "/doctor/ui/activity/FUNDetailActivity")
public class FUNDetailActivity extends MvvmActivity<BackTitleBinding, DoctorInfoPresenter> implements DoctorInfoPresenter.DoctorInfoView {

    /**
     * Date picker whose listener is set on every onCreate.
     */
    public DatePickerDialog loadingHelper;
    public FunInfoFragment fragment;

    @Autowired
    public String doctorId;

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_f_u_n_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 标题筛选
        int filterSize = getResources().getDimensionPixelSize(DimenRes.x22);
        int filterMargin = getResources().getDimensionPixelSize(DimenRes.x10);
        ImageView filterIcon = new ImageView(this);
        filterIcon.setBackgroundResource(DrawableRes2.ls_jkez_rqsx);
        filterIcon.setOnClickListener(new FunDetailFilterListener(this));
        LinearLayout.LayoutParams filterLp = new LinearLayout.LayoutParams(filterSize, filterSize);
        filterLp.setMargins(0, 0, filterMargin, 0);
        viewDataBinding.backTitleBar.setBackground(null);
        viewDataBinding.backTitleBar.addRightView(filterIcon, filterLp);

        viewDataBinding.backTitleBar.setTitle(StringRes.ls_fun_info);
        viewDataBinding.backTitleBar.setOnClickBackListener(new FunDetailBackListener(this));

        // Built only when no picker exists yet; the listener below is assigned either way.
        if (loadingHelper == null) {
            loadingHelper = new DatePickerDialog(this, true, true, true, false);
        }
        loadingHelper.listener = new FunDetailDateListener(this);


        // One fragment instance (the restored one, or a new one) is obtained up front, so both the
        // immediate path and showDoctorInfo attach the same object.
        fragment = (FunInfoFragment) getSupportFragmentManager().findFragmentById(IdRes.fragment_content);
        // After a restore the fragment manager may already hold the fragment in fragment_content,
        // and the cast above assumes whatever sits there is a FunInfoFragment.
        if (fragment == null) {
            fragment = new FunInfoFragment();
        }

        if (CommonUtils.isBlankString(doctorId)) {
            doctorId = GlobalConfig.userData.doctorId;
        }
        // A blank id from both sources means the doctor must be looked up first; the fragment then
        // waits for showDoctorInfo.
        if (CommonUtils.isBlankString(doctorId)) {
            viewModel.loadDoctorInfo(new DoctorInfoParams(GlobalConfig.userData.userId));
        } else if (!fragment.isAdded()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(IdRes.fragment_content, fragment);
            transaction.commit();
        }
    }

    @Override
    public DoctorInfoPresenter getViewModel() {
        // Returns a new DoctorInfoPresenter on each call.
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
        if (entity.getCode() == 200) {
            // Returns early when the fragment is already attached, so a repeated success reply
            // adds nothing.
            if (fragment.isAdded()) {
                return;
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(IdRes.fragment_content, fragment);
            transaction.commit();
        } else {
            // Any other code opens the shared empty page with a fixed title and closes this
            // activity.
            ARouter.getInstance().build("/common/ui/EmptyActivity")
                    .withString("emptyTitle", "家庭医生")
                    .navigation();
            finish();
        }
    }
}
