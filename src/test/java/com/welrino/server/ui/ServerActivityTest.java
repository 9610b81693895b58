package com.welrino.server.ui;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.server.listener.ServerListFragment;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ServerActivityTest extends AppTestSupport {

    @Test
    public void servicesNearTheChosenPlaceAreListed() {
        open(signIn());
        ARouter.getInstance().build("/server/ui/ServerActivity").navigation();
        ServerActivity activity = open(awaitStartedActivity(ServerActivity.class));
        Fragment f = activity.getSupportFragmentManager().getFragments().get(0);
        ServerListFragment list = (ServerListFragment) f;
        assertTrue(waitUntil(() -> list.serverAdapter.getCount() > 0));
        assertTrue(waitUntil(() -> list.viewDataBinding.listView.getHeight() > 0));
    }
}
