/*
 * Declares the views of a nursing-house list item together with a bindable UserNursingHouse. Seven
 * views become public final fields, and the abstract setNursingHouse is how callers hand in the
 * item, which the subclass reads when it rebinds.
 */
package app.nursing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.nursing.net.bean.UserNursingHouse;

public abstract class NursingHouseItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView beadhouseNameText;
    @NonNull
    public final TextView clickMe;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView arrowView;
    /**
     * Written by setNursingHouse in the subclass, which also marks it dirty. Assigning the field
     * directly requests no rebind.
     */
    @Bindable
    public UserNursingHouse mNursingHouse;

    /**
     * stationContentView, topLine and bottomLine are accepted but kept in no field; img is arrowView. The
     * remaining arguments must keep the order the subclass passes its slots.
     */
    public NursingHouseItemBinding(Object bindingComponent, View root, int localFieldCount, View bottomLine, TextView clickMe, ImageView img, TextView tvAddress, CardView stationContentView, View topLine, TextView tvDistance, TextView tvHospitalName, TextView tvPhone, TextView tvStatus) {
        super(bindingComponent, root, localFieldCount);
        this.clickMe = clickMe;
        this.addressText = tvAddress;
        this.distanceText = tvDistance;
        this.beadhouseNameText = tvHospitalName;
        this.phoneText = tvPhone;
        this.statusText = tvStatus;
        this.arrowView = img;
    }

    /**
     * The subclass stores the item, flags it dirty and requests a rebind. A null item is allowed
     * and leaves the bound texts null.
     */
    public abstract void setNursingHouse(@Nullable UserNursingHouse nursingHouse);
}
