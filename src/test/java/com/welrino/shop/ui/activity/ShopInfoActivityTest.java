/*
 * Adds five shops to the store's cashiers and opens the shop list through ARouter. The first page
 * holds seven shops. A second page answered with code 500 shows its message and keeps seven. After
 * restartServer the same footer tap brings an eighth. A search through the title bar's
 * ShopSearchContract view leaves one pharmacy.
 */
package com.welrino.shop.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import app.core.shop.ui.view.ShopSearchContract;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ShopInfoActivityTest extends AppTestSupport {

    @Test
    public void shopsArePagedAndSearched() throws Exception {
        for (int i = 0; i < 5; i++) {
            Map<String, Object> shop = new LinkedHashMap<>();
            // The ids 500 to 504 keep the added shops distinct.
            shop.put("cashierId", String.valueOf(500 + i));
            shop.put("customerId", "1001");
            shop.put("cashierName", "便民店" + i);
            shop.put("address", "文三路" + i + "号");
            shop.put("linkPhone", "0571-8700000" + i);
            shop.put("lat", 30.3);
            shop.put("lng", 120.1);
            server.store.cashiers.add(shop);
        }
        open(signIn());
        ARouter.getInstance().build("/shop/ui/activity/ShopInfoActivity").navigation();
        ShopInfoActivity shops = open(awaitStartedActivity(ShopInfoActivity.class));
        assertTrue(waitUntil(() -> shops.shopList.size() == 7));
        // a second page answered with an error code keeps the shops and is asked again next time
        server.route("shop-api.example", "/mobile/getCashierInfos", (c, st) -> c.json(Map.of("code", 500, "msg", "系统繁忙")));
        // The footer asks for the second page, which the route above fails.
        shops.viewDataBinding.shopList.getFooterView().performClick();
        assertTrue(waitUntil(() -> "系统繁忙".equals(latestToast())));
        // The failed reply adds no shops.
        assertEquals(7, shops.shopList.size());
        restartServer();
        shops.viewDataBinding.shopList.getFooterView().performClick();
        // The page is asked again and adds one shop, so the failed page was not counted as loaded.
        assertTrue(waitUntil(() -> shops.shopList.size() == 8));

        // The search view is looked up by type inside the title bar.
        ShopSearchContract search = viewOf(shops.viewDataBinding.titleBar, ShopSearchContract.class);
        search.viewDataBinding.shopSearch.setText("药房");
        search.viewDataBinding.searchImage.performClick();
        assertTrue(waitUntil(() -> shops.shopList.size() == 1));
        // The match is 仁心大药房, which none of the five added shops is named.
        assertEquals("仁心大药房", shops.shopList.get(0).getCashierName());
    }
}
