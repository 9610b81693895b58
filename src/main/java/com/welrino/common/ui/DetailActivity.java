/*
 * Shows a detail screen with a header image, a three-column image grid and a title bar that fades
 * in as the page scrolls. onCreate sets both back controls to finish the activity, loads the
 * header image and attaches the grid adapter. It then registers a scroll listener that turns the
 * vertical scroll offset into the title bar's alpha. The binding variable and view model hooks
 * return 0 and null, so no view model is bound to this screen.
 */
package com.welrino.common.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;

import lib.module.common.R;
import app.databinding5.AbstractDetailBinding;
import lib.module.common.ui.detail.DetailImageAdapter;
import com.welrino.base.MvvmActivity;
import app.ui.state.viewmodel.BaseViewModel;
import app.format.DateFormatter;

@Route(path = "/common/ui/DetailActivity")
public class DetailActivity extends MvvmActivity<AbstractDetailBinding, BaseViewModel> {
    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail;
    }

    /**
     * The API level guard is needed because View.setOnScrollChangeListener is only available from
     * Android M onward.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewDataBinding.backTitleView.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        viewDataBinding.backTitleView.setTitle("示例公司");
        viewDataBinding.singleBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        DateFormatter.loadImage(this, "http://file.youboy.com/a/147/92/43/4/850604s.jpg",
                viewDataBinding.imageView, 0);
        viewDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        viewDataBinding.recyclerView.setAdapter(new DetailImageAdapter());

        // distance is the image height minus the floating back button's height, and the offset is
        // clamped to it so the alpha never exceeds 1. Example: with a 600px image and a 100px back
        // button, a scroll of 250 gives alpha 0.5, and a scroll of 800 is clamped to 500, giving
        // alpha 1.0. The floating back button is hidden as soon as the scroll is above zero.
        viewDataBinding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                // 标题栏透明度变化
                int distance = viewDataBinding.imageView.getHeight() - viewDataBinding.singleBackView.getHeight();

                //防止i1越界
                int offset = i1;
                if (offset >= distance) {
                    offset = distance;
                }
                //绘制透明度
                float f = (float) offset / distance;
                viewDataBinding.backTitleView.setAlpha(f);
                viewDataBinding.singleBackView.setVisibility(i1 > 0 ? View.INVISIBLE : View.VISIBLE);
            }
        });
    }
}
