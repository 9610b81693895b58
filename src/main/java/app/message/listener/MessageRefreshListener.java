/*
 * Reloads the message list when the user pulls to refresh. It asks the activity's view model to
 * load messages again with the activity's current params field, so any change to those params
 * takes effect on the next pull.
 */
package app.message.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrino.message.ui.MessageActivity;

import app.message.mvvm.viewmodel.MessageViewModelImpl;

public class MessageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MessageActivity activity;

    public MessageRefreshListener(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public void onRefresh() {
        MessageActivity.peekViewModel(activity).loadMessages(activity.params);
    }
}
