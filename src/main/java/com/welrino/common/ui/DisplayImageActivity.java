/*
 * Image viewer screen built on a view pager. onCreate attaches a page change callback to the pager
 * and a back handler to the title bar, then creates a pager adapter that uses a network view
 * factory. It also registers an image load listener under the key "LOAD_IMAGE" in the shared
 * CallbackRegistry singleton. onDestroy reverses that registration for the same key, so the key
 * string must match in both methods.
 */
package com.welrino.common.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import lib.module.common.R;
import app.databinding5.AbstractImagePagerBinding;
import lib.module.common.ui.BackClickListener;
import lib.module.common.ui.ImageLoadCallback;
import lib.module.common.ui.ImageLoadListener;
import app.ui.banner.adapter.BannerPagerAdapter;
import app.ui.banner.loader.NetworkBannerViewFactory;
import com.welrino.base.MvvmActivity;
import app.ui.state.viewmodel.BaseViewModel;
import app.util.CallbackRegistry;

/**
 * 查看图片
 */
@Route(path = "/common/ui/DisplayImageActivity")
public class DisplayImageActivity extends MvvmActivity<AbstractImagePagerBinding, BaseViewModel> {
    /**
     * Pager adapter built in onCreate with a network view factory; it stays null until onCreate
     * runs.
     */
    public BannerPagerAdapter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_display_image;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
//        为切换状态
        viewDataBinding.viewPager.addOnPageChangeListener(new ImageLoadCallback(this));
        viewDataBinding.backTitleView.setTitle("查看图片");
        viewDataBinding.backTitleView.setBackgroundResource(R.color.ls_jkez_black);
        viewDataBinding.backTitleView.setOnClickBackListener(new BackClickListener(this));

        presenter = new BannerPagerAdapter(new NetworkBannerViewFactory());
        CallbackRegistry.
                getInstance().
                register(new ImageLoadListener(this, "LOAD_IMAGE"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both the listener entry and the cached value for the key are cleared; the cached value
        // is set to null rather than removed.
        CallbackRegistry registry = CallbackRegistry.getInstance();
        registry.listeners.remove("LOAD_IMAGE");
        registry.cachedData.put("LOAD_IMAGE", null);
    }
}
