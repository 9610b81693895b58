/*
 * Turns the fence alarm on for device 2001 in the store, opens the fence list and waits for its
 * switch to show checked. It then opens the first fence for editing. The map activity is built
 * step by step so a camera listener, put in before postCreate, can record which threads move the
 * camera. The editor is folded and unfolded, the fence is renamed and saved, and the list reloads.
 * The same fence is then deleted through the title bar and its confirm dialog, leaving the store
 * empty and the list showing its empty hint.
 */
package com.welrino.location.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.ralvalix.clez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import location.fence.popup.FenceEditView;

@RunWith(RobolectricTestRunner.class)
public class FenceEditTest extends LocationScreens {

    @Test
    public void showsTheAlarmSwitchFoldsTheEditorThenRenamesAFenceAndDeletesIt() {
        synchronized (server.store) {
            server.store.fenceAlarms.put("2001", "1");
        }
        signInWithRole();
        FenceInfoActivity fences = openFences();
        assertTrue(waitUntil(() -> fences.viewDataBinding.fenceSwitch.isChecked()));

        rowAt(fences.viewDataBinding.infoList, 0).performClick();
        // Only create and start run here, not setup, so the listener below is in place before
        // postCreate, resume and visible.
        fenceMap = Robolectric.buildActivity(FenceMapActivity.class, awaitStartedActivity()).create().start();
        FenceMapActivity edit = fenceMap.get();
        Set<Thread> drawing = ConcurrentHashMap.newKeySet();   // the threads that move the map's camera
        edit.fenceFragment.aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            public void onCameraChange(CameraPosition p) {
                drawing.add(Thread.currentThread());
                // Each change is passed on to the fragment's own handler, so the fence is still
                // drawn as usual.
                edit.fenceFragment.onCameraChange(p);
            }

            public void onCameraChangeFinish(CameraPosition p) {
            }
        });
        fenceMap.postCreate(null).resume().visible();
        assertTrue(waitUntil(() -> !drawing.isEmpty()));   // the fence, once created, is drawn and shown on the main thread
        // Every recorded thread must be the test's own thread, which runs the main looper under
        // Robolectric.
        assertEquals(Collections.singleton(Thread.currentThread()), drawing);
        assertEquals("编辑电子围栏", edit.title);
        assertNotNull(edit.fenceFragment.fenceView.viewDataBinding.modifyFenceName.getDrawable());   // the rename control shows
        foldsAndUnfoldsByItsArrow(edit.fenceFragment.fenceView);
        nameFence(edit, "老家");
        // Save is found by its text and tapped through LegacyScreens.fingerTap, not performClick.
        com.ralvalix.testsupport.LegacyScreens.fingerTap(edit, viewWithText(edit.getWindow().getDecorView(), "保存").getId());
        assertTrue(fenceMapClosed());
        assertEquals(Collections.singletonList("老家"), backToFences());

        rowAt(fences.viewDataBinding.infoList, 0).performClick();
        FenceMapActivity delete = openFenceMap();
        // The title bar's first right view asks to delete the fence.
        delete.viewDataBinding.backTitleView.rightView.getChildAt(0).performClick();
        assertEquals("是否删除该电子围栏？", delete.confirmDialog.promptView.getText().toString());
        // The dialog's sure button confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(fenceMapClosed());
        assertTrue(server.store.fences.isEmpty());
        backToFences();
        // With no fences left, the list title shows the add-first hint.
        assertEquals("请先添加电子围栏", fences.viewDataBinding.fenceTitle.getText().toString());
    }

    /** The arrow lies in the strip the editor listens on; a tap there folds the editor down to the strip, another unfolds it. */
    private static void foldsAndUnfoldsByItsArrow(FenceEditView editor) {
        View strip = editor.viewDataBinding.fenceContentView;
        View arrow = editor.viewDataBinding.selectFenceEdit;
        // The arrow must be a direct child of the strip so that a tap on it lands in the strip's
        // listener.
        assertSame(strip, arrow.getParent());
        assertTrue(arrow.isShown() && arrow.getWidth() > 0 && arrow.getHeight() > 0);
        View root = editor.viewDataBinding.getRoot();
        strip.performClick();
        // Folded, the root moves down by the editor's height less the strip's height. For example,
        // a 400 px editor with a 100 px strip ends at 300, leaving just the strip in view.
        assertTrue(waitUntil(() -> root.getTranslationY() == editor.getHeight() - strip.getHeight()));
        assertTrue(root.getTranslationY() > 0);
        strip.performClick();
        assertTrue(waitUntil(() -> root.getTranslationY() == 0));
    }
}
