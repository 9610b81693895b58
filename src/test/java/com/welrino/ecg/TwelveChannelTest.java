/*
 * Checks that TwelveChannel turns the twelve-lead app's returned intent into an EcgData whose JSON
 * keeps the QRS axis. The view is started for a user with an id card and a birthday, from a
 * Robolectric activity, with codes 10 and 11, and the same codes come back with the result.
 */
package com.welrino.ecg;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.meldafen.ecglib.model.EcgAnalyzeResponse;
import com.welrino.ecg.bean.EcgData;
import com.welrino.ecg.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The twelve-lead app's result, turned into the stored reading. */
@RunWith(RobolectricTestRunner.class)
public class TwelveChannelTest {

    @Test
    public void theQrsAxisFromTheResultIsKeptInTheStoredJson() {
        TwelveChannel device = new TwelveChannel();
        UserInfo user = new UserInfo();
        user.setIdCard("1");
        user.setBirthday("1970-01-01");
        device.startEcgView(user, Robolectric.buildActivity(Activity.class).setup().get(), 10, 11);
        // The result intent carries an image name and the axis as the integer 45.
        Intent result = new Intent().putExtra("ImageName", "ecg.png").putExtra("QRS_Axis", 45);

        EcgData data = device.receiveEcgData(10, 11, result);

        // Gson reads the stored JSON back, and the integer 45 must come out as the string "45"
        // from getRwaveAxis.
        assertEquals("45", new Gson().fromJson(data.getJsonStr(), EcgAnalyzeResponse.class).getRwaveAxis());
    }
}
