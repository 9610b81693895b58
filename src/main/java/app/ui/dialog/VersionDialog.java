/*
 * Shows a version update prompt with a description, a version number, and update and cancel
 * buttons. onCreate displays the version field, and showVersion can be called later to refresh the
 * views.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.welrino.common.net.bean.Version;

import app.databinding4.LayoutRes2;
import app.modules.common.StyleRes2;
import app.databinding4.ViewIds;
import app.text.UrlBuilder;

public class VersionDialog extends Dialog {

    public TextView descView;
    public TextView versionView;

    public VersionDialogListener listener;
    /**
     * Must be set before the first show, because onCreate displays it and the confirm listener
     * passes it to onUpdate.
     */
    public Version version;


    public VersionDialog(Context context) {
        super(context, StyleRes2.LsMyDialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.version_dialog);

        descView = findViewById(ViewIds.tv_update_tips);
        versionView = findViewById(ViewIds.version_title);

        findViewById(ViewIds.tv_cancel).setOnClickListener(new VersionCancelListener(this));
        findViewById(ViewIds.tv_sure).setOnClickListener(new VersionConfirmListener(this));

        showVersion(version);
    }

    /**
     * Does not store its argument, so the confirm listener still sends the version field. The view
     * null checks let it run before onCreate with no effect.
     */
    public final void showVersion(Version version) {
        if (version == null) {
            return;
        }

        if (null != descView) {
            String desc = version.getDesc();
            descView.setText(desc);
        }
        if (null != versionView) {
            versionView.setText(UrlBuilder.joinToBuilder("").append(version.getVsNum()).toString());
        }
    }


    public interface VersionDialogListener {

        void onUpdate(Version info);

        void onCancel();
    }
}
