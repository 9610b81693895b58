package com.welrino.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayPasswordActivityTest extends PayScreens {

    /**
     * Pay menu 支付密码: old, new and confirm in three steps, then modifyIntegralInfoV2. The app
     * sends the three through DigestUtils.toDigestHex, whose algorithm name is hidden (it gives ""),
     * so the server refuses a blank new password and the screen starts over.
     */
    @Test
    public void takesThreeStepsThenSends() {
        PayPasswordActivity screen = openPayRow(5);
        assertTrue(waitUntil(() -> screen.pwdLoaded));
        assertEquals("请输入原支付密码", screen.viewDataBinding.payPasswordTitle.getText().toString());
        screen.viewDataBinding.payEditText.setText("123456");
        assertEquals("请设置新的支付密码", screen.viewDataBinding.payPasswordTitle.getText().toString());
        screen.viewDataBinding.payEditText.setText("654321");
        screen.viewDataBinding.payEditText.setText("654321");
        assertTrue(waitUntil(() -> "the new pay password is empty".equals(latestDialogMessage())));
        assertEquals("请输入原支付密码", screen.viewDataBinding.payPasswordTitle.getText().toString());
        assertEquals("E10ADC3949BA59ABBE56E057F20F883E", server.store.integrals.get("1").get("payPwd"));
    }
}
