/*
 * A popup for the user's head picture, with three options and a cancel button, reported to the
 * listener as option codes. showWindow refreshes the preview from imagePath each time, then calls
 * the base show. It falls back to a default drawable when the path is blank. headImage is set only
 * in initView, so initView must run before showWindow.
 */
package personal.user.popup;

import app.format.DateFormatter;
import android.content.Context;
import android.view.View;

import app.popup.BasePopupWindow;
import app.model.geom.IntPair;
import app.databinding4.DimenRes;
import app.resources.DrawableIds;
import app3.LayoutIds;
import app.resources.ViewIds;
import app.util2.CommonUtils;

import com.welrino.base.widget.CircleImageView;
import com.welrino.personal.ui.activity.UserInfoActivity;


public class HeadPopup extends BasePopupWindow {

    /**
     * Cast to UserInfoActivity.HeadCallback when clicked, so any listener assigned must implement
     * that interface.
     */
    public HeadListener listener;
    /**
     * The picture the head shows, read each time the popup is shown.
     */
    public String imagePath;
    public CircleImageView headImage;


    public interface HeadListener {
    }

    public HeadPopup(Context context, boolean z) {
        super(context, z);
    }

    public int onCreateLayout() {
        return LayoutIds.user_head;
    }

    public IntPair onCreatePopWindowSize() {
        return new IntPair(DateFormatter.dimenToPx(context, DimenRes.x360), DateFormatter.dimenToPx(context, DimenRes.y270));
    }

    @Override
    public void showWindow(View parent) {
        // A blank path shows the default head drawable. Otherwise the image at imagePath is loaded
        // into headImage.
        if (!CommonUtils.isBlankString(imagePath)) {
            DateFormatter.loadImage(context, imagePath, headImage, 0);
        } else {
            headImage.setImageResource(DrawableIds.ls_pic_head_default);
        }
        super.showWindow(parent);
    }

    public void initView(View view) {
        headImage = view.findViewById(ViewIds.head_image);
        // Option 0 leaves the popup open. Camera (1) and photo (2) dismiss it before reporting,
        // and so does cancel, which calls onCancel.
        view.findViewById(ViewIds.user_head).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (listener != null) {
                    ((UserInfoActivity.HeadCallback) listener).onHeadOptionSelected(0);
                }
            }
        });
        // The camera and photo handlers differ only in the code they pass: 1 or 2.
        view.findViewById(ViewIds.camera).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    ((UserInfoActivity.HeadCallback) listener).onHeadOptionSelected(1);
                }
            }
        });
        view.findViewById(ViewIds.photo).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    ((UserInfoActivity.HeadCallback) listener).onHeadOptionSelected(2);
                }
            }
        });
        view.findViewById(ViewIds.cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    ((UserInfoActivity.HeadCallback) listener).onCancel();
                }
            }
        });
    }
}
