/*
 * Binds order rows. It fills in the order number, the status wording, a colour-coded type badge,
 * the service time, address and cost, and an action button. The button's visibility depends on the
 * order state, the info type and whether a complaint exists. Taps on the button go to
 * OrderActionClickListener, which reads the adapter's callback.
 */
package app.server.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welrino.server.net.bean.OrderData;
import com.welrino.server.net.configure.OrderComplaint;
import com.welrino.server.net.configure.OrderInfoType;
import com.welrino.server.net.configure.OrderStatus;

import app.adapter.BaseListAdapter;
import app3.DrawableRes;
import app3.LayoutIds;
import app3.ResourceIds;
import app.databinding10.OrderItemBaseBinding;
import app.util2.CommonUtils;

/**
 * 订单列表
 */
public class OrderInfoAdapter extends BaseListAdapter {

    /**
     * Set by the owning screen; OrderActionClickListener ignores taps while this is null.
     */
    public OrderActionCallback callback;

    @Override
    public void bindItem(ViewDataBinding binding, int position, Object object) {
        OrderItemBaseBinding bind = (OrderItemBaseBinding) binding;
        OrderData order = (OrderData) object;
        bind.orderNumber.setText(new StringBuilder().append("").append(order.getOrderNum()).toString());
        // Orders with a complaint id show complaint-status wording for the same state code instead
        // of the normal order-status wording.
        if (order.getComplainId() == null) {
            bind.orderStatus.setText(OrderStatus.getOrderStatusContent(order.getOrderState()));
        } else {
            bind.orderStatus.setText(OrderComplaint.getComplaintStatusContent(order.getOrderState()));
        }
        bind.orderType.setText(OrderInfoType.getOrderInfoType(order.getOrderInfoType()));
        TextView orderType = bind.orderType;
        int typeStatus = order.getOrderInfoType();
        // Info type 1 gets the standard badge, 3 the active badge and 2 the SOS badge. Any other
        // value falls back to the type-1 look. The text colour below follows the same mapping:
        // golden, blue, red and golden for other values.
        orderType.setBackgroundResource(
                typeStatus == 1 ? DrawableRes.ls_order_info_type_bg :
                        typeStatus == 3 ? DrawableRes.ls_active_order_info_type_bg :
                                typeStatus == 2 ? DrawableRes.ls_sos_order_info_type_bg :
                                        DrawableRes.ls_order_info_type_bg);
        Context context = bind.getRoot().getContext();
        orderType.setTextColor(
                typeStatus == 1 ? context.getResources().getColor(ResourceIds.ls_server_golden) :
                        typeStatus == 3 ? context.getResources().getColor(ResourceIds.ls_jkez_blue) :
                                typeStatus == 2 ? context.getResources().getColor(ResourceIds.ls_jkez_red) :
                                        context.getResources().getColor(ResourceIds.ls_server_golden));
        bind.serviceTime.setText(new StringBuilder().append("").append(order.getServiceDate()).toString());
        String serviceAddress = order.getServiceAddress();
        if (!CommonUtils.isBlankString(serviceAddress)) {
            serviceAddress = serviceAddress.replace("", "");
        }
        bind.serviceAddress.setText(new StringBuilder().append("").append(serviceAddress).toString());
        // String concatenation turns the cost into text for setText.
        bind.orderMoney.setText(order.getServiceData().getServiceCost() + "");
        // The action button appears only for orders without a complaint. It shows for states 3 and
        // 4 unless the info type is 3, and always for state 8. Every other case hides it.
        if (order.getComplainId() == null) {
            if (order.getOrderState() == 3 || order.getOrderState() == 4) {
                if (order.getOrderInfoType() != 3) {
                    bind.operateOrder.setText("");
                    bind.operateOrder.setVisibility(View.VISIBLE);
                } else {
                    bind.operateOrder.setText("");
                    bind.operateOrder.setVisibility(View.GONE);
                }
            } else if (order.getOrderState() == 8) {
                bind.operateOrder.setText("");
                bind.operateOrder.setVisibility(View.VISIBLE);
            } else {
                bind.operateOrder.setVisibility(View.GONE);
            }
        } else {
            bind.operateOrder.setVisibility(View.GONE);
        }
        // A fresh listener is attached on every bind, even when the button is hidden. This
        // replaces the listener left by the view's previous row with this order and position.
        bind.operateOrder.setOnClickListener(new OrderActionClickListener(this, order, position));
    }

    @Override
    public int getItemLayoutId() {
        return LayoutIds.order_info_item;
    }

    public interface OrderActionCallback {
    }

}
