/*
 * Runs the first-launch guide: a pager of intro pages plus a skip button, both ending at the login
 * route. The adapter's login callback and the skip button each lead to turnIn with
 * "/app/LoginActivity". The page listener hides the skip button on the last page, where the
 * adapter's own login action remains.
 */
package com.welrino.user.ui;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralvalix.clez.R;

import com.welrino.base.MvvmActivity;
import app.ui.state.viewmodel.BaseViewModel;
import app.ui.adapter.StartUpPagerAdapter;
import com.app.user.databinding.ActivityStartUpBinding;

/**
 * 引导页
 */
@Route(path = "/app/ui/StartUpActivity")
public class StartUpActivity extends MvvmActivity<ActivityStartUpBinding, BaseViewModel> {

    /**
     * Kept as a field so the page listener can compare positions with its page count.
     */
    public StartUpPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_up;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pagerAdapter = new StartUpPagerAdapter();
        pagerAdapter.loginListener = new StartUpPagerAdapter.LoginCallback() {
            @Override
            public void onLogin() {
                turnIn("/app/LoginActivity");
            }
        };
        viewDataBinding.viewPager.setAdapter(pagerAdapter);
        viewDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) { }

            @Override
            public void onPageSelected(int position) {
                // Example: with 3 pages, position 2 hides the skip button while positions 0 and 1
                // show it. INVISIBLE keeps its layout space, so nothing shifts.
                if (position == pagerAdapter.getCount() - 1) {
                    viewDataBinding.jumpView.setVisibility(View.INVISIBLE);
                } else {
                    viewDataBinding.jumpView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) { }
        });

        viewDataBinding.jumpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToLogin(StartUpActivity.this, "/app/LoginActivity");
            }
        });
    }

    /**
     * Static wrapper that calls the activity's turnIn with the given route.
     */
    public static void navigateToLogin(StartUpActivity activity, String url) {
        activity.turnIn(url);
    }
}
