/*
 * Binds a ServerData object to a RelativeLayout-rooted order detail layout through
 * ServerDetailBaseBinding. Slots 1 to 3 are absent from the id map, so mapBindings finds them by
 * their binding tags, and three text views receive merchant name, merchant address and service
 * name. setServerData stores the object and ORs in value 1, invalidateAll sets value 2, and
 * executeBindings snapshots and clears the flags under the lock before pushing the strings through
 * TextBindingAdapter.setText.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app3.ResourceIds2;
import binding.adapter.TextBindingAdapter;
import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.common.ui.widget.ServerAddressView;
import com.welrino.server.net.bean.ServerData;

public class OrderDetailBinding extends ServerDetailBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-mapped views start at slot 4; slots 1 to 3 are left to the tagged views, and 0 to the
        // root.
        sViewsWithIds.put(ResourceIds2.order_detail_bar, 4);
        sViewsWithIds.put(ResourceIds2.order_address, 5);
        sViewsWithIds.put(ResourceIds2.order_status, 6);
        sViewsWithIds.put(ResourceIds2.order_work_status, 7);
        sViewsWithIds.put(ResourceIds2.order_status_detail, 8);
        sViewsWithIds.put(ResourceIds2.top_line, 9);
        sViewsWithIds.put(ResourceIds2.server_info, 10);
        sViewsWithIds.put(ResourceIds2.img, 11);
        sViewsWithIds.put(ResourceIds2.tv_price, 12);
        sViewsWithIds.put(ResourceIds2.tv_sale_count, 13);
        sViewsWithIds.put(ResourceIds2.center_line, 14);
        sViewsWithIds.put(ResourceIds2.order_info, 15);
        sViewsWithIds.put(ResourceIds2.order_detail, 16);
        sViewsWithIds.put(ResourceIds2.order_result, 17);
        sViewsWithIds.put(ResourceIds2.order_result_list, 18);
        sViewsWithIds.put(ResourceIds2.complaint_line, 19);
        sViewsWithIds.put(ResourceIds2.complaint_info, 20);
        sViewsWithIds.put(ResourceIds2.order_complaint_status, 21);
        sViewsWithIds.put(ResourceIds2.complaint_detail, 22);
        sViewsWithIds.put(ResourceIds2.deal_line, 23);
        sViewsWithIds.put(ResourceIds2.deal_info, 24);
        sViewsWithIds.put(ResourceIds2.deal_detail, 25);
        sViewsWithIds.put(ResourceIds2.deal_bottom_line, 26);
    }

    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    public long dirtyFlags = -1;

    public OrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor
    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; slot 1 is
        // passed last, slot 2 second and slot 3 thirteenth, all as TextView.
        super(bindingComponent, root, 0, (View) bindings[14],(TextView) bindings[2],(TextView) bindings[22],(TextView) bindings[20],(View) bindings[19],(View) bindings[26],(TextView) bindings[25],(TextView) bindings[24],(View) bindings[23],(ImageView) bindings[11],(ServerAddressView) bindings[5],(TextView) bindings[21],(TextView) bindings[3],(TextView) bindings[16],(BackTitleView) bindings[4],(TextView) bindings[15],(TextView) bindings[17],(RecyclerView) bindings[18],(TextView) bindings[6],(TextView) bindings[8],(TextView) bindings[7],(TextView) bindings[10],(View) bindings[9],(TextView) bindings[12],(TextView) bindings[13],(TextView) bindings[1]);
        // Clears the tags mapBindings used to locate the three text views this binding writes to,
        // and then the root's.
        footerText.setTag(null);
        rootLayout = (android.widget.RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        headerText.setTag(null);
        priceText.setTag(null);
        // setRootTag and invalidateAll come last, after every view field is assigned, so the first
        // rebind can write to footerText, headerText and priceText.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 2 marks a full invalidation; it replaces any pending value, and since
                // executeBindings tests both bits with one mask, a rebind still reads mServerData.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 38 is the variable id of serverData
        if (38 == variableId) {
            setServerData((ServerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServerData(@Nullable ServerData serverData) {
        // Stored before the flag is raised, so a rebind triggered by the flag reads the new
        // object.
        this.mServerData = serverData;
        synchronized(this) {
            // OR keeps a pending invalidation bit alongside this one; e.g. after invalidateAll,
            // flags go from 2 to 3.
            dirtyFlags |= 1;
        }
        // Notifies property listeners under id 38 first, then schedules executeBindings via
        // requestRebind.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // A local copy of the flags lets the bindings run outside the lock while new changes set
        // bits on the field again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String serverDataMerchantAddress = null;
        java.lang.String serverDataMerchantName = null;
        com.welrino.server.net.bean.ServerData serverData = this.mServerData;
        java.lang.String serverDataServiceName = null;

        // Mask 0x3 covers both value 1 from setServerData and value 2 from invalidateAll; either
        // one triggers a full reread. With a null serverData the three strings stay null and are
        // still passed on.
        if ((dirtyFlags & 0x3L) != 0) {



                if (serverData != null) {
                    // read serverData.merchantAddress
                    serverDataMerchantAddress = serverData.getMerchantAddress();
                    // read serverData.merchantName
                    serverDataMerchantName = serverData.getMerchantName();
                    // read serverData.serviceName
                    serverDataServiceName = serverData.getServiceName();
                }
        }
        // Same mask, so text is set whenever the strings were recomputed; e.g. flags 2 from the
        // constructor's invalidateAll write all three views even before any setServerData.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.footerText, serverDataMerchantName);
            TextBindingAdapter.setText(this.headerText, serverDataMerchantAddress);
            TextBindingAdapter.setText(this.priceText, serverDataServiceName);
        }
    }
}
