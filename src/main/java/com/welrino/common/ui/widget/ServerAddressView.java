/*
 * Compound view bound to an address layout that shows a ServerAddressInfo. loadDefaultAddress
 * fills it from the name and userName in GlobalConfig.userData, with an empty address and a hint
 * asking the user to pick an ordering address. setServerAddressInfo strips the text "null" from
 * the address before binding. Both methods write through viewDataBinding, so they depend on the
 * layout from getResId having been bound.
 */
package com.welrino.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.welrino.common.pd.UserData;
import com.welrino.common.ui.widget.bean.ServerAddressInfo;

import lib.module.common.R;
import core.framework.global.config.GlobalConfig;
import app.databinding5.AbstractServerAddressBinding;
import app.ui.base.BindingLayout;

/**
 * 服务地址选择
 */

public class ServerAddressView extends BindingLayout<AbstractServerAddressBinding> {


    public ServerAddressView(Context context) {
        super(context);
    }

    public ServerAddressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ServerAddressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ServerAddressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 加载默认
     */
    public void loadDefaultAddress() {
        // GlobalConfig.userData is read without a check, so it must be set before this is called.
        UserData userData = GlobalConfig.userData;
        viewDataBinding.setServerAddressInfo(new ServerAddressInfo(userData.name, userData.userName, "", false, false));
        viewDataBinding.addressView.setHint("请选择下单地址");

    }

    @Override
    public int getResId() {
        return R.layout.server_address;
    }

    @Override
    public void initView() {
        super.initView();
    }

    /**
     * 设置地址内容
     */
    public void setServerAddressInfo(ServerAddressInfo serverAddressInfo) {
        String address = serverAddressInfo.getAddress();
        // A null address is passed through unchanged; otherwise every "null" substring is removed,
        // e.g. "nullCity Road 5" becomes "City Road 5". The caller's object itself is changed.
        serverAddressInfo.setAddress(address == null ? address : address.replace("null", ""));
        viewDataBinding.setServerAddressInfo(serverAddressInfo);
    }
}
