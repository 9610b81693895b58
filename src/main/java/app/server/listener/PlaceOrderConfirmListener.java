/*
 * On click, reuses the screen's shared confirm dialog to ask whether to place the order now.
 */
package app.server.listener;

import android.view.View;

import com.welrino.server.ui.PlaceOrderActivity;

public class PlaceOrderConfirmListener implements View.OnClickListener {
    public final PlaceOrderActivity activity;

    public PlaceOrderConfirmListener(PlaceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Extra 2 marks the dialog for placing the order, and the exit listener sets 1. Both
        // listeners share one dialog, so extra and message are rewritten on every click.
        activity.exitDialog.extra = 2;
        activity.exitDialog.message = "是否立即下单？";
        // promptView can be null, so the message field is always set and the view text is updated
        // only when present.
        if (activity.exitDialog.promptView != null) {
            activity.exitDialog.promptView.setText("是否立即下单？");
        }
        activity.exitDialog.show();
    }
}
