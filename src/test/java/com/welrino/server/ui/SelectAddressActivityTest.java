/*
 * Drives the service-area picker opened from the Service tab's location header. Blank and unknown
 * cities give toasts, and a known city lists an "all" row and then its districts. Each pick
 * finishes the picker, sets the list's adcode and is kept in history. The single test opens the
 * picker four times in a row, so each pass sees the history left by the one before. selectFrom and
 * search are the steps shared by every pass.
 */
package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralvalix.clez.R;
import com.welrino.common.net.bean.Districts;
import com.welrino.user.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.address.presenter.ServiceListViewModel;
import app.databinding10.SelectAddressBaseBinding;
import app.server.listener.ServerListFragment;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class SelectAddressActivityTest extends AppTestSupport {

    @Test
    public void cityIsSearchedAndADistrictOrAllOfItIsPickedAndKeptInHistory() {
        MainActivity main = open(signIn());
        ServerListFragment list = openTab(main, R.id.title_service, ServerListFragment.class);
        ServiceListViewModel services = (ServiceListViewModel) ServerListFragment.getFragmentViewModel(list);

        SelectAddressActivity select = selectFrom(list);
        // A single space counts as blank, and the toast is checked without waiting, so it comes
        // before any request.
        search(select, " ");
        assertEquals("请输入城市名称（如：深圳市）", latestToast());
        search(select, "某某市");
        // An unknown city is only known after a reply, so this check waits.
        assertTrue(waitUntil(() -> "请输入正确的城市名（如：深圳市）".equals(latestToast())));
        search(select, "杭州市");
        SelectAddressBaseBinding page = (SelectAddressBaseBinding) select.viewDataBinding;
        assertTrue(waitUntil(() -> select.districtAdapter.getItemCount() > 1));
        assertEquals("全部", ((Districts) select.districtAdapter.getDataList().get(0)).getName());
        // Row 0 is the "all" row, so row 2 is a real district; its adcode is kept to compare after
        // the pick.
        String district = ((Districts) select.districtAdapter.getDataList().get(2)).getAdcode();
        tapRow(page.addressInfoList, 2);
        assertTrue(select.isFinishing());
        assertTrue(waitUntil(() -> district.equals(services.getParams().getAdcode())));
        assertEquals("杭州市上城", list.headerView.locationText.getText().toString());

        SelectAddressActivity again = selectFrom(list);
        // One history entry after the first pick.
        assertEquals(1, again.addressAdapter.getItemCount());
        search(again, "杭州市");
        assertTrue(waitUntil(() -> again.districtAdapter.getItemCount() > 1));
        tapRow(((SelectAddressBaseBinding) again.viewDataBinding).addressInfoList, 0);
        // Picking the "all" row sets the adcode to 330100 instead of a district's code.
        assertTrue(waitUntil(() -> "330100".equals(services.getParams().getAdcode())));

        SelectAddressActivity third = selectFrom(list);
        // Two picks so far give two history entries.
        assertEquals(2, third.addressAdapter.getItemCount());
        // History row 0 brings back the district from the first pick.
        tapRow(((SelectAddressBaseBinding) third.viewDataBinding).historyAddressList, 0);
        assertTrue(third.isFinishing());
        assertTrue(waitUntil(() -> district.equals(services.getParams().getAdcode())));

        SelectAddressActivity fourth = selectFrom(list);
        ((SelectAddressBaseBinding) fourth.viewDataBinding).deleteHistory.performClick();
        assertEquals(0, fourth.addressAdapter.getItemCount());
        // A freshly opened picker is also empty, so clearing is stored and not only shown.
        assertEquals(0, selectFrom(list).addressAdapter.getItemCount());
    }

    /**
     * Taps the header's location view and opens the picker it starts.
     */
    private static SelectAddressActivity selectFrom(ServerListFragment list) {
        list.headerView.getLocationView().performClick();
        return open(awaitStartedActivity(SelectAddressActivity.class));
    }

    /**
     * Types the city, then taps the title bar's second right-hand child, which acts as the search
     * button.
     */
    private static void search(SelectAddressActivity select, String city) {
        select.searchView.getSearch().setText(city);
        ((SelectAddressBaseBinding) select.viewDataBinding).titleBar.rightView.getChildAt(1).performClick();
    }
}
