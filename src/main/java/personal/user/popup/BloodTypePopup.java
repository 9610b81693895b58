/*
 * A dialog that offers four blood types and a cancel button. Each button first dismisses the
 * dialog, then reports the choice to the listener. The layout comes from blood_type, and the size
 * comes from two dimension resources converted to pixels. The listener field has the type of the
 * empty BloodTypeListener, yet every button casts it to UserInfoActivity.BloodTypeCallback. So any
 * listener assigned must implement that callback.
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


public class BloodTypePopup extends BaseAddressDialog {

    /**
     * Optional. If null, a choice only closes the dialog. If set to anything other than a
     * UserInfoActivity.BloodTypeCallback, a click throws ClassCastException.
     */
    public BloodTypeListener listener;

    public interface BloodTypeListener {
    }

    public BloodTypePopup(Context context, boolean z) {
        super(context, z);
    }

    @Override 
    public int onCreateLayout() {
        return LayoutIds.blood_type;
    }

    @Override 
    public IntPair onCreatePopWindowSize() {
        // Width and height come from the x360 and y263 dimensions, converted to pixels for this
        // context.
        return new IntPair(DateFormatter.dimenToPx(this.context, DimenRes.x360), DateFormatter.dimenToPx(this.context, DimenRes.y263));
    }

    @Override 
    public void initView(View view) {
        // Each handler calls dismiss before the null check, so the dialog closes even when no
        // listener is set.
        view.findViewById(ViewIds.blood_type_a).setOnClickListener(
            new View.OnClickListener() {
                @Override 
                public void onClick(View view) {
                    BloodTypePopup.this.dismiss();
                    // The listener is read when the button is clicked, so it can still be assigned
                    // after initView has run.
                    if (BloodTypePopup.this.listener != null) {
                        ((UserInfoActivity.BloodTypeCallback) BloodTypePopup.this.listener).onBloodTypeSelected("A");
                    }
                }
            }
        );
        view.findViewById(ViewIds.blood_type_b).setOnClickListener(
            new View.OnClickListener() {
                @Override 
                public void onClick(View view) {
                    BloodTypePopup.this.dismiss();
                    if (BloodTypePopup.this.listener != null) {
                        ((UserInfoActivity.BloodTypeCallback) BloodTypePopup.this.listener).onBloodTypeSelected("B");
                    }
                }
            }
        );
        view.findViewById(ViewIds.blood_type_ab).setOnClickListener(
            new View.OnClickListener() {
                @Override 
                public void onClick(View view) {
                    BloodTypePopup.this.dismiss();
                    if (BloodTypePopup.this.listener != null) {
                        ((UserInfoActivity.BloodTypeCallback) BloodTypePopup.this.listener).onBloodTypeSelected("AB");
                    }
                }
            }
        );
        view.findViewById(ViewIds.blood_type_o).setOnClickListener(
            new View.OnClickListener() {
                @Override 
                public void onClick(View view) {
                    BloodTypePopup.this.dismiss();
                    if (BloodTypePopup.this.listener != null) {
                        ((UserInfoActivity.BloodTypeCallback) BloodTypePopup.this.listener).onBloodTypeSelected("O");
                    }
                }
            }
        );
        // Cancel follows the same path but calls onCancel instead of reporting a blood type.
        view.findViewById(ViewIds.cancel).setOnClickListener(
            new View.OnClickListener() {
                @Override 
                public void onClick(View view) {
                    BloodTypePopup.this.dismiss();
                    if (BloodTypePopup.this.listener != null) {
                        ((UserInfoActivity.BloodTypeCallback) BloodTypePopup.this.listener).onCancel();
                    }
                }
            }
        );
    }
}
