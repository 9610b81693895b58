/*
 * Abstract binding base for a family-doctor screen. It keeps an avatar, the root layout, a doctor
 * list, name and department texts and a back-title bar, plus a bindable FamilyDoctor value.
 */
package app.databinding7;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.CircleImageView;
import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.doctor.net.bean.FamilyDoctor;

public abstract class FamilyDoctorBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView doctorList;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView departmentText;
    @NonNull
    public final BackTitleView backTitleBar;
    @Bindable
    public FamilyDoctor familyDoctor;

    /**
     * Of the nine views passed in, the contact text and the two label texts are not kept in
     * fields.
     */
    public FamilyDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contactText
        , CircleImageView avatarView
        , ConstraintLayout rootLayout
        , RecyclerView doctorList
        , TextView doctorTextLabel
        , TextView nameText
        , TextView departmentTextLabel
        , TextView departmentText
        , BackTitleView backTitleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.doctorList = doctorList;
        this.nameText = nameText;
        this.departmentText = departmentText;
        this.backTitleBar = backTitleBar;
    }
    /**
     * Abstract setter; each concrete binding decides how the value reaches its views.
     */
    public abstract void setFamilyDoctor(@Nullable FamilyDoctor familyDoctor);
}
