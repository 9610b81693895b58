/*
 * Saves the edited name. Non-blank text goes to the USER_INFO_EDIT function and the screen closes,
 * while blank text keeps the screen open and shows an empty-input message.
 */
package personal.listener;

import android.view.View;

import com.welrino.personal.ui.activity.UserInfoEditActivity;

import app.common.utils.function.FunctionManager;
import app.util2.CommonUtils;

public class SaveUserInfoListener implements View.OnClickListener {
    public final UserInfoEditActivity activity;

    public SaveUserInfoListener(UserInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String content = UserInfoEditActivity.getViewDataBinding(activity).nameEdit.getText().toString();
        if (!CommonUtils.isBlankString(content)) {
            FunctionManager.getInstance().callWithParam("USER_INFO_EDIT", content);
            activity.finish();
        } else {
            CommonUtils.showMessageDialog(activity, "输入的内容不能为空！");
        }
    }
}
