/*
 * LoadSir callback for the loading state, whose view comes from the loading layout resource.
 */
package com.welrino.base.loadsir;

import com.kingja.loadsir.callback.Callback;

import base.res.layout.R;

/**
 * @Description: 加载中回调封装
 */
public class LoadingCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.loading_data;
    }

}
