/*
 * Hosts the server list screen. onCreate places a ServerListFragment into the container, with lazy
 * loading off and its back button shown. This screen supplies no view model and uses binding
 * variable 0.
 */
package com.welrino.server.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.welrino.base.MvvmActivity;
import app.ui.state.viewmodel.BaseViewModel;
import app3.LayoutIds;
import app3.ResourceIds2;
import app.databinding10.FragmentContainerBinding;
import app.server.listener.ServerListFragment;

@Route(path = "/server/ui/ServerActivity")
public class ServerActivity extends MvvmActivity<FragmentContainerBinding, BaseViewModel> {

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_server;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ServerListFragment fragment = new ServerListFragment();
        // Both flags are set before the transaction commits, so the fragment already has them when
        // it is attached.
        fragment.lazyLoadEnabled = false;
        fragment.backVisible = true;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(ResourceIds2.server_fragment_layout, fragment);
        ft.commit();
    }
}
