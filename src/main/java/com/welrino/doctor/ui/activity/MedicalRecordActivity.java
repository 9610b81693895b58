/*
 * Shows the user's medication usage records in a paged list with pull refresh and load more, five
 * records per page. onCreate sets up the title bar, the date picker and the list, then loads page
 * 0 for the global doctor and sign user. showMedicalUsage caches each successful page in
 * recordPages and rebuilds pharmacyRecords from page 0 upward. It converts each record into an
 * MRItemData with year, month-day and a labelled text block, and replaces the adapter's items. On
 * failure it steps the request page back.
 */
package com.welrino.doctor.ui.activity;

import app.format.DateFormatter;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.doctor.net.bean.request.base.BaseRecordRequest;
import com.welrino.doctor.net.bean.response.MedicalUsageResponse;
import com.welrino.doctor.net.bean.response.PharmacyRecordsBean;
import com.welrino.doctor.ui.activity.adapter.bean.MRItemData;

import com.welrino.base.MvvmActivity;
import app.adapter.BaseListAdapter;
import core.framework.global.config.GlobalConfig;
import app.address.picker.DatePickerDialog;
import app.databinding4.DimenRes;
import app.DrawableRes2;
import app.databinding4.LayoutRes2;
import app.health.doctor.StringRes;
import app.databinding7.MedicalRecordBinding;
import app.doctor.presenter.MedicalUsagePresenter;
import app.doctor.ui.listener.MedicalRecordBackListener;
import app.doctor.ui.listener.MedicalRecordDateListener;
import app.doctor.ui.listener.MedicalRecordFilterListener;
import app.doctor.ui.listener.MedicalRecordListListener;
import app.doctor.ui.adapter.items.MedicalRecordSpacedItem;


import java.util.ArrayList;
import java.util.List;

@Route(path = "/doctor/ui/activity/MedicalRecordActivity")
public class MedicalRecordActivity extends MvvmActivity<MedicalRecordBinding, MedicalUsagePresenter>
        implements MedicalUsagePresenter.MedicalUsageView {

    /**
     * Its page decides which cache key each response fills.
     */
    public BaseRecordRequest request;
    public SparseArray<List<PharmacyRecordsBean>> recordPages;
    public List<PharmacyRecordsBean> pharmacyRecords;
    public DatePickerDialog loadingHelper;
    public MedicalRecordSpacedItem adapter;

    /**
     * Used as the request size and as the starting capacity of pharmacyRecords.
     */
    public int pageSize = 5;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_medical_record;
    }

    @Override
    public void showMedicalUsage(MedicalUsageResponse response) {

        int code = response.getCode();
        // Only 200 is accepted here; 600 goes to the failure branch without a message.
        if (code == 200) {

            List<PharmacyRecordsBean> cords = response.getPharmacyRecords();

            // clear the list
            pharmacyRecords.removeAll(pharmacyRecords);

            // append response list to results
            int page = request.getPage();
            recordPages.put(page, cords);
            // The rebuild stops at the first missing page; e.g. with pages 0 and 2 cached but not
            // page 1, only page 0 is shown.
            for (int index = 0; index <= page; index++) {
                List<PharmacyRecordsBean> records = recordPages.get(index);
                if (records == null) break;
                pharmacyRecords.addAll(records);
            }

            BaseListAdapter adapter = this.adapter;
            List<PharmacyRecordsBean> records = pharmacyRecords;
            List<MRItemData> newData = new ArrayList<>(records.size());
            for (PharmacyRecordsBean record : records) {
                MRItemData data = new MRItemData();
                // createTime must match the pattern yyyy-MM-dd HH:mm:ss.SSS; the year and the
                // month-day part are split out separately.
                data.setYear(DateFormatter.formatDate(record.getCreateTime(), "yyyy-MM-dd HH:mm:ss.SSS", "yyyy"));
                data.setDate(DateFormatter.formatDate(record.getCreateTime(), "yyyy-MM-dd HH:mm:ss.SSS", "MM-dd"));
                // The text block holds three labelled lines (drug name, usage and dosage, and
                // course of treatment) separated by blank lines.
                StringBuilder contentBuilder = new StringBuilder();
                contentBuilder.append("服用药品：");
                contentBuilder.append(record.getPharmacyName());
                contentBuilder.append("\n\n");

                contentBuilder.append("用法用量：");
                contentBuilder.append(record.getUsageDosage());
                contentBuilder.append("\n\n");

                contentBuilder.append("药物疗程：");
                contentBuilder.append(record.getCourseTreatment());
                data.setContent(contentBuilder.toString());
                newData.add(data);
            }
            // The adapter's own item list is emptied and refilled rather than replaced.
            if (adapter.items != null) {
                adapter.items.removeAll(adapter.items);
            }
            adapter.items.addAll(newData);
            adapter.notifyDataSetChanged();
        } else {
            int page = request.getPage();
            // A failed or finished page is stepped back by one, never below 0, so the next load
            // asks for it again.
            if (page > 0) request.setPage(page - 1);
            else request.setPage(0);
            // Load more is stopped on every non-200 reply.
            viewDataBinding.listView.stopLoadMore();
            // 600 ends the paging silently; other codes show the server message.
            if (code != 600) {
                showToast(response.getMsg());
            }
        }

        // Evaluated after both branches, so a failed later page keeps the earlier records visible.
        if (pharmacyRecords.isEmpty()) {
            showEmptyView();
        } else {
            showSuccessView();
        }
    }

    /**
     * Network errors show nothing on this screen and leave the request page as it is.
     */
    @Override
    public void showError(String message) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // 标题筛选
        int filterSize = getResources().getDimensionPixelSize(DimenRes.x22);
        int filterMargin = getResources().getDimensionPixelSize(DimenRes.x10);
        ImageView filterIcon = new ImageView(this);
        filterIcon.setBackgroundResource(DrawableRes2.ls_jkez_rqsx);
        filterIcon.setOnClickListener(new MedicalRecordFilterListener(this));
        LinearLayout.LayoutParams filterLp = new LinearLayout.LayoutParams(filterSize, filterSize);
        filterLp.setMargins(0, 0, filterMargin, 0);
        viewDataBinding.backTitleBar.addRightView(filterIcon, filterLp);

        viewDataBinding.backTitleBar.setTitle(StringRes.ls_mr_info);
        viewDataBinding.backTitleBar.setOnClickBackListener(new MedicalRecordBackListener(this));

        // content view for emptyview
        setPlaceHolder(viewDataBinding.listView);

        // date time picker
        loadingHelper = new DatePickerDialog(this, true, true, true, false);
        loadingHelper.listener = new MedicalRecordDateListener(this);

        // setup record list
        adapter = new MedicalRecordSpacedItem();
        viewDataBinding.listView.setPullLoadEnable(true);
        viewDataBinding.listView.setPullRefreshEnable(true);
        viewDataBinding.listView.setAdapter(adapter);
        viewDataBinding.listView.setXListViewListener(new MedicalRecordListListener(this));
        showLoadingView();

        // The cache and the list are created before the first load so that showMedicalUsage can
        // fill them.
        recordPages = new SparseArray<>(1);
        pharmacyRecords = new ArrayList<>(pageSize);
        request = new BaseRecordRequest();
        request.setAccountId(GlobalConfig.userData.doctorId);
        request.setSignUserId(GlobalConfig.userData.signUserId);
        request.setPage(0);
        request.setSize(pageSize);
        viewModel.loadMedicalUsage(request);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {
        // Ends the list's pull refresh animation.
        viewDataBinding.listView.stopRefresh();
    }

    @Override
    public MedicalUsagePresenter getViewModel() {
        // Returns a new MedicalUsagePresenter on each call.
        return new MedicalUsagePresenter();
    }
}
