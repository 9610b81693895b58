/*
 * Opens two shared pages through ARouter routes, with the application as context. The image viewer
 * gets its URLs from a CallbackRegistry dispatch under LOAD_IMAGE, made before navigating, and its
 * title shows position over count. The detail page is checked for its title and its back view.
 */
package com.welrino.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.util.CallbackRegistry;
import testsupport.AppTestSupport;

/** The shared pages: the image viewer shows the images handed over under LOAD_IMAGE; the detail page. */
@RunWith(RobolectricTestRunner.class)
public class CommonScreensTest extends AppTestSupport {

    @Test
    public void imageViewerPagesThroughTheHandedOverImages() {
        // Dispatched before navigating, so the list is already there when the viewer starts.
        CallbackRegistry.getInstance().dispatch("LOAD_IMAGE",
                Arrays.asList("http://apps.example/a.jpg", "http://apps.example/b.jpg"));
        ARouter.getInstance().build("/common/ui/DisplayImageActivity").navigation(RuntimeEnvironment.getApplication());
        DisplayImageActivity viewer = open(awaitStartedActivity());
        assertEquals(2, viewer.viewDataBinding.viewPager.getAdapter().getCount());
        // Position counts from 1: page index 0 of 2 shows 1/2.
        assertEquals("查看图片(1/2)", viewer.viewDataBinding.backTitleView.titleText.getText().toString());
        // Moving to index 1 must update the title on the same screen.
        viewer.viewDataBinding.viewPager.setCurrentItem(1);
        assertEquals("查看图片(2/2)", viewer.viewDataBinding.backTitleView.titleText.getText().toString());
    }

    @Test
    public void detailPageShowsTheCompanyAndItsBackButtonCloses() {
        ARouter.getInstance().build("/common/ui/DetailActivity").navigation(RuntimeEnvironment.getApplication());
        DetailActivity detail = open(awaitStartedActivity());
        assertEquals("示例公司", detail.viewDataBinding.backTitleView.titleText.getText().toString());
        // Clicking the single back view is expected to finish the page.
        detail.viewDataBinding.singleBackView.performClick();
        assertTrue(detail.isFinishing());
    }
}
