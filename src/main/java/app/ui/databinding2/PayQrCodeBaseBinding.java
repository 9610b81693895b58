/*
 * Holds fixed references to the title bar and the QR code image of a payment QR layout, which a
 * subclass passes in once after finding the views.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class PayQrCodeBaseBinding extends ViewDataBinding {
    @NonNull
    public final BackTitleView payQrCodeBar;
    @NonNull
    public final ImageView qrCodeImage;


    /**
     * The first three arguments go to the library base class unchanged.
     */
    public PayQrCodeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView payFor
        , View payQrCodeAlphaBg
        , BackTitleView payQrCodeBar
        , View payQrCodeBg
        , ImageView qrCodeImage
        , View topLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payQrCodeBar = payQrCodeBar;
        this.qrCodeImage = qrCodeImage;
    }
}
