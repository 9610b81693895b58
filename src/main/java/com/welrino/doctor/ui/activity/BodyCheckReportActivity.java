/*
 * Lists the signed user's check reports four to a page, with a search view that slides into the
 * bar, pull-to-refresh, load-more and a return-to-top button. Only a 200 response is stored, in
 * reportPages under the requested page. reports is then rebuilt from every stored page from 0 up
 * to that page, skipping gaps. A 600 code steps request's page back and marks the list as having
 * no more data; any other code steps it back through showError and shows the message. The empty or
 * filled view is chosen from reports after every response.
 */
package com.welrino.doctor.ui.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.doctor.net.bean.request.base.BaseRecordRequest;
import com.welrino.doctor.net.bean.response.UserCheckReport;
import com.welrino.doctor.net.bean.response.UserCheckReportResponse;

import com.welrino.base.MvvmActivity;
import core.framework.global.config.GlobalConfig;
import app.health.doctor.R;
import app.databinding7.ReportListBinding;
import app.doctor.presenter.UserCheckReportPresenter;
import app.doctor.ui.listener.BodyCheckReportBackListener;
import app.doctor.ui.listener.BodyCheckReportItemClickListener;
import app.doctor.ui.listener.BodyCheckReportListListener;
import app.doctor.ui.listener.BodyCheckReportPresenterListener;
import app.doctor.ui.listener.BodyCheckReportScrollListener;
import app.doctor.ui.adapter.items.CheckReportItem;
import app.report.detail.ReportSearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * 体检报告列表界面
 */
@Route(path = "/doctor/ui/activity/BodyCheckReportActivity")
public class BodyCheckReportActivity extends MvvmActivity<ReportListBinding, UserCheckReportPresenter>
        implements UserCheckReportPresenter.UserCheckReportView {


    /**
     * Its page is the one the next response is filed under; showError and the 600 branch step it
     * back.
     */
    public BaseRecordRequest request;

    public ReportSearchView reportView;

    public List<UserCheckReport>      reports;
    public SparseArray<List<UserCheckReport>> reportPages;

    public CheckReportItem reportAdapter;

    /**
     * Used once in onCreate as the list capacity and the request size; changing it later does not
     * change request.
     */
    public int pageSize = 4;

    /**
     * Static accessor for the binding, typed as the plain ViewDataBinding.
     */
    public static ViewDataBinding getBinding(BodyCheckReportActivity activity) {
        return activity.viewDataBinding;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_body_check_report;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        reportView = new ReportSearchView(this);
        reportView.setOnReportSearchListener(new BodyCheckReportPresenterListener(this));

        viewDataBinding.bar.addCustomView(reportView);

        // The search view slides up from 200 pixels below its place to 0 over 800 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(reportView, "translationY", 200f, 0f);
        objectAnimator.setDuration(800);// 动画持续时间
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());// 动画效果 先加速再减速
        objectAnimator.start();    // 启动动画

        viewDataBinding.bar.setTitle(R.string.ls_body_check_report);

        viewDataBinding.bar.setOnClickBackListener(new BodyCheckReportBackListener(this));

        setPlaceHolder(viewDataBinding.list);

        reportAdapter = new CheckReportItem();

        viewDataBinding.list.setAdapter(reportAdapter);

        viewDataBinding.list.setPullRefreshEnable(true);
        viewDataBinding.list.setPullLoadEnable(true);
        viewDataBinding.list.setXListViewListener(new BodyCheckReportListListener(this));
        viewDataBinding.list.setOnItemClickListener(new BodyCheckReportItemClickListener(this));
        viewDataBinding.returnTop.setOnClickListener(new BodyCheckReportScrollListener(this));

        showLoadingView();

        // Both stores exist before the first request goes out.
        reports = new ArrayList<>(pageSize);
        reportPages = new SparseArray<>(1);

        request = new BaseRecordRequest();
        request.setAccountId(GlobalConfig.userData.doctorId);
        request.setSignUserId(GlobalConfig.userData.signUserId);
        request.setPage(0);
        request.setSize(pageSize);
        viewModel.loadUserCheckReport(request);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        reports.clear();
        reportPages.clear();
        reportAdapter.reset();
    }

    @Override
    public UserCheckReportPresenter getViewModel() {
        return new UserCheckReportPresenter();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Only steps the page back; the non-200, non-600 branch below shows the message itself.
     */
    @Override
    public void showError(String msg) {
        // a failed later page is requested again on the next load
        if (request.getPage() > 0) {
            request.setPage(request.getPage() - 1);
        }
    }

    @Override
    public void showContent() {
        viewDataBinding.list.stopLoading();
    }

    @Override
    public void showUserCheckReport(UserCheckReportResponse model) {

        // page is read before any branch, so a 200 response is filed under the page it was asked
        // for.
        int code = model.getCode();
        int page = request.getPage();
        List<UserCheckReport> datas = model.getExamineRecords();
        if (code == 200) {
            reports.removeAll(reports);
            reportPages.put(page, datas);
            // A missing page is skipped rather than ending the loop; e.g. with pages 0 and 2
            // stored and 1 missing, page 0 then page 2 are shown.
            for (int i = 0; i <= page; i++) {
                List<UserCheckReport> list = reportPages.get(i);
                // a success with no report list adds nothing
                if (list != null) {
                    reports.addAll(list);
                }
            }
            reportAdapter.setItems(reports);
            reportAdapter.notifyDataSetChanged();
        } else if (code == 600) {
            // no more data: step the page back
            page -= page > 0 ? 1 : 0;
            // E.g. page 3 becomes 2; page 0 stays 0. reports and the adapter keep their rows.
            request.setPage(page);

            viewDataBinding.list.showNoMoreData();
        } else {
            // the page is asked again on the next load, as after a failed request
            showError(model.getMsg());
            showToast(model.getMsg());
        }

        // Runs after every branch, so a failure on the first page leaves the empty view.
        if (reports.isEmpty()) {
            showEmptyView();
        } else {
            showSuccessView();
        }

    }
}
