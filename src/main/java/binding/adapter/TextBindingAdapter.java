package binding.adapter;

import android.text.Spanned;
import android.widget.TextView;

/**
 * The text setter that the data-binding classes call for android:text (the job of the data
 * binding adapters' TextViewBindingAdapter.setText).
 */
public class TextBindingAdapter {

    /**
     * Sets the text only when it differs from what the view shows, so an unchanged binding does
     * not reset the cursor or relayout the view. A null text counts as equal to an empty one.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (!hasChanged(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    private static boolean hasChanged(CharSequence text, CharSequence oldText) {
        if ((text == null) != (oldText == null)) {
            return true;
        } else if (text == null) {
            return false;
        }
        int length = text.length();
        if (length != oldText.length()) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (text.charAt(i) != oldText.charAt(i)) {
                return true;
            }
        }
        return false;
    }
}
