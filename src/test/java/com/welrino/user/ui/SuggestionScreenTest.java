/*
 * Submits feedback twice from the suggestion screen, first empty and then with text. Each time it
 * checks the toast and whether the screen closes, and at the end it checks what the server stored.
 */
package com.welrino.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestSupport;

/** Feedback: an empty text is refused by the server (failure toast, screen stays); a text is stored (thanks toast, screen closes). */
@RunWith(RobolectricTestRunner.class)
public class SuggestionScreenTest extends AppTestSupport {

    @Test
    public void emptyFeedbackFailsAndTextIsStored() {
        open(signIn());
        ARouter.getInstance().build("/app/ui/SuggestionActivity").navigation();
        SuggestionActivity screen = open(awaitStartedActivity(SuggestionActivity.class));

        screen.viewDataBinding.submitButton.performClick();
        assertTrue(waitUntil(() -> "提交失败，请检查提交内容是否包含特殊字符！".equals(latestToast())));
        assertFalse(screen.isFinishing());

        screen.viewDataBinding.reasonEdit.setText("希望增加夜间助餐");
        // The counter shows the length of the entered text, 8 for this eight-character text.
        assertEquals("8", screen.viewDataBinding.textCount.getText().toString());
        screen.viewDataBinding.submitButton.performClick();
        assertTrue(waitUntil(() -> "提交成功，感谢您的建议！".equals(latestToast())));
        assertTrue(screen.isFinishing());
        // The store keeps feedback in arrival order; the rejected empty submission added nothing,
        // so the text is at index 0.
        assertEquals("希望增加夜间助餐", server.store.feedback.get(0).get("text"));
        // The stored entry carries the id the server gives the signed-in user.
        assertEquals("1", server.store.feedback.get(0).get("userId"));
    }
}
