/*
 * On click, reuses the screen's shared confirm dialog to ask whether to leave with the order
 * unfinished.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.ui.PlaceOrderActivity;

public class PlaceOrderExitListener implements View.OnClickListener {
    public final PlaceOrderActivity activity;

    public PlaceOrderExitListener(PlaceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Extra 1 marks the dialog for exiting, and the confirm listener sets 2. Both listeners
        // share one dialog, so extra and message are rewritten on every click.
        activity.exitDialog.extra = 1;
        activity.exitDialog.message = "订单未完成，是否退出页面？";
        // promptView can be null, so the message field is always set and the view text is updated
        // only when present.
        if (activity.exitDialog.promptView != null) {
            activity.exitDialog.promptView.setText("订单未完成，是否退出页面？");
        }
        activity.exitDialog.show();
    }
}
