/*
 * Binds a 33-slot service-detail layout and keeps four text views in step with a bound ServerData.
 * setServerData, or setVariable with ID 38, stores the object, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under
 * the lock. When either bit was set, it reads the charging method, service explanation, merchant
 * name and service name from ServerData and writes them into the matching text views. The views in
 * slots 5 to 32 are passed to the superclass constructor and are never updated here.
 */
package app.databinding10;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app3.ResourceIds2;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.server.net.bean.ServerData;

public class ServerDetailBinding2 extends ServerDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // IDs map to slots 5 through 32. Slots 1 to 4 hold the four data-bound text views and slot
        // 0 the root; mapBindings fills those from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.server_detail_back_bar, 5);
        sViewsWithIds.put(ResourceIds2.refresh_detail, 6);
        sViewsWithIds.put(ResourceIds2.server_info_scroll, 7);
        sViewsWithIds.put(ResourceIds2.server_img, 8);
        sViewsWithIds.put(ResourceIds2.server_type, 9);
        sViewsWithIds.put(ResourceIds2.server_money, 10);
        sViewsWithIds.put(ResourceIds2.evaluate_stars, 11);
        sViewsWithIds.put(ResourceIds2.server_evaluate_count, 12);
        sViewsWithIds.put(ResourceIds2.sale_count, 13);
        sViewsWithIds.put(ResourceIds2.server_introduce, 14);
        sViewsWithIds.put(ResourceIds2.top_line, 15);
        sViewsWithIds.put(ResourceIds2.server_address, 16);
        sViewsWithIds.put(ResourceIds2.server_map_image, 17);
        sViewsWithIds.put(ResourceIds2.server_address_map, 18);
        sViewsWithIds.put(ResourceIds2.address_line, 19);
        sViewsWithIds.put(ResourceIds2.server_time, 20);
        sViewsWithIds.put(ResourceIds2.phone_line, 21);
        sViewsWithIds.put(ResourceIds2.server_telphone_image, 22);
        sViewsWithIds.put(ResourceIds2.server_tel_phone, 23);
        sViewsWithIds.put(ResourceIds2.bottom_line, 24);
        sViewsWithIds.put(ResourceIds2.server_evaluate_score, 25);
        sViewsWithIds.put(ResourceIds2.evaluate_list_count, 26);
        sViewsWithIds.put(ResourceIds2.evaluate_in, 27);
        sViewsWithIds.put(ResourceIds2.server_evaluate_list, 28);
        sViewsWithIds.put(ResourceIds2.server_bottom_line, 29);
        sViewsWithIds.put(ResourceIds2.server_bottom_view, 30);
        sViewsWithIds.put(ResourceIds2.total_money, 31);
        sViewsWithIds.put(ResourceIds2.place_order_now, 32);
    }
    // views

    @NonNull
    public final LinearLayout rootLayout;

    // 定义本ViewDataBinding实例所用数据绑定所影响的属性的标记位
    // dirty flag
    public long dirtyFlags = -1;

    public ServerDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the highest slot, 32, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ServerDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor, not slot numbers, and mixes types such as
        // RatingBar, SwipeRefreshLayout and NestedScrollView. A slot of the wrong type throws
        // ClassCastException when the binding is built, while a wrong slot of the same type
        // silently binds another view.
        super(bindingComponent, root, 0
                , (View) bindings[19]
                , (View) bindings[24]
                , (ImageView) bindings[27]
                , (TextView) bindings[26]
                , (RatingBar) bindings[11]
                , (View) bindings[21]
                , (TextView) bindings[32]
                , (SwipeRefreshLayout) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (View) bindings[29]
                , (LinearLayout) bindings[30]
                , (TextView) bindings[4]
                , (BackTitleView) bindings[5]
                , (TextView) bindings[12]
                , (RecyclerView) bindings[28]
                , (TextView) bindings[25]
                , (ImageView) bindings[8]
                , (NestedScrollView) bindings[7]
                , (TextView) bindings[14]
                , (ImageView) bindings[17]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[1]
                , (TextView) bindings[23]
                , (ImageView) bindings[22]
                , (TextView) bindings[20]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (View) bindings[15]
                , (TextView) bindings[31]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the four inherited text views that executeBindings fills.
        this.serverExplain.setTag(null);
        this.serverMerchant.setTag(null);
        this.serverName.setTag(null);
        this.serverCharging.setTag(null);
        // setRootTag links the root to this binding after its own tag has been cleared.
        setRootTag(root);

        // Sets the flags to 0x2, so the first executeBindings fills the four text views, with null
        // while no ServerData is bound.
        invalidateAll();
    }

    /**
     * 刷新界面，让界面对应当前 数据Viewmodel中的值
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Snapshot and clear happen under one lock, so a setServerData arriving after this
            // point sets bit 0x1 again instead of being wiped.
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }
        ServerData serverData = this.mServerData;
        String chargingMethods = null;
        String serviceExplain = null;
        String merchantName = null;
        String serviceName = null;

        // After setServerData on a clean binding the flags are 0x1, and 0x1 & 0x3 = 1, so the four
        // getters run. Flags of 0 skip every read and write.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null ServerData leaves all four strings null, so each text view is set to
                // null.
                if (serverData != null) {
                    // read serverData.chargingMethods
                    chargingMethods = serverData.getChargingMethods();
                    // read serverData.serviceExplain
                    serviceExplain = serverData.getServiceExplain();
                    // read serverData.merchantName
                    merchantName = serverData.getMerchantName();
                    // read serverData.serviceName
                    serviceName = serverData.getServiceName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the TextView call when the new text matches the
            // current one, so unchanged values cause no relayout.
            TextViewBindingAdapter.setText(this.serverExplain, serviceExplain);
            TextViewBindingAdapter.setText(this.serverMerchant, merchantName);
            TextViewBindingAdapter.setText(this.serverName, serviceName);
            TextViewBindingAdapter.setText(this.serverCharging, chargingMethods);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is kept apart from the data bit 0x1, so a full refresh and a data change can
            // both be pending; either one passes the 0x3 test.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 38 is also the property ID notified by setServerData. Other IDs return false,
            // showing the variable is not this binding's.
            case 38 :
                setServerData((ServerData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setServerData(@Nullable ServerData serverData) {
        this.mServerData = serverData;
        synchronized(this) {
            // The OR keeps any pending 0x2: 0x2 | 0x1 = 0x3, and executeBindings handles both in
            // one pass.
            dirtyFlags |= 0x1L;
        }
        // Listeners hear of property 38 first. requestRebind then schedules executeBindings, so
        // the views change on a later pass rather than in this call.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so changes never arrive here.
        return false;
    }

}
