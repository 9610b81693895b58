/*
 * Base popup for the address picker whose size comes from two dimension resources converted to
 * pixels; subclasses supply the layout and content.
 */
package app.address.picker;

import android.content.Context;

import com.kingja.loadsir.core.LoadService;

import app.databinding4.DimenRes;
import app.model.geom.IntPair;
import app.popup.BasePopupWindow;
import app.format.DateFormatter;

public abstract class BaseAddressDialog extends BasePopupWindow {
    public LoadService loadService;

    public BaseAddressDialog(Context context, boolean isAlwaysRefresh) {
        super(context, isAlwaysRefresh);
    }

    @Override
    public IntPair onCreatePopWindowSize() {
        int width = DateFormatter.dimenToPx(context, DimenRes.x360);
        int height = DateFormatter.dimenToPx(context, DimenRes.x300);
        return new IntPair((width), (height));
    }

    /**
     * Empty hook that subclasses can override.
     */
    public void refresh() {

    }
}
