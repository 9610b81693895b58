/*
 * Turns taps on the bottom tab bar into page switches of the main screen's ViewPager, mapping each
 * menu id to a fixed page index. It works with MainPageChangeListener, which checks a menu item
 * whenever the pager reports a new page, so together they keep the bar and the pager in step.
 */
package app.user.listener;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welrino.user.ui.MainActivity;
import com.ralvalix.clez.R;

import app.ui.binding2.ActivityMainBinding;

/**
 * 底部tab栏监听
 */
public class MainNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Home goes to page 0, service to page 1, pay to page 2 and user to page 3; any other id
        // changes nothing.
        switch (item.getItemId()) {
            case R.id.title_home:
                MainActivity.bindingForTab(activity).viewPager.setCurrentItem(0);
                break;
            case R.id.title_pay:
                MainActivity.bindingForHome(activity).viewPager.setCurrentItem(2);
                break;
            case R.id.title_service:
                MainActivity.bindingForNav(activity).viewPager.setCurrentItem(1);
                break;
            case R.id.title_user:
                MainActivity.bindingForContent(activity).viewPager.setCurrentItem(3);
                break;
            default:
                break;
        }
        // Returning false tells BottomNavigationView not to mark the tapped item itself; the
        // checked item is set from the pager in MainPageChangeListener.onPageSelected instead.
        return false;
    }
}
