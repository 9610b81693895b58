/*
 * Lists one month of records, paged, together with the month's total. getViewModel reads the
 * "type" extra and picks the presenter. onCreate reads the same field after super.onCreate, so the
 * title depends on the base class having called getViewModel by then. The picker, pull, item and
 * query listeners are each given this activity. The presenter answers through the RecordView
 * callbacks below.
 */
package com.welrino.pay.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.pay.net.bean.BaseRecord;
import com.welrino.pay.net.bean.BaseRecordResponse;
import com.welrino.pay.net.params.RecordParams;

import com.welrino.base.MvvmActivity;
import app.address.picker.DatePickerDialog;
import app.ui.databinding2.DateRecordBaseBinding;
import core.framework.global.config.GlobalConfig;
import d.f.t.j.payment.RecordBinder;
import pay.R;
import pay.presenter.ConsumeRecordPresenter;
import pay.presenter.RecordPresenter;
import pay.ui.listener.RecordCloseListener;
import pay.ui.listener.RecordItemClickListener;
import pay.ui.listener.RecordPickerClickListener;
import pay.ui.listener.RecordPullListener;
import pay.ui.listener.RecordQueryListener;

import java.util.Calendar;
import java.util.List;

/**
 * Points records by month: type 1 the points spent, 0 the recharges. The month comes from the
 * date picker; the list pages on pull.
 */
@Route(path = "/pay/ui/PayRecordActivity")
public class PayRecordActivity extends MvvmActivity<DateRecordBaseBinding, RecordPresenter> implements RecordPresenter.RecordView {

    /**
     * Read from the "type" extra, defaulting to 0. A value of 1 picks the consumption presenter,
     * title and list; any other value picks the recharge ones.
     */
    public int type;
    public DatePickerDialog loader;
    /**
     * page counts from 0; showRecords and showError both step it back after a failure.
     */
    public RecordParams recordParams;
    public RecordPresenter presenter;
    public RecordBinder adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_record;
    }

    @Override
    public RecordPresenter getViewModel() {
        type = getIntent().getIntExtra("type", 0);
        // ConsumeRecordPresenter is used as a RecordPresenter, so both kinds answer through the
        // same RecordView callbacks.
        presenter = type == 1 ? new ConsumeRecordPresenter() : new RecordPresenter();
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding.payRecordBar.setTitle(type == 1 ? R.string.ls_jkez_xfjl_item : R.string.ls_jkez_czjl_item);
        viewDataBinding.payRecordBar.setOnClickBackListener(new RecordCloseListener(this));
        loader = new DatePickerDialog(this, true, true, true, false);
        loader.listener = new RecordQueryListener(this);
        viewDataBinding.dateSelectedClick.setOnClickListener(new RecordPickerClickListener(this));
        adapter = new RecordBinder();
        viewDataBinding.recordList.setPullLoadEnable(true);
        viewDataBinding.recordList.setPullRefreshEnable(true);
        viewDataBinding.recordList.setAdapter(adapter);
        viewDataBinding.recordList.setXListViewListener(new RecordPullListener(this));
        viewDataBinding.recordList.setOnItemClickListener(new RecordItemClickListener(this));
        recordParams = new RecordParams();
        recordParams.setUserId(GlobalConfig.userData.userId);
        recordParams.setCustomerId(GlobalConfig.adminData.getCustomerId());
        // The current month is shown first.
        Calendar calendar = Calendar.getInstance();
        // The month is worked out the same way as in IntegralActivity: Calendar.MONTH counts from
        // 0, so in March this passes "3".
        new RecordQueryListener(this).onDateSelected(calendar.get(Calendar.YEAR) + "",
                (calendar.get(Calendar.MONTH) + 1) + "", calendar.get(Calendar.DATE) + "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's model registration when the screen goes away.
        presenter.model.unRegister();
    }

    /**
     * Left empty, so the pull header of the list is the only sign of loading; showContent ends it.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void showContent() {
        viewDataBinding.recordList.stopLoading();
    }

    /**
     * Empties the rows and the total text straight away, whereas showRecords clears rows only when
     * a page-0 answer succeeds.
     */
    @Override
    public void clearRecords() {
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        viewDataBinding.payTotal.setText("");
    }

    /**
     * Code 200 appends the page and shows the month's total; any other code steps the page back,
     * and only codes other than 600 (no more records) show the message.
     */
    @Override
    public void showRecords(BaseRecordResponse result) {
        if (result.getCode() == 200) {
            // Rows are cleared only on success, so a failed refresh keeps the old rows;
            // IntegralActivity instead clears before it checks the code.
            if (recordParams.getPage() == 0) {
                adapter.items.clear();
            }
            // The same answer type carries both lists, and type picks which one is read.
            List<BaseRecord> records = type == 1 ? result.getConsumptionInfo() : result.getReceiptInfo();
            if (records != null) {
                adapter.items.addAll(records);
            }
            // Replaced on every successful page with the answer's countCost string.
            viewDataBinding.payTotal.setText(result.getCountCost());
        } else {
            int page = recordParams.getPage();
            // A failed page 2 steps back to 1; page 0 stays at 0.
            recordParams.setPage(page > 0 ? page - 1 : 0);
            if (result.getCode() != 600) {
                showToast(result.getMsg());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String text) {
        // An error steps the page back just as a failed code does, but the text is shown every
        // time, with no exception for 600.
        int page = recordParams.getPage();
        recordParams.setPage(page > 0 ? page - 1 : 0);
        showToast(text);
    }
}
