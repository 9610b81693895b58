/*
 * Lists the nursing homes found for the idCard passed in the intent and lets the user bind one
 * after confirming in a dialog. onCreate builds the dialog and adapter, starts loadData, and only
 * then observes the list and bind-result LiveData. LiveData gives an observer its latest value
 * when it becomes active, so a result that arrives first is still shown. Errors show the empty
 * view, and warnings also show a toast.
 */
package com.welrino.nursing.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import com.welrino.base.AbstractLiveDataActivity;
import app.ui.dialog.WarnDialog;
import app3.LayoutIds;
import app.main.resources.StringIds;
import app.nursing.viewmodel.NursingHousePresenter;
import app.nursing.databinding.NursingHouseListBaseBinding;
import nursing.bill.ui.BindNursingHouseResultObserver;
import nursing.bill.ui.NursingHouseConfirmListener;
import nursing.bill.ui.NursingHouseItemClickListener;
import nursing.bill.ui.NursingHouseListBackClickListener;
import nursing.bill.ui.NursingHouseListObserver;
import nursing.bill.ui.item.NursingHouseItem;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 类功能： 养老院列表
 */
@Route(path = "/nursing/ui/NursingHouseListActivity")
public class NursingHouseListActivity extends AbstractLiveDataActivity<NursingHouseListBaseBinding, NursingHousePresenter> {

    /**
     * Set from the "idCard" intent extra by ARouter injection; it must be in place before onCreate
     * passes it to loadData, and it is null when the extra is missing.
     */
    @Autowired
    public String idCard;
    public NursingHouseItem adapter;
    public WarnDialog dialog;

    @Override
    public void onError(String msg) {
        showEmptyView();
    }

    @Override
    public void onWarning(String msg) {
        showToast(msg);
        showEmptyView();
    }

    @Override
    public void onLoading(String msg) {
        showLoadingView();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_nursing_house_list;
    }

    @Override
    public Class<NursingHousePresenter> getViewModelClass() {
        return NursingHousePresenter.class;
    }

    @Override
    public void onSuccess(String msg) {
        showSuccessView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化弹出框
        dialog = new WarnDialog(this);
        // The text is stored in message and is set on promptView directly only when that view
        // already exists, since promptView can be null at this point.
        dialog.message = "是否绑定该养老院？";
        TextView messageView = dialog.promptView;
        if (messageView != null) {
            messageView.setText("是否绑定该养老院？");
        }
        // Dialog confirms and item clicks both go to listeners built with this activity.
        dialog.listener = new NursingHouseConfirmListener(this);

        // Adapter初始化,添加点击监听
        adapter = new NursingHouseItem();
        adapter.setOnClickItemListener(new NursingHouseItemClickListener(this));

        // 设置标题
        binding.nursingHouseBar.setTitle(StringIds.ls_jkez_yly_title);
        binding.nursingHouseBar.setOnClickBackListener(new NursingHouseListBackClickListener(this));
        // RecyclerView初始化
        binding.rvNursingHouse.setLayoutManager(new LinearLayoutManager(this, 1, false));
        binding.rvNursingHouse.setAdapter(adapter);
        // 设置占位视图
        setPlaceHolder(binding.rvNursingHouse);
        // 拉取数据
        viewModel.loadData(idCard);
        // 设置获取数据回调,刷新UI
        viewModel.getNursingHouseList().observe(this, new NursingHouseListObserver(this));
        // Bind results come through a separate LiveData from the list.
        viewModel.getBindResult().observe(this, new BindNursingHouseResultObserver(this));
    }
}
