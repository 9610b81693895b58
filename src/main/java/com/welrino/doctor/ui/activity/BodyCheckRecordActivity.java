/*
 * Lists the signed user's health examination records ten to a page, with pull-to-refresh and
 * load-more. Each response is stored in recordPages under the page number that request holds at
 * that moment. records is then rebuilt from page 0 upward and stops at the first page with no
 * stored list. A 600 code means no more data and an error means the page failed; both step
 * request's page back, so the next load asks for it again. The activity is handed to its back,
 * filter, list, item and date listeners, and all its fields are public.
 */
package com.welrino.doctor.ui.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.doctor.net.bean.request.base.BaseRecordRequest;
import com.welrino.doctor.net.bean.response.UserHealthData;
import com.welrino.doctor.net.bean.response.UserHealthResponse;

import com.welrino.base.MvvmActivity;
import core.framework.global.config.GlobalConfig;
import app.address.picker.DatePickerDialog;
import app.health.doctor.R;
import app.databinding7.CheckInfoBinding;
import app.doctor.presenter.UserHealthPresenter;
import app.doctor.ui.listener.BodyCheckRecordBackListener;
import app.doctor.ui.listener.BodyCheckRecordDateListener;
import app.doctor.ui.listener.BodyCheckRecordFilterListener;
import app.doctor.ui.listener.BodyCheckRecordItemClickListener;
import app.doctor.ui.listener.BodyCheckRecordListListener;
import app.doctor.ui.adapter.items.HealthDataItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 身体检测数据界面
 */
@Route(path = "/doctor/ui/activity/BodyCheckRecordActivity")
public class BodyCheckRecordActivity extends MvvmActivity<CheckInfoBinding, UserHealthPresenter>
        implements UserHealthPresenter.UserHealthView {


    /**
     * Holds the page number the next response is filed under; showError and showUserHealth step it
     * back.
     */
    public BaseRecordRequest         request;
    /**
     * Flat list shown by the adapter, rebuilt from recordPages on every 200 or 600 response.
     */
    public List<UserHealthData>      records;
    /**
     * Maps a page number to the rows returned for it; a 600 response can store a null list here.
     */
    public SparseArray<List<UserHealthData>> recordPages;

    public HealthDataItem listAdapter;

    public DatePickerDialog listHelper;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_body_check_record;
    }

    /**
     * Empties both stores but leaves request's page and the adapter's items as they are.
     */
    public static void clearRecords(final BodyCheckRecordActivity activity) {
        activity.records.clear();
        activity.recordPages.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The filter icon is a square x22 pixels wide, with an x10 right margin.
        int pixelSize = getResources().getDimensionPixelSize(R.dimen.x22);
        int margin = getResources().getDimensionPixelSize(R.dimen.x10);

        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(R.drawable.ls_jkez_rqsx);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(pixelSize, pixelSize);
        lp.setMargins(0, 0, margin, 0);

        viewDataBinding.checkBar.addRightView(imageView, lp);

        viewDataBinding.checkBar.setTitle(R.string.ls_body_check_record);

        viewDataBinding.checkBar.setOnClickBackListener(new BodyCheckRecordBackListener(this));

        imageView.setOnClickListener(new BodyCheckRecordFilterListener(this));

        setPlaceHolder(viewDataBinding.checkInfoList);

        listAdapter = new HealthDataItem();

        viewDataBinding.checkInfoList.setAdapter(listAdapter);

        viewDataBinding.checkInfoList.setPullRefreshEnable(true);
        viewDataBinding.checkInfoList.setPullLoadEnable(true);
        viewDataBinding.checkInfoList.setXListViewListener(new BodyCheckRecordListListener(this));
        viewDataBinding.checkInfoList.setOnItemClickListener(new BodyCheckRecordItemClickListener(this));

        listHelper = new DatePickerDialog(this, true, true, true, false);
        listHelper.listener = new BodyCheckRecordDateListener(this);

        showLoadingView();

        // Both stores are created before the first request is sent, so showUserHealth finds them.
        records = new ArrayList<>(10);
        recordPages = new SparseArray<>(2);

        request = new BaseRecordRequest();
        request.setAccountId(GlobalConfig.userData.doctorId);
        request.setSignUserId(GlobalConfig.userData.signUserId);
        // The first load asks for page 0 with ten rows.
        request.setPage(0);
        request.setSize(10);
        viewModel.loadUserHealth(request);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        records.clear();
        recordPages.clear();
    }

    @Override
    public void showError(String msg) {
        // a failed later page is requested again on the next load
        if (request.getPage() > 0) {
            // E.g. a failed page 2 becomes 1 here; page 0 stays 0.
            request.setPage(request.getPage() - 1);
        }
        showToast(msg);
    }

    @Override
    public UserHealthPresenter getViewModel() {
        return new UserHealthPresenter();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {
        viewDataBinding.checkInfoList.stopLoading();
    }

    @Override
    public void showUserHealth(UserHealthResponse model) {
        int code = model.getCode();
        if (code == 200 || code == 600) {
            // page is read before the 600 branch steps request back, so the rows are filed under
            // the page actually asked for.
            int page = request.getPage();
            List<UserHealthData> datas = model.getHealthExaminations();
            if (code == 600) {
                // no more data: step the page back
                viewDataBinding.checkInfoList.showNoMoreData();
                request.setPage(page > 0 ? page - 1 : 0);
            }
            records.removeAll(records);
            recordPages.put(page, datas);
            // Pages join in order from 0 and stop at the first gap; e.g. with pages 0 and 2
            // stored, only page 0's rows are shown.
            for (int i = 0; i <= page; i++) {
                List<UserHealthData> data = recordPages.get(i);
                if (data != null) {
                    records.addAll(recordPages.get(i));
                } else {
                    break;
                }
            }
            listAdapter.setItems(records);
            listAdapter.notifyDataSetChanged();
        } else {
            // shows the message and asks the page again on the next load
            showError(model.getMsg());
        }

        // Runs after either branch, so a failure with no rows shows the empty view.
        if (records.isEmpty()) {
            showEmptyView();
        } else {
            showSuccessView();
        }
    }
}
