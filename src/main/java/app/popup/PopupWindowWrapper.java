/*
 * A PopupWindow whose show methods each call the normal show and then make the host Activity's
 * status bar transparent. The Activity is taken from the content view's context, so that view must
 * be inflated with an Activity context or the cast fails.
 */
package app.popup;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import app.util2.CommonUtils;

public class PopupWindowWrapper extends PopupWindow {
    public PopupWindowWrapper(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        // Runs after super, so it takes effect once the popup is showing.
        CommonUtils.setTransparentStatusBar((Activity) getContentView().getContext());
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        CommonUtils.setTransparentStatusBar((Activity) getContentView().getContext());
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        CommonUtils.setTransparentStatusBar((Activity) getContentView().getContext());
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        CommonUtils.setTransparentStatusBar((Activity) getContentView().getContext());
    }
}
