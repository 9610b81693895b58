/*
 * Login form binding that writes user data into the two edit fields. mapBindings collects the root
 * and eight views by id. setUser stores the user, sets flag 0x1 and requests a rebind, and
 * executeBindings then copies userName into phoneEdit and password into passwordEdit. The flags
 * are guarded by the object's lock, and executeBindings reads and clears them in one step, so a
 * change made during a pass is kept for the next one.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvalix.clez.R;
import com.welrino.common.pd.UserData;

import d.f.g.k.presenter.UserDataPresenter;

/**
 * Login screen binding: the account field shows user.userName and the password field
 * user.password, each time a user is set (variable 35) or everything is invalidated. The presenter
 * (variable 39) is only kept.
 */
public class RegisterBinding extends RegisterBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.forget_password, 1);
        sViewsWithIds.put(R.id.login, 2);
        sViewsWithIds.put(R.id.password_edit, 3);
        sViewsWithIds.put(R.id.phone_edit, 4);
        sViewsWithIds.put(R.id.privacy_policy, 5);
        sViewsWithIds.put(R.id.register, 6);
        sViewsWithIds.put(R.id.register_tips, 7);
        sViewsWithIds.put(R.id.user_policy, 8);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public RegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (Button) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves 0x4, the invalidate-all bit. The 0x5 mask in executeBindings treats it like a
        // user change, so the fields are filled once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 35 and 39 return false. A value of the wrong type for either id throws
        // ClassCastException at the cast.
        if (35 == variableId) {
            setUser((UserData) variable);
        }
        else if (39 == variableId) {
            setLoginViewModel((UserDataPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserData User) {
        this.user = User;
        synchronized(this) {
            // OR keeps bits already pending. For example, 0x4 left from construction plus this bit
            // gives 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLoginViewModel(@Nullable UserDataPresenter LoginViewModel) {
        // Stores the presenter only, with no dirty bit and no rebind request, so replacing it
        // alone triggers no pass.
        this.loginViewModel = LoginViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setUser on another thread after
            // this point sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both fields come from the same user object even if setUser runs meanwhile.
        UserData user = this.user;
        String userUserName = null;
        String userPassword = null;

        // 0x5 covers the user bit 0x1 and the invalidate bit 0x4. With a null user, both strings
        // stay null and both fields get null text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (user != null) {
                    // read user.userName
                    userUserName = user.userName;
                    // read user.password
                    userPassword = user.password;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.passwordEdit, userPassword);
            // phoneEdit, not passwordEdit, receives userName. Nothing here listens to the fields,
            // so typing in them does not change the user object.
            TextViewBindingAdapter.setText(this.phoneEdit, userUserName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): loginViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
