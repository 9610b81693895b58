/*
 * Opens ServerActivity in two ways. Through its ARouter path after sign-in, its first fragment
 * must load services and lay out its list. Built directly by Robolectric and then recreated, it
 * must hold exactly one list fragment, with the back button shown.
 */
package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.stream.Collectors;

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
        // The first fragment must be the list; any other fragment makes this cast throw.
        ServerListFragment list = (ServerListFragment) f;
        assertTrue(waitUntil(() -> list.serverAdapter.getCount() > 0));
        // A height above zero shows the list was laid out, not only filled.
        assertTrue(waitUntil(() -> list.viewDataBinding.listView.getHeight() > 0));
    }

    @Test
    public void aRecreatedScreenHoldsOneListWithItsBackButton() {
        ActivityController<ServerActivity> controller = Robolectric.buildActivity(ServerActivity.class).setup();
        controller.recreate();
        // The fragment manager may hold other fragments, so only list fragments are counted. A
        // count of one shows recreation did not add a second list.
        List<Fragment> lists = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ServerListFragment).collect(Collectors.toList());
        assertEquals(1, lists.size());
        ServerListFragment list = (ServerListFragment) lists.get(0);
        assertEquals(View.VISIBLE, list.viewDataBinding.titleBar.backLayout.getVisibility());
    }
}
