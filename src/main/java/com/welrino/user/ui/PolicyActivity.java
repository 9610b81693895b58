/*
 * Shows a titled web page whose title and path arrive as route parameters, and lets the page's
 * JavaScript read the company name.
 */
package com.welrino.user.ui;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralvalix.clez.R;

import com.welrino.base.AbstractLiveDataActivity;
import app.ui.state.viewmodel.NewsBaseViewModel;
import core.framework.global.config.GlobalConfig;
import com.app.user.databinding.ActivityPolicyBinding;
import app.user.listener.PolicyBackClickListener;

@Route(path = "/app/PolicyActivity")
public class PolicyActivity extends AbstractLiveDataActivity<ActivityPolicyBinding, NewsBaseViewModel> {

    /**
     * Filled by ARouter from the navigation extras; title and htmlPath are both read in onCreate.
     */
    @Autowired
    public String title;
    @Autowired
    public String htmlPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_policy;
    }

    @Override
    public Class<NewsBaseViewModel> getViewModelClass() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.setTitle(title);
        binding.titleBar.setOnClickBackListener(new PolicyBackClickListener(this));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Exposed to page scripts as window.android, so the page can call
        // android.getCompanyName().
        binding.webView.addJavascriptInterface(new JsBridge(), "android");
        binding.webView.loadUrl(htmlPath);
    }

    public static class JsBridge {
        @JavascriptInterface
        public String getCompanyName() {
            return GlobalConfig.adminData.getWorkUnit();
        }
    }
}
