// Stand-in for com.kingja.loadsir.callback.SuccessCallback of LoadSir (com.kingja.loadsir:loadsir),
// which no registry here serves.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * The success state: the registered target view itself.
 */
public class SuccessCallback extends Callback {
    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }

    public void show() {
        obtainRootView().setVisibility(View.VISIBLE);
    }

    public void showWithCallback(boolean successVisible) {
        obtainRootView().setVisibility(successVisible ? View.VISIBLE : View.INVISIBLE);
    }
}
