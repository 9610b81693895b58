/*
 * Sets up the shared input dialog for contact entry and shows it. Tag 1 tells the confirm handler
 * to treat the input as a phone number, and the title and tip are stored and also pushed to any
 * existing views.
 */
package app.server.listener;

import android.view.View;
import android.widget.TextView;

import com.welrino.server.ui.AddressEditActivity;

public class PhoneEditClickListener implements View.OnClickListener {

    public final AddressEditActivity activity;

    @Override
    public void onClick(View view) {
        activity.dialog.data = 1;
        activity.dialog.title = "联系方式";
        TextView textView = activity.dialog.titleView;
        if(textView != null){
            textView.setText("联系方式");
        }
        activity.dialog.tip = "请输入您的联系方式";
        // As with the name editor, the tip view may be null, and then only the stored text is set.
        TextView tipView = activity.dialog.tipView;
        if(tipView != null){
            tipView.setText("请输入您的联系方式");
        }
        activity.dialog.show();
    }

    public PhoneEditClickListener(AddressEditActivity addressEditActivity) {
        this.activity = addressEditActivity;
    }
}
