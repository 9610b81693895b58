/*
 * Shows one bill's detail: a list of items that cannot be refreshed, an animated total on a card
 * that slides in from above, and a pay action on that card. onCreate builds the view, observes the
 * view model's money and list LiveData so the observers can fill the text and the adapter, and
 * registers a pay callback under SELECT_PAY_BILL. onDestroy removes that key from the registry's
 * callbacks and nulls its cache entry.
 */
package com.welrino.nursing.ui;

import android.animation.ObjectAnimator;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.base.widget.RaiseNumberAnimTextView;
import com.welrino.nursing.net.bean.PayBill;

import com.welrino.base.AbstractLiveDataActivity;
import app.util.CallbackRegistry;
import app.modules.nursing.DimenIds;
import app3.LayoutIds;
import app.main.resources.StringIds;
import app.modules.nursing.arch.viewmodel.BillDetailViewModel;
import app.nursing.databinding.BillDetailBaseBinding;
import nursing.bill.ui.BillDetailAnimationListener;
import nursing.bill.ui.BillDetailBackClickListener;
import nursing.bill.ui.BillDetailListObserver;
import nursing.bill.ui.BillDetailPayCallback;
import nursing.bill.ui.BillDetailPayClickListener;
import nursing.bill.ui.BillDetailTextObserver;
import nursing.bill.ui.item.OutstandingBillItem;

/**
 * 账单详情页
 */
@Route(path = "/nursing/ui/BillDetailActivity")
public class BillDetailActivity extends AbstractLiveDataActivity<BillDetailBaseBinding, BillDetailViewModel> {

    /**
     * Public fields let the listener and observer objects built with this activity reach its
     * state; nothing in this class assigns payBill.
     */
    public PayBill payBill;
    public OutstandingBillItem adapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_bill_detail;
    }

    @Override
    public Class<BillDetailViewModel> getViewModelClass() {
        return BillDetailViewModel.class;
    }


    @Override
    public void onLoading(String msg) {

    }

    @Override
    public void onSuccess(String msg) {
        // Ends the list's refresh indicator when the view model reports success.
        binding.billListView.finishRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first, because binding and viewModel are used straight after it.
        super.onCreate(savedInstanceState);
        // 设置标题
        binding.billTitleBar.setBackground(null);
        binding.billTitleBar.setTitle(StringIds.ls_jkez_zdxq);
        binding.billTitleBar.setOnClickBackListener(new BillDetailBackClickListener(this));
        // xlistView初始化,创建并设置Item布局适配器
        adapter = new OutstandingBillItem();
        binding.billListView.setAdapter(adapter);
        // 禁止刷新
        binding.billListView.setPullRefreshEnable(false);
        binding.billListView.setPullLoadEnable(false);
        // 设置金额显示格式
        binding.billMoneyText.setShowType(RaiseNumberAnimTextView.ShowType.FLOAT_TWO);
        // 设置支付点击监听
        binding.billMoneyCard.setOnClickListener(new BillDetailPayClickListener(this));
        // The card starts this many pixels above its place and slides down to 0 over 800 ms; if
        // x360 were 540 px, translationY would run from -540 to 0.
        int mTranslationY = getResources().getDimensionPixelSize(DimenIds.x360);
        // 设置动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.billMoneyCard, "translationY", -mTranslationY, 0.0F).setDuration(800);
        animator.addListener(new BillDetailAnimationListener(this));
        animator.start();
        // 设置费用布局显示监听
        viewModel.getBillMoney().observe(this, new BillDetailTextObserver(this));
        viewModel.getBillList().observe(this, new BillDetailListObserver(this));
        // 添加回调
        CallbackRegistry.getInstance().register(new BillDetailPayCallback(this, "SELECT_PAY_BILL"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CallbackRegistry callbackRegistry = CallbackRegistry.getInstance();
        // The key must match the one given to BillDetailPayCallback in onCreate; the cache entry
        // is overwritten with null rather than removed.
        callbackRegistry.callbacks.remove("SELECT_PAY_BILL");
        callbackRegistry.cache.put("SELECT_PAY_BILL", null);
    }
}
