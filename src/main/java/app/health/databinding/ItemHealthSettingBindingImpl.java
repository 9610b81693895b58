/*
 * Concrete binding for a setting row. setItem stores the item, sets a dirty bit and asks for a
 * rebind; executeBindings later reads the item's title and content and pushes them into the two
 * text views through TextBindingAdapter. Dirty state is a bit mask guarded by synchronizing on the
 * binding: bit 0x1 is for the item and bit 0x2 is for full invalidation, and either bit triggers
 * the text update.
 */
package app.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrino.health_data.ui.adapter.bean.HealthSettingItem;

import app.databinding8.ViewIds;

import binding.adapter.TextBindingAdapter;

public class ItemHealthSettingBindingImpl extends AbstractItemHealthSettingBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;
    
    static {
        ItemHealthSettingBindingImpl.sViewsWithIds.put(ViewIds.jt, 3);
    }
    
    public ItemHealthSettingBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The 4 must stay one more than the highest slot used, which is 3 for the image view.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, ItemHealthSettingBindingImpl.sIncludes, ItemHealthSettingBindingImpl.sViewsWithIds));
    }
    
    private ItemHealthSettingBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (TextView)array[2], (TextView)array[1], (ImageView)array[3]);
        this.titleView.setTag((Object)null);
        this.contentView.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setItem arriving during the
            // bind sets a fresh bit and causes another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final HealthSettingItem item = this.item;
        String content = null;
        // Masking with 0x3 lets either setItem (0x1) or invalidateAll (0x2) run the update. For
        // example, flags 0x2 give n = 2, so both text views are rewritten.
        final long n = mDirtyFlags & 0x3L;
        String title;
        // With a null item both strings stay null, yet the views are still updated, so null is
        // what gets passed to the adapter.
        if (n != 0L && item != null) {
            content = item.getContent();
            title = item.getTitle();
        } else {
            title = null;
        }
        if (n != 0L) {
            TextBindingAdapter.setText(this.titleView, content);
            TextBindingAdapter.setText(this.contentView, title);
        }
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing them, which drops a pending 0x1. That is
            // harmless, because 0x2 alone passes the 0x3 mask.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // 25 is the only variable id handled, the same id setItem passes to notifyPropertyChanged.
        // Any other id returns false.
        if (25 == n) {
            this.setItem((HealthSettingItem)o);
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public void setItem(@Nullable final HealthSettingItem item) {
        this.item = item;
        synchronized (this) {
            // The OR keeps an invalidation bit that is already pending.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }
}
