/*
 * Screen for binding an ID card. The back button and the bind action get listeners built with this
 * activity, and a BindNursingHouseCallback stays in the shared FunctionManager map for the
 * lifetime of the screen. onDestroy then puts null under the BIND_NURSING_HOUSE key.
 */
package com.welrino.nursing.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.welrino.base.AbstractLiveDataActivity;
import app.ui.state.viewmodel.NewsBaseViewModel;
import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;
import app3.LayoutIds;
import app.nursing.databinding.BindDeviceBaseBinding;
import nursing.bill.ui.BindNursingHouseBackClickListener;
import nursing.bill.ui.BindNursingHouseCallback;
import nursing.bill.ui.BindNursingHouseSearchClickListener;

/**
 * 绑定老人相关信息的页面
 */
@Route(path = "/nursing/ui/BindNursingHouseActivity")
public class BindNursingHouseActivity extends AbstractLiveDataActivity<BindDeviceBaseBinding, NewsBaseViewModel> {

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_bind_nursing_house;
    }

    @Override
    public Class<NewsBaseViewModel> getViewModelClass() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.bindTitleBar.setTitle("绑定身份证");
        binding.bindTitleBar.setOnClickBackListener(new BindNursingHouseBackClickListener(this));
        binding.tvBindAction.setOnClickListener(new BindNursingHouseSearchClickListener(this));
        FunctionManager functionManager = FunctionManager.getInstance();
        BaseFunction bindFunction = new BindNursingHouseCallback(this, "BIND_NURSING_HOUSE");
        // Stored under getFunctionName(), while onDestroy clears the literal BIND_NURSING_HOUSE;
        // the two only line up if that method returns the name passed to the constructor.
        functionManager.functions.put(bindFunction.getFunctionName(), bindFunction);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Writes null rather than removing the key, so a later lookup gets null instead of this
        // screen's callback.
        FunctionManager.getInstance().functions.put("BIND_NURSING_HOUSE", null);
    }
}
