/*
 * Shows the government points screen: the points held, and a paged list of records for one month.
 * onCreate builds the views and observes the two LiveData streams of IntegralViewModel. It then
 * fills recordParams with the user and the organisation and calls a query listener with today's
 * date, as if that date had been picked. The picker, pull and query listeners each get this
 * activity. The observers feed showIntegral and showRecords, and showRecords reads
 * recordParams.page and steps it back on failure.
 */
package com.welrino.pay.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.base.AbstractLiveDataActivity;
import com.welrino.base.widget.RaiseNumberAnimTextView;
import com.welrino.pay.net.bean.GovIntegralEntity;
import com.welrino.pay.net.bean.GovIntegralRecordEntity;
import com.welrino.pay.net.params.IntegralParams;
import com.welrino.pay.net.params.IntegralRecordParams;

import app.address.picker.DatePickerDialog;
import app.ui.databinding2.IntegralBaseBinding;
import app.util2.CommonUtils;
import core.framework.global.config.GlobalConfig;
import d.f.t.j.payment.IntegralRecordBinder;
import pay.R;
import pay.presenter.IntegralViewModel;
import pay.ui.listener.IntegralCloseListener;
import pay.ui.listener.IntegralPickerClickListener;
import pay.ui.listener.IntegralPullListener;
import pay.ui.listener.IntegralQueryListener;

import java.util.Calendar;

/**
 * Government points: the points held and, by month, the points granted and spent; the month comes
 * from the picker under the title and the list pages on pull.
 */
@Route(path = "/pay/ui/IntegralActivity")
public class IntegralActivity extends AbstractLiveDataActivity<IntegralBaseBinding, IntegralViewModel> {

    /**
     * The month picker; its listener is an IntegralQueryListener, the same type that onCreate
     * calls directly for the first month.
     */
    public DatePickerDialog loadingHelper;
    /**
     * Lives as long as the activity; showRecords reads its page to decide whether to clear the
     * list. Its size keeps the default of 10.
     */
    public IntegralRecordParams recordParams;
    /**
     * showRecords changes its items list in place and then calls notifyDataSetChanged.
     */
    public IntegralRecordBinder adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral;
    }

    @Override
    public Class<IntegralViewModel> getViewModelClass() {
        return IntegralViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding.integralBar.setTitle("我的积分");
        viewDataBinding.integralBar.setOnClickBackListener(new IntegralCloseListener(this));
        // 日期筛选
        int pickerSize = getResources().getDimensionPixelSize(R.dimen.x22);
        // The icon is a square of the x22 size, with a right margin of the x10 size inside the
        // title bar.
        int pickerMargin = getResources().getDimensionPixelSize(R.dimen.x10);
        ImageView pickerIcon = new ImageView(this);
        pickerIcon.setBackgroundResource(R.drawable.ls_jkez_rqsx);
        pickerIcon.setOnClickListener(new IntegralPickerClickListener(this));
        LinearLayout.LayoutParams pickerLp = new LinearLayout.LayoutParams(pickerSize, pickerSize);
        pickerLp.setMargins(0, 0, pickerMargin, 0);
        viewDataBinding.integralBar.addRightView(pickerIcon, pickerLp);
        // Two decimals, to fit the float that showIntegral animates to.
        viewDataBinding.integralCount.setShowType(RaiseNumberAnimTextView.ShowType.FLOAT_TWO);
        // Built with the same four booleans as the picker in PayRecordActivity.
        loadingHelper = new DatePickerDialog(this, true, true, true, false);
        loadingHelper.listener = new IntegralQueryListener(this);
        adapter = new IntegralRecordBinder();
        // Both pull directions are on, and IntegralPullListener is given this activity to act on
        // them.
        viewDataBinding.integralRecordList.setPullLoadEnable(true);
        viewDataBinding.integralRecordList.setPullRefreshEnable(true);
        viewDataBinding.integralRecordList.setAdapter(adapter);
        viewDataBinding.integralRecordList.setXListViewListener(new IntegralPullListener(this));
        // Both observers are tied to this activity's lifecycle, so they are called only while it
        // is active.
        viewModel.getIntegralData().observe(this, new Observer<GovIntegralEntity>() {
            @Override
            public void onChanged(GovIntegralEntity entity) {
                showIntegral(entity);
            }
        });
        viewModel.getRecordData().observe(this, new Observer<GovIntegralRecordEntity>() {
            @Override
            public void onChanged(GovIntegralRecordEntity entity) {
                showRecords(entity);
            }
        });
        // Only the user and the organisation are set here; timeQuantum stays null and page stays
        // 0.
        recordParams = new IntegralRecordParams();
        recordParams.setUserId(GlobalConfig.userData.userId);
        recordParams.setCustomerId(GlobalConfig.adminData.getCustomerId());
        // The current month is shown first.
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added: in March this passes "3". The numbers go as
        // strings with no leading zero.
        new IntegralQueryListener(this).onDateSelected(calendar.get(Calendar.YEAR) + "",
                (calendar.get(Calendar.MONTH) + 1) + "", calendar.get(Calendar.DATE) + "");
    }

    /**
     * Returns a new IntegralParams with only the user and the organisation set.
     */
    public IntegralParams buildIntegralParams() {
        IntegralParams params = new IntegralParams();
        params.setUserId(GlobalConfig.userData.userId);
        params.setCustomerId(GlobalConfig.adminData.getCustomerId());
        return params;
    }

    public void showIntegral(GovIntegralEntity entity) {
        // Any other code, or missing integral info, shows a plain "0" with no animation.
        if (entity.getCode() == 200 && entity.getIntegralInfo() != null) {
            viewDataBinding.integralCount.setNumberWithAnim(CommonUtils.parseFloatSafe(entity.getIntegralInfo().getIntegral()));
        } else {
            viewDataBinding.integralCount.setText("0");
        }
    }

    /**
     * Code 200 shows the page (the first page replaces the list); any other code steps the page
     * back, and only codes other than 600 (no more records) show the message.
     */
    public void showRecords(GovIntegralRecordEntity entity) {
        // Stopped first, so the pull indicator ends on every answer, whether it succeeded or
        // failed.
        viewDataBinding.integralRecordList.stopLoading();
        // The list is cleared before the code is checked, so a failed first page leaves the list
        // empty and the empty view showing.
        if (recordParams.getPage() == 0) {
            adapter.items.clear();
        }
        if (entity.getCode() == 200) {
            if (entity.getConsumptionInfos() != null) {
                adapter.items.addAll(entity.getConsumptionInfos());
            }
        } else {
            int page = recordParams.getPage();
            // For example, a failed page 3 sets the page back to 2; page 0 stays at 0 and never
            // goes negative.
            recordParams.setPage(page > 0 ? page - 1 : 0);
            if (entity.getCode() != 600) {
                showToast(entity.getMessage());
            }
        }
        adapter.notifyDataSetChanged();
        // Runs after every answer, so the empty view follows the list's size.
        viewDataBinding.emptyView.setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(String msg) {
        // Only shows the message. Unlike PayRecordActivity.showError, it leaves the page and the
        // list as they are.
        showToast(msg);
    }
}
