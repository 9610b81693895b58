/*
 * LoadSir callback for the error state, whose view comes from the error layout resource.
 */
package com.welrino.base.loadsir;

import com.kingja.loadsir.callback.Callback;

import base.res.layout.R;

/**
 * @Description: 加载错误回调封装
 */
public class ErrorCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.layout_error;
    }


}
