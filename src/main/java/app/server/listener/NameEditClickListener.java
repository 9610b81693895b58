/*
 * Sets up the shared input dialog for name entry and shows it. Tag 0 marks the input as a name for
 * the confirm handler, and the title and tip are stored on the dialog as well as set on its views.
 */
package app.server.listener;

import android.view.View;
import android.widget.TextView;

import com.welrino.server.ui.AddressEditActivity;

public class NameEditClickListener implements View.OnClickListener {

    public final AddressEditActivity activity;

    @Override
    public void onClick(View view) {
        activity.dialog.data = 0;
        activity.dialog.title = "姓名";
        TextView textView = activity.dialog.titleView;
        // The views may be null; in that case only the stored strings are set.
        if(textView != null){
            textView.setText("姓名");
        }
        activity.dialog.tip = "请输入您的姓名";
        TextView tip = activity.dialog.tipView;
        if(tip != null){
            tip.setText("请输入您的姓名");
        }
        activity.dialog.show();
    }
    
    public NameEditClickListener(AddressEditActivity addressEditActivity) {
        this.activity = addressEditActivity;
    }
}
