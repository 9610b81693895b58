/*
 * Shows a single ECG image and its time in a full-screen landscape screen. onCreate registers a
 * callback under the key "HEALTH_LANDSCAPE_INFO" in a shared registry. When the callback is
 * invoked with an EcgData, it loads the image from the record's PNG URL and sets the formatted
 * create time. A delayed runnable switches the window to full screen after 600 ms. onDestroy
 * removes the callback, stores null for the same key and drops any pending runnables.
 */
package com.welrino.health_data.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.ecg.bean.EcgData;

import app.format.DateFormatter;
import com.welrino.base.MvvmActivity;
import app.util.CallbackRegistry;
import app.ui.state.viewmodel.BaseViewModel;
import app.common.utils.function.ParamFunction;
import app.databinding4.LayoutRes2;
import app.health.databinding.EcgItemBaseBinding;

@Route(path = "/health/EcgLandscapeActivity")
public class EcgLandscapeActivity extends MvvmActivity<EcgItemBaseBinding, BaseViewModel> {
    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_ecg_landscape;
    }

    @Override
    public int getBindingVariable() {
        // Binding variable 0 and a null view model mean no view model is bound here; the screen is
        // driven only by the registry callback.
        return 0;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    /**
     * Created while the activity is constructed, so it posts to the looper of that thread.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CallbackRegistry.getInstance().register(new ParamFunction("HEALTH_LANDSCAPE_INFO") {
            @Override
            public void invokeFunction(Object o) {
                // The callback argument must be an EcgData; any other object makes the cast throw
                // a ClassCastException.
                EcgData item = (EcgData) o;
                DateFormatter.loadImage(EcgLandscapeActivity.this, item.getPngfileURL(), viewDataBinding.ecgImage, 0);
                viewDataBinding.ecgTimeText.setText(DateFormatter.formatDate(item.getCreateTime(), "yyyy年MM月dd日 HH:mm:ss"));
            }
        });
        // Clears anything already queued on this handler before the full-screen switch is
        // scheduled, so only one switch is pending at a time.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(fullScreenRunnable, 600);
    }

    public Runnable fullScreenRunnable = new Runnable() {
        @Override
        public void run() {
            fullScreen();
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The key removed here must match the one registered in onCreate. Otherwise the callback,
        // which refers to this activity and its binding, would stay in the shared registry after
        // the screen closes.
        CallbackRegistry registry = CallbackRegistry.getInstance();
        registry.functionMap.remove("HEALTH_LANDSCAPE_INFO");
        registry.valueMap.put("HEALTH_LANDSCAPE_INFO", null);
        // If the screen closes within 600 ms of opening, this stops fullScreenRunnable from
        // running against a destroyed window.
        handler.removeCallbacksAndMessages(null);
    }
}
