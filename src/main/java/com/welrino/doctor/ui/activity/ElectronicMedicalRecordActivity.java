/*
 * Shows a doctor's electronic medical records in a paged list with pull refresh and load more.
 * onCreate sets up the title bar filter icon, the date picker and the list. It then takes doctorId
 * from the intent, else from global user data, and if it is still blank asks DoctorInfoPresenter
 * first; showDoctorInfo then either starts the record load or leaves for an empty page. Each
 * response is cached in sickDataPages under the request's current page, and showRecords rebuilds
 * caseHistoryList from page 0 up to that page. The shared request carries the page number, which
 * showError steps back after a failure.
 */
package com.welrino.doctor.ui.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.doctor.net.bean.DoctorInfoEntity;
import com.welrino.doctor.net.bean.DoctorInfoParams;
import com.welrino.doctor.net.bean.request.MedicalRecordRequest;
import com.welrino.doctor.net.bean.response.MedicalRecordResponse;
import com.welrino.doctor.net.bean.response.UserSickData;

import com.welrino.base.MvvmActivity;
import core.framework.global.config.GlobalConfig;
import app.address.picker.DatePickerDialog;
import app.databinding4.DimenRes;
import app.DrawableRes2;
import app.databinding4.LayoutRes2;
import app.health.doctor.StringRes;
import app.databinding7.EmrListBinding;
import app.doctor.presenter.DoctorInfoPresenter;
import app.doctor.presenter.MedicalRecordPresenter;
import app.doctor.ui.listener.ElectronicMedicalRecordBackListener;
import app.doctor.ui.listener.ElectronicMedicalRecordDateListener;
import app.doctor.ui.listener.ElectronicMedicalRecordFilterListener;
import app.doctor.ui.listener.ElectronicMedicalRecordItemClickListener;
import app.doctor.ui.listener.ElectronicMedicalRecordListListener;
import app.doctor.ui.adapter.items.EmrItem;
import app.util2.CommonUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/doctor/ui/activity/ElectronicMedicalRecordActivity")
public class ElectronicMedicalRecordActivity extends MvvmActivity<EmrListBinding, MedicalRecordPresenter> implements MedicalRecordPresenter.MedicalRecordView, DoctorInfoPresenter.DoctorInfoView {

    @Autowired
    public String doctorId;
    /**
     * Flattened records of all shown pages; emptied and refilled on every accepted response and
     * then passed to the adapter as its items.
     */
    public List<UserSickData> caseHistoryList;
    /**
     * Keyed by the request page that a response answered, so earlier pages survive while later
     * ones load.
     */
    public SparseArray<List<UserSickData>> sickDataPages;
    public DatePickerDialog loadingHelper;
    /**
     * Replaced by buildRequest; its page is read when a response arrives to decide which cache key
     * it fills.
     */
    public MedicalRecordRequest request;
    public EmrItem adapter;
    public DoctorInfoPresenter presenter;

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_electronic_medical_record;
    }

    @Override
    public void showError(String message) {
        // a failed later page is requested again on the next load
        if (request.getPage() > 0) {
            request.setPage(request.getPage() - 1);
        }
        showToast(message);
    }

    @Override
    public void showRecords(MedicalRecordResponse response) {

        int code = response.getCode();


        List<UserSickData> historyInfos = response.getCaseHistoryInfos();
        // Codes 200 and 600 with a non-null list are accepted; 600 is handled as the end of the
        // data.
        if ((code == 200 || code == 600) && historyInfos != null) {
            int page = request.getPage();

            // clear the list
            caseHistoryList.clear();

            // append response list to results

            sickDataPages.put(page, historyInfos);
            // On 600 the page is still stored, but the rebuild stops one page earlier and load
            // more ends; e.g. page 2 answering 600 shows pages 0 and 1, while page 0 answering 600
            // still shows page 0.
            if (code == 600) {
                if (page > 0) page--;
                else page = 0;
                viewDataBinding.list.stopLoadMore();
            }
            // Every key from 0 to page must hold a list here, since the rebuild reads each one in
            // order.
            for (int index = 0; index <= page; index++) {
                caseHistoryList.addAll(sickDataPages.get(index));
            }

            adapter.setItems(caseHistoryList);
            adapter.notifyDataSetChanged();

        } else if (code != 600) {
            // shows the message and asks the page again on the next load
            showError(response.getMsg());
        }

        // Runs after both branches, so a failed later page keeps the earlier records on screen.
        if (caseHistoryList.isEmpty()) {
            showEmptyView();
        } else {
            showSuccessView();
        }
    }

    /**
     * Starts a fresh request at page 0 with 10 records per page for the resolved doctorId and
     * stores it in request; the page cache is not cleared here.
     */
    public final MedicalRecordRequest buildRequest() {
        request = new MedicalRecordRequest();
        request.setAccountId(doctorId);
        request.setSignUserId(GlobalConfig.userData.signUserId);
        request.setPage(0);
        request.setSize(10);
        return request;
    }

    /*
    * Clear the cached record list and its pages.
    * */
    public static void clearData(ElectronicMedicalRecordActivity activity) {
        activity.caseHistoryList.clear();
        activity.sickDataPages.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // 标题筛选
        int filterSize = getResources().getDimensionPixelSize(DimenRes.x22);
        int filterMargin = getResources().getDimensionPixelSize(DimenRes.x10);
        ImageView filterIcon = new ImageView(this);
        filterIcon.setBackgroundResource(DrawableRes2.ls_jkez_rqsx);
        LinearLayout.LayoutParams filterLp = new LinearLayout.LayoutParams(filterSize, filterSize);
        filterLp.setMargins(0, 0, filterMargin, 0);
        viewDataBinding.bar.addRightView(filterIcon, filterLp);

        viewDataBinding.bar.setTitle(StringRes.ls_emr);
        viewDataBinding.bar.setOnClickBackListener(new ElectronicMedicalRecordBackListener(this));
        filterIcon.setOnClickListener(new ElectronicMedicalRecordFilterListener(this));

        // content view for emptyview
        setPlaceHolder(viewDataBinding.list);

        // date time picker
        loadingHelper = new DatePickerDialog(this, true, true, true, false);
        loadingHelper.listener = new ElectronicMedicalRecordDateListener(this);

        // setup record list
        adapter = new EmrItem();
        viewDataBinding.list.setAdapter(adapter);
        viewDataBinding.list.setPullLoadEnable(true);
        viewDataBinding.list.setPullRefreshEnable(true);
        viewDataBinding.list.setXListViewListener(new ElectronicMedicalRecordListListener(this));
        viewDataBinding.list.setOnItemClickListener(new ElectronicMedicalRecordItemClickListener(this));
        presenter = new DoctorInfoPresenter();
        presenter.attachUI(this);

        // The lists are created before any load starts, so showRecords and clearData find them in
        // place.
        showLoadingView();

        caseHistoryList = new ArrayList<>();
        sickDataPages = new SparseArray<>(2);

        // doctorId comes from the intent first, then from the global user data; only if both are
        // blank is the doctor info fetched before the records.
        if (CommonUtils.isBlankString(doctorId)) {
            doctorId = GlobalConfig.userData.doctorId;
        }
        if (CommonUtils.isBlankString(doctorId)) {
            presenter.loadDoctorInfo(new DoctorInfoParams(GlobalConfig.userData.userId));
        } else
            viewModel.loadRecords(buildRequest());
    }

    @Override
    public void onDestroy() {
        // Drops the cached records and detaches this activity from the doctor info presenter.
        super.onDestroy();
        clearData(this);
        presenter.detachUI();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showContent() {
        // Ends the list's pull refresh animation.
        viewDataBinding.list.stopRefresh();
    }

    @Override
    public MedicalRecordPresenter getViewModel() {
        // Returns a new MedicalRecordPresenter on each call.
        return new MedicalRecordPresenter();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void showDoctorInfo(DoctorInfoEntity entity) {
        if (entity.getCode() == 200) {
            // the lookup has put the doctor's id in the global user data
            doctorId = GlobalConfig.userData.doctorId;
            viewModel.loadRecords(buildRequest());
        } else {
            // Any code other than 200 sends the user to the shared empty page with a fixed title
            // and closes this activity.
            ARouter.getInstance().build("/common/ui/EmptyActivity")
                    .withString("emptyTitle", "家庭医生")
                    .navigation();
            finish();
        }
    }
}
