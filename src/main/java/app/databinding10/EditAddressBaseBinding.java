/*
 * Declares the view fields and the UserData variable for a form with a title bar, an edit text, a
 * switch and several text views. A subclass casts its mapped views and passes them to the
 * constructor, which stores them in public final fields. The subclass also implements setUserData,
 * the entry point for the value held in mUserData.
 */
package app.databinding10;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.MultiBackTitleView;
import com.welrino.common.pd.UserData;

public abstract class EditAddressBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressContent;

    @NonNull
    public final LinearLayout addressContentIn;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final Switch defaultAddressSwitch;

    @NonNull
    public final EditText detailAddressInput;

    @NonNull
    public final MultiBackTitleView editAddressBar;

    @NonNull
    public final TextView nameTitle;

    @NonNull
    public final TextView phoneTitle;

    @NonNull
    public final TextView streetContent;

    @Bindable
    public UserData mUserData;

    /**
     * Arguments must come in exactly this order. Several share the type TextView, so a swap would
     * compile but keep the wrong view. localFieldCount is forwarded to ViewDataBinding.
     */
    public EditAddressBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView addressContent, LinearLayout addressContentIn, View bottomLine, TextView addressTitle, Switch defaultAddressSwitch, TextView defaultAddressTitle, EditText detailAddressInput, MultiBackTitleView editAddressBar, TextView nameTitle, TextView phoneTitle, TextView streetContent) {
        super(bindingComponent, root, localFieldCount);
        this.addressContent = addressContent;
        this.addressContentIn = addressContentIn;
        this.bottomLine = bottomLine;
        this.defaultAddressSwitch = defaultAddressSwitch;
        this.detailAddressInput = detailAddressInput;
        this.editAddressBar = editAddressBar;
        this.nameTitle = nameTitle;
        this.phoneTitle = phoneTitle;
        this.streetContent = streetContent;
    }

    /**
     * EditAddressBinding's implementation stores the value, sets dirty bit 0x1, notifies property
     * 35 and requests a rebind. It is also reached through setVariable with ID 35.
     */
    public abstract void setUserData(@Nullable UserData userData);
}
