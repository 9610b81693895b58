/*
 * A ParamFunction, identified by the key given to its constructor, that shows the main activity's
 * update dialog. When invoked with a Version, it stores it on the dialog, fills the dialog from
 * it, then shows the dialog.
 */
package app.user.listener;

import com.welrino.common.net.bean.Version;
import com.welrino.user.ui.MainActivity;

import app.common.utils.function.ParamFunction;
import app.ui.dialog.VersionDialog;

/**
 * 点击更新功能函数
 */
public class VersionUpdateFunction extends ParamFunction {
    public final MainActivity activity;

    public VersionUpdateFunction(MainActivity activity, String key) {
        super(key);
        this.activity = activity;
    }

    @Override
    public void invokeFunction(Object paramsValue) {
        Version version = (Version) paramsValue;
        VersionDialog dialog = activity.updateDialog;
        dialog.version = version;
        dialog.showVersion(version);
        activity.updateDialog.show();
    }
}
