/*
 * On click, puts a fixed factory-reset question into the owner's pickerDialog and shows the
 * dialog.
 */
package app.device.settings;

import android.view.View;

public class FactoryResetPromptListener implements View.OnClickListener {

    public final BraceletSetFragment owner;

    public FactoryResetPromptListener(BraceletSetFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // message is always stored, and promptView is updated only if it already exists, so the
        // question appears whether or not the view has been built.
        owner.pickerDialog.message = ("是否恢复出厂设置？");
        if (null != owner.pickerDialog.promptView) {
            owner.pickerDialog.promptView.setText("是否恢复出厂设置？");
        }
        owner.pickerDialog.show();
    }
}
