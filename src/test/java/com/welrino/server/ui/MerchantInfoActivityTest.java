/*
 * Opens the merchant list from row 2 of Home's osList and checks its pages of seven. A page that
 * fails to load must keep the rows already shown, and a retry must succeed. Searching by text must
 * narrow the list, and clearing the text must restore the first page.
 */
package com.welrino.server.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.welrino.user.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding10.MultiBackListBinding;
import app.home.ui.HomeFragment;
import app.search.popup.MerchantSearchView;
import stubserver.StubServer;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class MerchantInfoActivityTest extends AppTestSupport {

    @Test
    public void merchantsAreShownSevenAPageAndSearchedByCondition() throws Exception {
        // Five clones of the first merchant get ids 301 to 305 and their own names. This puts more
        // merchants in the store than one page of seven holds.
        for (int i = 1; i <= 5; i++) {
            Map<String, Object> merchant = new LinkedHashMap<>(server.store.merchants.get(0));
            merchant.put("merchantId", "30" + i);
            merchant.put("adminName", "便民服务点" + i);
            server.store.merchants.add(merchant);
        }
        MainActivity main = open(signIn());
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        // Home has finished loading once bannerAdapter shows three items. osList is touched only
        // after that.
        assertTrue(waitUntil(() -> home.bannerAdapter.getItemCount() == 3));
        // Scrolling first lays out row 2 so there is a view to tap.
        home.viewDataBinding.osList.scrollToPosition(2);
        tapRow(home.viewDataBinding.osList, 2);
        MerchantInfoActivity merchants = open(awaitStartedActivity(MerchantInfoActivity.class));
        MultiBackListBinding page = (MultiBackListBinding) merchants.viewDataBinding;
        assertTrue(waitUntil(() -> merchants.adapter.getCount() == 7));
        // a second page that fails to load keeps the merchants and is asked again next time
        server.stop();
        page.listView.getFooterView().performClick();
        assertTrue(waitUntil(() -> !page.listView.pullLoading));
        assertEquals(7, merchants.adapter.getCount());
        // A new stub server on port 80 shares the old store. It is assigned to the field, so the
        // rest of the test reaches the live one.
        server = StubServer.start(80, server.store);
        page.listView.getFooterView().performClick();
        // 8 = the seven merchants of the first page plus the one on the second.
        assertTrue(waitUntil(() -> merchants.adapter.getCount() == 8));

        MerchantSearchView search = (MerchantSearchView) page.titleBar.rightView.getChildAt(0);
        // the box lies beside its search image, whole on the bar
        android.graphics.Rect shown = new android.graphics.Rect();
        // getGlobalVisibleRect is true when any part is visible. Equal heights mean the search box
        // is not clipped vertically.
        assertTrue(search.getSearch().getGlobalVisibleRect(shown) && shown.height() == search.getSearch().getHeight());
        assertTrue(search.viewDataBinding.searchImage.getDrawable() != null);
        search.getSearch().setText("食堂");
        search.viewDataBinding.searchImage.performClick();
        // Only one merchant may match 食堂.
        assertTrue(waitUntil(() -> merchants.adapter.getCount() == 1));
        assertEquals("颐和社区食堂", merchants.merchants.get(0).getAdminName());
        // Clearing the text, with no tap, must reload the first page of seven.
        search.getSearch().setText("");
        assertTrue(waitUntil(() -> merchants.adapter.getCount() == 7));
    }
}
