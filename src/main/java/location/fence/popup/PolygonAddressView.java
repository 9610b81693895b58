/*
 * Polygon fence edit panel whose content slot is a tappable line of text showing the chosen
 * region; the demand line is hidden. Tapping the region opens the region picker screen, but only
 * while the owning fragment is editable.
 */
package location.fence.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.location.ColorIds;
import location.fence.FenceFragment;
import app.text.UrlBuilder;

/**
 * 多边形电子围栏地址视图
 * polygon fence address view
 */
public class PolygonAddressView extends FenceEditView {
    public TextView contentTextView;
    public OnClickAddressListener clickListener;

    public PolygonAddressView(Context context) {
        super(context);
    }

    @Override
    public View getContentView() {
        // Created once and reused; its text is reset on every call.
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

    @Override
    public void initView() {
        super.initView();
        // INVISIBLE hides the demand line but keeps its space in the layout.
        viewDataBinding.fenceDemand.setVisibility(View.INVISIBLE);
    }

    public void setPolygonFenceAddress(String address) {
        if (contentTextView != null) {
            // Does nothing until getContentView has run, and each call replaces the previous click
            // listener.
            UrlBuilder.applyText(UrlBuilder.joinToBuilder(""), (address == null ? "" : address), contentTextView);
            contentTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // Only a FenceFragment may be set as the listener, because it is cast here
                        // to read editable and to open the picker route.
                        FenceFragment fragment = (FenceFragment) clickListener;
                        // the address can only be picked while the fence is editable
                        if (fragment.editable) {
                            fragment.turnIn("/location/ui/PolygonAddressActivity");
                        }
                    }
                }
            });
        }
    }

    public void setOnClickAddressListener(OnClickAddressListener listener) {
        clickListener = listener;
    }

    /**
     * Has no methods; it only marks which object receives address taps.
     */
    public interface OnClickAddressListener {
    }

}
