/*
 * Shows the money breakdown of a bill in a vertical RecyclerView, with a total card that slides in
 * from above over 800 ms. onCreate attaches the detail LiveData observer and registers a callback
 * under PAY_MONEY_BILL before requestData runs, so the first result already has a listener.
 * onDestroy removes that key and nulls its cache entry.
 */
package com.welrino.nursing.ui;

import android.animation.ObjectAnimator;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.base.widget.RaiseNumberAnimTextView;

import com.welrino.base.AbstractLiveDataActivity;
import app.util.CallbackRegistry;
import app.modules.nursing.DimenIds;
import app3.LayoutIds;
import app.main.resources.StringIds;
import app.modules.nursing.arch.viewmodel.BillMoneyDetailViewModel;
import app.nursing.databinding.BillMoneyBaseBinding;
import app.modules.nursing.ui.BillMoneyAnimationListener;
import nursing.bill.ui.BillMoneyBackClickListener;
import nursing.bill.ui.BillMoneyDetailCallback;
import nursing.bill.ui.BillMoneyDetailObserver;
import nursing.bill.ui.item.BillDetailColoredAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 账单详情页
 */
@Route(path = "/nursing/ui/BillMoneyDetailActivity")
public class BillMoneyDetailActivity extends AbstractLiveDataActivity<BillMoneyBaseBinding, BillMoneyDetailViewModel> {

    public BillDetailColoredAdapter adapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_bill_money_detail;
    }

    @Override
    public Class<BillMoneyDetailViewModel> getViewModelClass() {
        return BillMoneyDetailViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // binding and viewModel are only read after this call.
        super.onCreate(savedInstanceState);
        // 设置标题
        binding.billTitleBar.setTitle(StringIds.ls_jkez_zdxq);
        binding.billTitleBar.setBackground(null);
        binding.billTitleBar.setOnClickBackListener(new BillMoneyBackClickListener(this));
        // RecyclerView初始化,创建并设置Item布局适配器
        adapter = new BillDetailColoredAdapter();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal top-to-bottom
        // order.
        binding.billRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        binding.billRecyclerView.setAdapter(adapter);
        // 设置金额显示格式
        binding.billMoneyText.setShowType(RaiseNumberAnimTextView.ShowType.FLOAT_TWO);
        // Uses the y360 dimension where BillDetailActivity uses x360; the card's translationY runs
        // from minus this value to 0, for example -480 to 0 if it resolves to 480 px.
        int mTranslationY = getResources().getDimensionPixelSize(DimenIds.y360);
        // 设置动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.billMoneyCard, "translationY", -mTranslationY, 0.0F).setDuration(800);
        animator.addListener(new BillMoneyAnimationListener(this));
        animator.start();
        // 设置费用布局显示监听
        viewModel.getBillDetail().observe(this, new BillMoneyDetailObserver(this));
        // 添加回调
        CallbackRegistry.getInstance().register(new BillMoneyDetailCallback(this, "PAY_MONEY_BILL"));
        // 申请数据
        viewModel.requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CallbackRegistry callbackRegistry = CallbackRegistry.getInstance();
        // Must stay equal to the name passed to BillMoneyDetailCallback in onCreate, or this
        // removal targets the wrong entry.
        callbackRegistry.callbacks.remove("PAY_MONEY_BILL");
        callbackRegistry.cache.put("PAY_MONEY_BILL", null);
    }
}
