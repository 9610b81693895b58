package com.ralvalix.clez.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ralvalix.clez.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.welrino.server.ui.PlaceOrderActivity;
import com.welrino.server.ui.PlaceOrderForm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest extends AppTestSupport {

    /** WeChat reports the payment back (errCode 0); the server answers the order unpaid, and the entry shows the failure. */
    @Test
    public void weChatOrderComesBackUnpaid() {
        PlaceOrderActivity form = PlaceOrderForm.filled("微信支付");
        int before = server.store.orders.size();
        PlaceOrderForm.placeOrder(form);
        // The order is made and handed to WeChat (not installed here; it answers through the entry below).
        assertTrue(waitUntil(() -> form.payApi.api != null));
        Map<String, Object> order = server.store.orders.get(before);
        assertEquals("1", order.get("payWay"));
        WXPayEntryActivity entry = open(fromWeChat(0));
        assertTrue(waitUntil(() -> entry.findViewById(R.id.pay_result) != null
                && "下单失败".equals(((TextView) entry.findViewById(R.id.pay_result)).getText().toString())));
        assertEquals("订单未支付", ((TextView) entry.findViewById(R.id.tips)).getText().toString());
        assertEquals("unpaid", order.get("payState"));
    }

    /** The intent WeChat sends its pay entry with a pay result: the SDK's extras, checksummed as WeChat does. */
    static Intent fromWeChat(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=stub-wechat-app";
        int sdkVersion = 0x27000D00;
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
    }
}
