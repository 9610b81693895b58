/*
 * Dialog for picking which kind of fence to create. Two buttons report type 1 (circle) or type 2
 * (area) to the listener, and the third button only closes the dialog. Every button dismisses the
 * dialog first; with no listener set, the choice is dropped.
 */
package location.fence.popup;

import android.content.Context;
import android.view.View;

import app.model.geom.IntPair;
import app.databinding4.DimenRes;
import app.address.picker.BaseAddressDialog;
import app.databinding4.LayoutRes2;
import app2.ViewIds;
import app.format.DateFormatter;

/**
 * 创建类型选择器
 * the fence create type selector
 */
public class FenceCreatePopup extends BaseAddressDialog {
    /**
     * Set directly by the caller and may be null.
     */
    public CreateFenceListener listener;

    public FenceCreatePopup(Context context, boolean shouldShowSoft) {
        super(context, shouldShowSoft);
    }

    @Override
    public void initView(View rootView) {
        rootView.findViewById(ViewIds.create_circle_fence).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the dialog closes even when no listener is set.
                dismiss();
                if (listener != null) {
                    // 1: circle fence
                    listener.onFenceTypeSelected(1);
                }
            }
        });
        rootView.findViewById(ViewIds.create_area_fence).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    // 2: area fence
                    listener.onFenceTypeSelected(2);
                }
            }
        });
        rootView.findViewById(ViewIds.cancel_create_fence).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int onCreateLayout() {
        return LayoutRes2.fence_pop_window;
    }

    @Override
    public IntPair onCreatePopWindowSize() {
        // The dialog size comes from the x360 and x180 dimension resources, converted to pixels
        // for the current context.
        int width = DateFormatter.dimenToPx(context, DimenRes.x360);
        int height = DateFormatter.dimenToPx(context, DimenRes.x180);
        return new IntPair(width, height);
    }

    /**
     * 创建电子围栏回调
     */
    public interface CreateFenceListener {
        /**
         * type is 1 for a circle fence and 2 for an area fence, matching the two buttons above.
         */
        void onFenceTypeSelected(int type);
    }

}
