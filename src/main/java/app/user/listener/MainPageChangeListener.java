/*
 * Keeps the bottom bar in step with the main ViewPager by checking the menu item whose position
 * equals the page just selected; scroll offsets and scroll state are ignored.
 */
package app.user.listener;

import androidx.viewpager.widget.ViewPager;

import com.welrino.user.ui.MainActivity;

import app.ui.binding2.ActivityMainBinding;

/**
 * 标题变化
 */
public class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // The page index is used directly as the menu position, so page order and menu item order
        // must match.
        MainActivity.bindingForMenu(activity).navigation.getMenu().getItem(i).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
