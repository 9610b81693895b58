package com.ralvalix.clez.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ralvalix.clez.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.welrino.pay.ui.PayScreens;
import com.welrino.pay.ui.WalletActivity;
import com.welrino.payment.result.PayEntryResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.CacheUtils;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest extends PayScreens {

    /** WeChat reports a points recharge paid (errCode 0); the server's query answers it unpaid, and the entry shows that. */
    @Test
    public void weChatRechargeComesBackUnpaid() {
        WalletActivity wallet = openFrom(openPayTab().viewDataBinding.llMyWallet);
        assertTrue(waitUntil(() -> wallet.wayAdapter.getItemCount() == 2));
        tapRow(wallet.viewDataBinding.rechargeWayList, 0);
        tapRow(wallet.viewDataBinding.rechargeCountList, 1);
        wallet.viewDataBinding.rechargeNow.performClick();
        // The recharge is made and handed to WeChat (not installed here; it answers through the entry below).
        assertTrue(waitUntil(() -> CacheUtils.loadData("PAY_RESULT", PayEntryResult.class) != null));
        WXPayEntryActivity entry = open(fromWeChat(0));
        assertTrue(waitUntil(() -> entry.findViewById(R.id.pay_result) != null
                && "积分充值失败".equals(((TextView) entry.findViewById(R.id.pay_result)).getText().toString())));
        // The query names the user's recharge, so the server answers its state (not "no such recharge order").
        assertEquals("the recharge is not paid", ((TextView) entry.findViewById(R.id.tips)).getText().toString());
        assertEquals("unpaid", server.store.receipts.get(2).get("state"));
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
