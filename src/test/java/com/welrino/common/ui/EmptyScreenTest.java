package com.welrino.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welrino.user.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestSupport;

/** The home grid's nursing tile (type 9) opens the blank page titled with the tile's name; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class EmptyScreenTest extends AppTestSupport {

    @Test
    public void nursingTileOpensTheTitledEmptyPage() {
        MainActivity main = open(signIn());
        EmptyActivity empty = open(clickHomeTile(main, 8));
        assertEquals("护理服务", empty.title);
        assertEquals("护理服务", empty.viewDataBinding.titleBar.titleText.getText().toString());
        empty.viewDataBinding.titleBar.backLayout.performClick();
        assertTrue(empty.isFinishing());
    }
}
