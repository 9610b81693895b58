/*
 * Shows up to four visit records in a detail page view. onCreate builds the filter icon and title
 * and creates the record cache. It then starts loading page 0 with a page size of 4 for the global
 * doctor and sign user, and sets up the date picker afterwards. Each calendar records response is
 * cached in recordPages under the request's page, and the merged list is rebuilt from page 0 up to
 * that page. Only the first four entries of that list are turned into DetailInfo lists for the
 * view.
 */
package com.welrino.doctor.ui.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.doctor.net.bean.request.base.BaseRecordRequest;
import com.welrino.doctor.net.bean.response.CalendarRecordsResponse;
import com.welrino.doctor.net.bean.response.VisitRecordData;
import com.welrino.doctor.ui.widget.bean.DetailInfo;

import com.welrino.base.MvvmActivity;
import core.framework.global.config.GlobalConfig;
import app.address.picker.DatePickerDialog;
import app.databinding4.DimenRes;
import app.DrawableRes2;
import app.databinding4.LayoutRes2;
import app.health.doctor.StringRes;
import app.databinding7.DetailPageBinding;
import app.doctor.presenter.CalendarRecordPresenter;
import app.doctor.presenter.VisitRecordPresenter;
import app.doctor.ui.listener.FunInfoBackListener;
import app.doctor.ui.listener.FunInfoDateListener;
import app.doctor.ui.listener.FunInfoFilterListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/doctor/ui/activity/FUNInfoActivity")
public class FUNInfoActivity extends MvvmActivity<DetailPageBinding, VisitRecordPresenter> implements CalendarRecordPresenter.CalendarRecordView {

    /**
     * Page index to the records that page returned.
     */
    public SparseArray<List<VisitRecordData>> recordPages;
    public BaseRecordRequest request;
    public List<VisitRecordData> records;
    public DatePickerDialog loadingHelper;

    /*
    * Clear the cached record list and its pages.
    * */
    public static void clearData(FUNInfoActivity activity) {
        activity.records.clear();
        activity.recordPages.clear();
    }

    /**
     * Only shows the message; the request page is left unchanged.
     */
    @Override
    public void showError(String message) {
        showToast(message);
    }


    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_fun_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 标题筛选
        int filterSize = getResources().getDimensionPixelSize(DimenRes.x22);
        int filterMargin = getResources().getDimensionPixelSize(DimenRes.x10);
        ImageView filterIcon = new ImageView(this);
        filterIcon.setBackgroundResource(DrawableRes2.ls_jkez_rqsx);
        filterIcon.setOnClickListener(new FunInfoFilterListener(this));
        LinearLayout.LayoutParams filterLp = new LinearLayout.LayoutParams(filterSize, filterSize);
        filterLp.setMargins(0, 0, filterMargin, 0);
        viewDataBinding.backTitleBar.setBackground(null);
        viewDataBinding.backTitleBar.addRightView(filterIcon, filterLp);

        viewDataBinding.backTitleBar.setTitle(StringRes.ls_fun_info);
        viewDataBinding.backTitleBar.setOnClickBackListener(new FunInfoBackListener(this));

        records = new ArrayList<>(4);
        recordPages = new SparseArray<>(2);
        request = new BaseRecordRequest();
        // The account id is taken from global user data only; this screen reads no intent extra.
        request.setAccountId(GlobalConfig.userData.doctorId);
        request.setSignUserId(GlobalConfig.userData.signUserId);
        request.setPage(0);
        request.setSize(4);
        viewModel.loadRecords(request);

        // date picker
        loadingHelper = new DatePickerDialog(this, true, true, true, false);
        loadingHelper.listener = new FunInfoDateListener(this);
    }

    @Override
    public void showContent() {

    }

    @Override
    public void onDestroy() {
        // Empties the record list and the page cache after the base teardown.
        super.onDestroy();
        clearData(this);
    }

    @Override
    public VisitRecordPresenter getViewModel() {
        // Returns a new VisitRecordPresenter on each call, while this screen receives
        // CalendarRecordView callbacks.
        return new VisitRecordPresenter();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showCalendarRecords(CalendarRecordsResponse response) {

        int code = response.getCode();
        // Codes 200 and 600 are both accepted; any other code only shows the response message.
        if (code == 200 || code == 600) {

            int page = request.getPage();
            // On 600 the request's page is stepped back by one, while the local page still decides
            // where this response is cached; e.g. page 1 answering 600 is stored at key 1 and the
            // request returns to page 0.
            if (code == 600) {
                request.setPage(page - 1);
            }

            List<VisitRecordData> cords = response.getCalendarRecords();

            // clear the list
            records.removeAll(records);

            // append response list to results
            recordPages.put(page, cords);
            // Missing pages are skipped, so gaps in the cache do not stop the rebuild.
            for (int index = 0; index <= page; index++) {
                if (recordPages.get(index) != null) {
                    records.addAll(recordPages.get(index));
                }
            }
            List<List<DetailInfo>> entities = new ArrayList<>();

            // The limit of four matches the request size, so at most four DetailInfo lists reach
            // the view; the view gets the growing list after each one, and with no records it is
            // not updated at all.
            for (int i = 0; i < 4 && records.size() > i; i++) {
                VisitRecordData data = records.get(i);
                entities.add(viewModel.buildDetailInfos(data));
                viewDataBinding.detailPageView.setInfoList(entities);
            }
        } else {
            showToast(response.getMsg());
        }
    }
}
