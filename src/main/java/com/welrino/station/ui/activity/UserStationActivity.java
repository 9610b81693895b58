/*
 * Chooses one of two fragments for this screen, depending on whether GlobalConfig.boundManager
 * holds a manager with a non-null id. With one, it shows the bound fragment under the "my station"
 * title and hides the search view. Without one, it shows the unbound fragment with the search view
 * visible. onCreate also slides the search view into place and registers two station functions in
 * the FunctionManager registry. onDestroy puts null under the same two keys. The activity supplies
 * no view model of its own.
 */
package com.welrino.station.ui.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welrino.base.MvvmFragment;
import com.welrino.common.pd.ManagerInfoData;

import com.welrino.base.MvvmActivity;
import app.common.utils.function.BaseFunction;
import app.common.utils.function.FunctionManager;
import core.framework.global.config.GlobalConfig;
import app.resources2.IdResources;
import app3.LayoutIds;
import app.main.resources.StringIds;
import app.station.binding.UserStationBarBindingBase;
import app.station.search.StationSearchView;
import app.ui.state.viewmodel.BaseViewModel;
import app.core.station.ui.listener.BindStationFunction;
import app.core.station.ui.listener.StationSearchTextWatcher;
import app.core.station.ui.listener.UnbindStationFunction;
import app.core.station.ui.listener.UserStationBackListener;
import app.core.station.ui.listener.UserStationSearchListener;
import app.core.station.ui.fragment.BoundStationFragment;
import app.core.station.ui.fragment.UnboundStationFragment;

@Route(path = "/station/ui/activity/UserStationActivity")
public class UserStationActivity
    extends MvvmActivity<UserStationBarBindingBase, BaseViewModel> {


    /**
     * Created lazily in onCreate; only one of the two fragments is placed in the frame.
     */
    public BoundStationFragment   boundFragment;
    public UnboundStationFragment unboundFragment;
    /**
     * Added to the title bar and given the search listener and text watcher in onCreate.
     */
    public StationSearchView      searchView;

    // gives classes outside this package access to the binding
    public static ViewDataBinding getBindingOf(UserStationActivity activity) {
        return activity.viewDataBinding;
    }

    /**
     * Returns the same binding object as getBindingOf.
     */
    public static ViewDataBinding getViewDataBindingOf(UserStationActivity activity) {
        return activity.viewDataBinding;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_user_station;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fragment is only created when the field is still null; an existing one is reused.
        if (unboundFragment == null) {
            unboundFragment = new UnboundStationFragment();
        }
        if (boundFragment == null) {
            boundFragment = new BoundStationFragment();
        }
        searchView = new StationSearchView(this);
        searchView.setOnStationSearchListener(new UserStationSearchListener(this));
        // Reacts to each edit of the search text, in addition to the listener that handles a
        // submitted search.
        searchView.getSearch().addTextChangedListener(new StationSearchTextWatcher(this));

        viewDataBinding.backTitle.setOnClickBackListener(new UserStationBackListener(this));
        viewDataBinding.backTitle.addCustomView(searchView);
        // Moves the search view from 200 pixels below its place up to its resting position, over
        // 800 ms, easing in and out.
        ObjectAnimator animator = ObjectAnimator.ofFloat(searchView, "translationY", 200, 0);
        animator.setDuration(800);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        ManagerInfoData managerInfo = GlobalConfig.boundManager;
        MvvmFragment fragment;
        // Both the bound manager and its id must be present to count as bound; otherwise the
        // unbound layout is used.
        if (managerInfo != null && managerInfo.getManagerId() != null) {
            viewDataBinding.backTitle.setTitle(StringIds.ls_my_pension_service_station);
            fragment = boundFragment;
            searchView.setVisibility(View.GONE);
        } else {
            fragment = unboundFragment;
            viewDataBinding.backTitle.setTitle(StringIds.ls_station);
            searchView.setVisibility(View.VISIBLE);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the frame, so only the chosen one is shown.
        transaction.replace(IdResources.station_frame_layout, fragment);
        transaction.commit();
        FunctionManager functionManager = FunctionManager.getInstance();
        BaseFunction unbindFunction = new UnbindStationFunction(this, "UNBIND_STATION");
        // The function is stored under the name returned by getFunctionName; onDestroy clears the
        // keys UNBIND_STATION and BIND_STATION.
        functionManager.functions.put(unbindFunction.getFunctionName(), unbindFunction);
        FunctionManager instance = FunctionManager.instance;
        BaseFunction bindFunction = new BindStationFunction(this, "BIND_STATION");
        instance.functions.put(bindFunction.getFunctionName(), bindFunction);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears both entries registered in onCreate so the registry no longer refers to them
        // through these keys.
        FunctionManager.getInstance().functions.put("UNBIND_STATION", null);
        FunctionManager.getInstance().functions.put("BIND_STATION", null);
    }

    @Override
    public BaseViewModel getViewModel() {
        // No view model is supplied, so this activity loads no data through one.
        return null;
    }
}
