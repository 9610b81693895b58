/*
 * Circle fence edit panel whose content slot is a single line of text that shows the fence
 * address.
 */
package location.fence.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.location.ColorIds;
import app.text.UrlBuilder;

/**
 * 圆形电子围栏地址视图
 * circle fence address view
 */
public class CircleAddressView extends FenceEditView {
    public TextView contentTextView;

    public CircleAddressView(Context context) {
        super(context);
    }

    @Override
    public View getContentView() {
        // The TextView is created once and reused, so a repeated call resets its text instead of
        // building a new view.
        if (contentTextView == null) {
            contentTextView = new TextView(getContext());
        }
        contentTextView.setText("");
        contentTextView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        contentTextView.setTextColor(getResources().getColor(ColorIds.ls_jkez_hint));
        return contentTextView;
    }

    @Override
    public LinearLayout.LayoutParams getContentViewParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Does nothing until getContentView has created the TextView; a null address is shown as empty
     * text.
     */
    public void setCircleFenceAddress(String address) {
        if (contentTextView != null) {
            UrlBuilder.applyText(UrlBuilder.joinToBuilder(""), (address == null ? "" : address), contentTextView);
        }
    }
}
