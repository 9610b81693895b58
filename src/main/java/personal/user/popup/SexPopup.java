/*
 * A dialog for choosing sex. Man reports 1, woman reports 0, and cancel calls onCancel; each does
 * so after the dialog is dismissed. The layout and size come from user_sex and the x360 and y160
 * dimensions.
 */
package personal.user.popup;

import app.format.DateFormatter;
import android.content.Context;
import android.view.View;

import app.model.geom.IntPair;
import app.databinding4.DimenRes;
import app.address.picker.BaseAddressDialog;
import app3.LayoutIds;
import app.resources.ViewIds;

import com.welrino.personal.ui.activity.UserInfoActivity;


public class SexPopup extends BaseAddressDialog {

    /**
     * Cast to UserInfoActivity.SexCallback when clicked. If null, the callback is skipped but the
     * dialog still closes.
     */
    public SexListener listener;

    public interface SexListener {
    }

    public SexPopup(Context context, boolean z) {
        super(context, z);
    }

    public int onCreateLayout() {
        return LayoutIds.user_sex;
    }

    public IntPair onCreatePopWindowSize() {
        return new IntPair(DateFormatter.dimenToPx(context, DimenRes.x360), DateFormatter.dimenToPx(context, DimenRes.y160));
    }

    public void initView(View view) {
        view.findViewById(ViewIds.man).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    ((UserInfoActivity.SexCallback) listener).onSexSelected(1);
                }
            }
        });
        // Tapping woman dismisses the dialog, then calls onSexSelected(0), so 0 is a real choice
        // and does not mean no selection.
        view.findViewById(ViewIds.woman).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    ((UserInfoActivity.SexCallback) listener).onSexSelected(0);
                }
            }
        });
        view.findViewById(ViewIds.cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    ((UserInfoActivity.SexCallback) listener).onCancel();
                }
            }
        });
    }

}
