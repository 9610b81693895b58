/*
 * Binds a user-info row layout to a UserInfoItem, setting two texts and the visibility of the
 * avatar and the divider. Every view is found by mapBindings with no id table; the constructor
 * then clears their tags and calls invalidateAll. setUserInfoItem, or setVariable with id 33,
 * stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings reads the item once
 * per pass and writes all four views whenever bit 0x1 or the invalidate bit 0x2 is set.
 */
package app.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrino.personal.ui.adapter.bean.UserInfoItem;

public class UserInfoItemBinding extends BaseUserInfoItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // UserInfoItemBinding
    public UserInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root at 0, divider at 1, description at 2, avatar at 3, name at 4.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.welrino.base.widget.CircleImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.dividerView.setTag(null);
        this.descriptionView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have run by here, so the all-ones flag value is replaced by 0x2.
        // While no item is set, the first bind therefore hides the avatar and makes the divider
        // invisible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 33 is the binding variable id of the user info item
        if (33 == variableId) {
            setUserInfoItem((UserInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfoItem(@Nullable UserInfoItem UserInfoItem) {
        this.mUserInfoItem = UserInfoItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock. A setUserInfoItem that runs
        // during the bind sets bit 0x1 again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoItem userInfoItem = mUserInfoItem;
        java.lang.String userInfoItemTitleNameViewAndroidStringAndroidTextUserInfoItemTitleDescriptionViewAndroidStringAndroidText = null;
        java.lang.String userInfoItemContent = null;
        int userInfoItemSpaceViewAndroidVisibilityINVISIBLE = 0;
        int avatarViewAndroidVisibilityUserInfoItemHeadViewGONE = 0;
        // Both default to false, which is also what a null item yields.
        boolean userInfoItemSpace = false;
        boolean userInfoItemHeadView = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: an item with isSpace true and isHeadView false adds 0x8 and 0x10 to
                // dirtyFlags, leaving the divider VISIBLE and the avatar GONE.
                if (userInfoItem != null) {
                    // read userInfoItem.getTitle()
                    userInfoItemTitleNameViewAndroidStringAndroidTextUserInfoItemTitleDescriptionViewAndroidStringAndroidText = userInfoItem.getTitle();
                    // read userInfoItem.getContent()
                    userInfoItemContent = userInfoItem.getContent();
                    // read userInfoItem.isSpace()
                    userInfoItemSpace = userInfoItem.isSpace();
                    // read userInfoItem.isHeadView()
                    userInfoItemHeadView = userInfoItem.isHeadView();
                }
            // Records which branch of the isSpace choice was taken, 0x8 for true and 0x4 for
            // false, in the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoItemSpace) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoItemHeadView) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read userInfoItem.isSpace() ? View.VISIBLE : View.INVISIBLE
                userInfoItemSpaceViewAndroidVisibilityINVISIBLE = ((userInfoItemSpace) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read userInfoItem.isHeadView() ? View.VISIBLE : View.GONE
                avatarViewAndroidVisibilityUserInfoItemHeadViewGONE = ((userInfoItemHeadView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatarView.setVisibility(avatarViewAndroidVisibilityUserInfoItemHeadViewGONE);
            // nameView shows the item's content and descriptionView shows its title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userInfoItemContent);
            this.dividerView.setVisibility(userInfoItemSpaceViewAndroidVisibilityINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, userInfoItemTitleNameViewAndroidStringAndroidTextUserInfoItemTitleDescriptionViewAndroidStringAndroidText);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfoItem
        flag 1 (0x2L): null
        flag 2 (0x4L): userInfoItem.isSpace() ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): userInfoItem.isSpace() ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): userInfoItem.isHeadView() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): userInfoItem.isHeadView() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
