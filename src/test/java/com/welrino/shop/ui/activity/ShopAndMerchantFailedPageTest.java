package com.welrino.shop.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.server.ui.MerchantInfoActivity;
import com.welrino.user.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.databinding10.MultiBackListBinding;
import app.home.ui.HomeFragment;
import stubserver.StubServer;
import testsupport.AppTestSupport;

/**
 * Shops and merchants, seven a page: a later page that the server answers with an error code, or
 * that fails to load, keeps the list shown, and the next load-more asks that page again.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopAndMerchantFailedPageTest extends AppTestSupport {

    @Test
    public void aFailedSecondPageIsAskedAgainByTheNextLoadMore() throws Exception {
        for (int i = 0; i < 4; i++) {
            Map<String, Object> shop = new LinkedHashMap<>(server.store.cashiers.get(0));
            shop.put("cashierId", String.valueOf(500 + i));
            shop.put("cashierName", "便民店" + i);
            server.store.cashiers.add(shop);
        }
        for (int i = 1; i <= 5; i++) {
            Map<String, Object> merchant = new LinkedHashMap<>(server.store.merchants.get(0));
            merchant.put("merchantId", "30" + i);
            merchant.put("adminName", "便民服务点" + i);
            server.store.merchants.add(merchant);
        }
        MainActivity main = open(signIn());

        ARouter.getInstance().build("/shop/ui/activity/ShopInfoActivity").navigation();
        ShopInfoActivity shops = open(awaitStartedActivity(ShopInfoActivity.class));
        assertTrue(waitUntil(() -> shops.shopList.size() == 7));
        server.route("shop-api.example", "/mobile/getCashierInfos", (c, st) -> c.json(reply(500, "系统繁忙", null, null)));
        shops.viewDataBinding.shopList.getFooterView().performClick();
        assertTrue(waitUntil(() -> "系统繁忙".equals(latestToast())));
        assertEquals(7, shops.shopList.size());
        // the second page holds one shop; no page after it
        Map<String, Object> last = new LinkedHashMap<>(server.store.cashiers.get(0));
        last.put("cashierName", "第八家店");
        server.route("shop-api.example", "/mobile/getCashierInfos", (c, st) -> c.json("1".equals(c.param("page"))
                ? reply(200, "success", "cashierData", last) : reply(600, "no more", "cashierData", null)));
        shops.viewDataBinding.shopList.getFooterView().performClick();
        assertTrue(waitUntil(() -> shops.shopList.size() == 8));
        assertEquals("第八家店", shops.shopList.get(7).getCashierName());
        shops.finish();

        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        assertTrue(waitUntil(() -> home.bannerAdapter.getItemCount() == 3));
        home.viewDataBinding.osList.scrollToPosition(2);
        tapRow(home.viewDataBinding.osList, 2);
        MerchantInfoActivity merchants = open(awaitStartedActivity(MerchantInfoActivity.class));
        MultiBackListBinding page = (MultiBackListBinding) merchants.viewDataBinding;
        assertTrue(waitUntil(() -> merchants.adapter.getCount() == 7));
        server.stop();
        ShadowToast.reset();
        page.listView.getFooterView().performClick();
        assertTrue(waitUntil(() -> !page.listView.pullLoading));
        assertEquals(7, merchants.adapter.getCount());
        server = StubServer.start(80, server.store);
        page.listView.getFooterView().performClick();
        assertTrue(waitUntil(() -> merchants.adapter.getCount() == 8));
    }

    private static Map<String, Object> reply(int code, String msg, String listName, Map<String, Object> row) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        if (listName != null) {
            List<Map<String, Object>> rows = new ArrayList<>();
            if (row != null) rows.add(row);
            reply.put(listName, rows);
        }
        return reply;
    }
}
