/*
 * Covers the scanner screen in two tests. The first signs in and adds a collector to
 * ScanResultManager's listeners, then opens the scanner through ARouter with a title. It draws a
 * QR code into a bitmap and hands it to the view's decoder, skipping the camera; the decoded text
 * must reach the collector and the scanner must close. The second test swaps Camera.open for a
 * shadow that always throws and opens the scanner with a plain intent. It then expects a failure
 * toast, with the screen left open.
 */
package com.welrino.base.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

import app.core.base.scan.listener.ScanResultManager;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ScannerActivityTest extends AppTestSupport {

    /** A phone whose camera can't be opened. */
    @Implements(Camera.class)
    public static class NoCamera {
        /**
         * Robolectric runs this in place of Camera.open, but only in the test whose Config names
         * this shadow.
         */
        @Implementation
        protected static Camera open() {
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    @Test
    public void aDecodedTextReachesTheListenersAndClosesTheScanner() throws Exception {
        open(signIn());
        List<String> results = new ArrayList<>();
        // The collector joins the shared listener list, so any result sent to the listeners is
        // added to results.
        ScanResultManager.instance.listeners.add(results::add);
        ARouter.getInstance().build("/base/zxing/ScannerActivity").withString("title", "扫一扫").navigation();
        ScannerActivity scanner = open(awaitStartedActivity(ScannerActivity.class));
        assertEquals("扫一扫", scanner.viewDataBinding.titleBar.titleText.getText().toString());

        // The matrix is 300 by 300, the bitmap's size, so each matrix cell maps to exactly one
        // pixel.
        BitMatrix matrix = new QRCodeWriter().encode("DEVICE:865000000000001", BarcodeFormat.QR_CODE, 300, 300);
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // Set cells become black pixels and the rest white, giving the decoder a plain two-tone
        // image.
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                picture.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        scanner.viewDataBinding.zxingView.decodeQRCode(picture);
        // The decoded text must be the first, and here the only, result the collector received.
        assertEquals("DEVICE:865000000000001", results.get(0));
        assertTrue(scanner.isFinishing());
    }

    @Test
    @Config(shadows = NoCamera.class)
    public void aCameraThatFailsIsReported() {
        // ARouter keeps the first test's application, so this screen is opened as the system would.
        ScannerActivity scanner = open(new Intent(RuntimeEnvironment.getApplication(), ScannerActivity.class)
                .putExtra("title", "扫一扫"));
        assertEquals("打开相机失败", latestToast());
        assertFalse(scanner.isFinishing());
    }
}
