/*
 * Abstract base holding the two views of the main screen's layout, set once by a concrete
 * binding's constructor and final after that.
 */
package app.ui.binding2;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_main (the tab pager and the bottom bar); no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final BottomNavigationView navigation;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager viewPager
        , BottomNavigationView navigation
    ) {
        // _localFieldCount goes unchanged to ViewDataBinding; the two views are stored as they are
        // given.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.navigation = navigation;
    }
}
