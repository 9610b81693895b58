/*
 * LoadSir callback for the empty state: it supplies the empty-data layout, and onAttach only calls
 * the base class, adding nothing.
 */
package com.welrino.base.loadsir;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;

import base.res.layout.R;

/**
 * @Description: 加载为空回调封装
 */
public class EmptyCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.empty_data;
    }

    @Override
    public void onAttach(Context context, View rootView) {
        super.onAttach(context, rootView);
    }
}
