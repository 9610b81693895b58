package com.welrino.user.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralvalix.clez.R;

import com.welrino.base.MvvmActivity;
import app.ui.state.viewmodel.BaseViewModel;
import com.app.user.databinding.ActivityPolicyBinding;

/**
 * 网页: shows the page at the "url" extra under the "title" extra, in the same title bar and web
 * view as the policy pages. The route declares no parameters, so both come as plain extras.
 */
@Route(path = "/app/WebActivity")
public class WebActivity extends MvvmActivity<ActivityPolicyBinding, BaseViewModel> {

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_policy;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding.titleBar.setTitle(getIntent().getStringExtra("title"));
        viewDataBinding.titleBar.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.this.finish();
            }
        });
        viewDataBinding.webView.getSettings().setJavaScriptEnabled(true);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            viewDataBinding.webView.loadUrl(url);
        }
    }
}
