/*
 * Shows the web page whose address arrives as the htmlPath extra, in a WebView with JavaScript on,
 * under a back title bar with an empty title.
 */
package com.welrino.news.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import com.welrino.base.AbstractLiveDataActivity;
import app.ui.state.viewmodel.NewsBaseViewModel;
import app.ids.NewsIds;
import app.news.databinding.WebNewsBindingBase;
import app.news.ui.listener.NewsDetailBackListener;

@Route(path = "/news/ui/NewsDetailActivity")
public class NewsDetailActivity extends AbstractLiveDataActivity<WebNewsBindingBase,NewsBaseViewModel> {
    /**
     * Filled from the intent extra of the same name by the ARouter injector class; onCreate passes
     * it to loadUrl.
     */
    @Autowired
    public String htmlPath;

    @Override
    public int getLayoutId() {
        return NewsIds.activity_news_detail;
    }

    @Override
    public Class<NewsBaseViewModel> getViewModelClass() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.backTitleBar.setTitle("");
        binding.backTitleBar.setOnClickBackListener(new NewsDetailBackListener(this));
        // This is set before loadUrl, so scripts can run from the first page load.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(htmlPath);
    }
}
