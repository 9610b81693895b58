/*
 * Closes the message screen: any click on the view this listener is attached to calls finish on
 * the activity given at construction.
 */
package app.message.listener;

import android.view.View;

import com.welrino.message.ui.MessageActivity;

public class MessageBackClickListener implements View.OnClickListener {

    public final MessageActivity activity;

    public MessageBackClickListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
