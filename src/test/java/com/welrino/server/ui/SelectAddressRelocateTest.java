/*
 * A location fix is set under the AMapLocationClient.SETTING system property and coarse location
 * is granted. Tapping the history title then re-locates. The test runs the started services and
 * waits for the fix's districts. The title reads "locating" until the fix arrives, then
 * "re-locate".
 */
package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.amap.api.location.AMapLocationClient;
import com.ralvalix.clez.R;
import com.welrino.common.net.bean.Districts;
import com.welrino.user.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding10.SelectAddressBaseBinding;
import app.server.listener.ServerListFragment;
import testsupport.AppTestSupport;

/** The service-area picker's re-locate: the location service's fix shows the phone's city and its districts. */
@RunWith(RobolectricTestRunner.class)
public class SelectAddressRelocateTest extends AppTestSupport {

    @After
    public void clearPosition() {
        // System properties outlive a test, so without this every later test would get the same
        // fix.
        System.clearProperty(AMapLocationClient.SETTING);
    }

    @Test
    public void relocatingShowsTheCityOfTheFix() {
        MainActivity main = open(signIn());
        ServerListFragment list = openTab(main, R.id.title_service, ServerListFragment.class);
        list.headerView.getLocationView().performClick();
        SelectAddressActivity select = open(awaitStartedActivity(SelectAddressActivity.class));
        SelectAddressBaseBinding page = (SelectAddressBaseBinding) select.viewDataBinding;

        // A comma-separated fix whose city 深圳市 and district 南山区 are the values asserted below.
        System.setProperty(AMapLocationClient.SETTING, "22.53,113.93,广东省,深圳市,南山区,440305");
        // Granted before the tap so the re-locate finds the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        page.historyAddressTitle.performClick();
        // The label changes at once, before any service has run.
        assertEquals("定位中...", page.historyAddressTitle.getText().toString());
        // The fix is only delivered once the services started by the tap run.
        runStartedServices();
        assertTrue(waitUntil(() -> select.districtAdapter.getItemCount() == 3));
        assertEquals("重新定位", page.historyAddressTitle.getText().toString());
        assertEquals("深圳市", page.currentAddress.getText().toString());
        assertEquals("南山区", ((Districts) select.districtAdapter.getDataList().get(1)).getName());
    }
}
