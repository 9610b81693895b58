/*
 * Cross-fades the home title bar in and the banner out as the page scrolls down.
 */
package app.home.ui;

import android.view.View;

import app.ui.binding2.HomeBaseBinding;

public class HeaderScrollListener implements View.OnScrollChangeListener {

    public final HomeFragment fragment;

    public HeaderScrollListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int end = ((HomeBaseBinding) HomeFragment.getDataBinding(fragment)).banner.getHeight() - fragment.viewDataBinding.titleBar.getHeight();
        // Capping at end keeps both alphas within 0 to 1. Example: a banner 400 high and a title
        // bar 100 high give an end of 300, and a scrollY of 150 sets both alphas to 0.5.
        int scroll = Math.min(scrollY, end);
        fragment.viewDataBinding.titleBar.setAlpha(scroll / (float) end);
        fragment.viewDataBinding.banner.setAlpha((end - scroll) / (float) end);
    }

}
