/*
 * Opens a different screen depending on the position i of the tapped message row. Position 0 turns
 * the tapped item into JSON and passes it to the health warning route. Positions 1 and 2 open the
 * order route with orderType 1 and 3. Positions 3 and 4 use static helpers on MessageActivity, and
 * any other position does nothing.
 */
package app.message.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrino.message.net.bean.MessageItemData;
import com.welrino.message.ui.MessageActivity;

import app.adapter.BaseBindingAdapter;
import app.prefs.JsonUtils;

public class MessageItemClickListener implements BaseBindingAdapter.OnItemClickListener {

    public final MessageActivity activity;

    public MessageItemClickListener(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        // The cast runs before the position check, so the item must be a MessageItemData at every
        // position, even at positions that never use it.
        MessageItemData messageBean = (MessageItemData) obj;

        if (i == 0) {
            String json = JsonUtils.toJson(messageBean);

            ARouter.getInstance().build("/health/HealthWarnActivity").withString("healthWarnJson", json).navigation();
        } else if (i == 1) {
            ARouter.getInstance().build("/server/ui/OrderActivity").withInt("orderType", 1).navigation();
        } else if (i == 2) {
            ARouter.getInstance().build("/server/ui/OrderActivity").withInt("orderType", 3).navigation();
        } else if (i == 3) {
            MessageActivity.turnInVia(activity, "/doctor/ui/activity/FUNDetailActivity");
        } else if (i == 4) {
            MessageActivity.turnInOn(activity, "/doctor/ui/activity/ElectronicMedicalRecordActivity");
        }
    }
}
