/*
 * Named callback that takes the loaded OrderData, stores it as the order detail activity's order
 * and decides which action buttons in the detail layout are visible. The work order state picks
 * the layout. State 7 hides the operate bar, states 3 and 4 may offer cancellation, state 8 offers
 * evaluation and complaint, state 9 may offer a repeat evaluation, and any other state hides the
 * bar. Visibility values are the Android View constants, 0 for visible and 8 for gone.
 */
package app.server.listener;

import com.welrino.server.net.bean.OrderData;
import com.welrino.server.ui.OrderDetailActivity;

import app.common.utils.function.ParamFunction;
import app.databinding10.OrderDetailBinding2;

public class OrderDetailStatusUpdater extends ParamFunction {
    public final OrderDetailActivity activity;

    public OrderDetailStatusUpdater(OrderDetailActivity activity2, String str) {
        super(str);
        this.activity = activity2;
    }

    @Override
    public void invokeFunction(Object obj) {
        OrderData orderData = (OrderData) obj;
        activity.order = orderData;
        // A null order is still stored on the activity; the whole operate bar is then hidden and
        // nothing else is touched.
        if (orderData == null) {
            activity.viewDataBinding.orderOperate.setVisibility(8);
            return;
        }
        // Show the operation buttons that fit the work order's state
        int workOrderState = orderData.getWorkOrderState();
        if (workOrderState == 7) {
            activity.viewDataBinding.orderOperate.setVisibility(8);
        } else if (workOrderState == 3 || workOrderState == 4) {
            activity.viewDataBinding.orderOperate.setVisibility(0);
            // Order info type 3 never gets a cancel button and every other type does; for example
            // an order of type 1 in state 4 shows it.
            if (orderData.getOrderInfoType() != 3) {
                activity.viewDataBinding.cancelOrder.setVisibility(0);
            } else {
                activity.viewDataBinding.cancelOrder.setVisibility(8);
            }
            activity.viewDataBinding.evaluateAgain.setVisibility(8);
            activity.viewDataBinding.complaintContent.setVisibility(8);
            activity.viewDataBinding.noVertifyContent.setVisibility(8);
        } else if (workOrderState == 8) {
            activity.viewDataBinding.orderOperate.setVisibility(0);
            activity.viewDataBinding.cancelOrder.setVisibility(8);
            activity.viewDataBinding.evaluateAgain.setVisibility(8);
            activity.viewDataBinding.complaintContent.setVisibility(8);
            activity.viewDataBinding.noVertifyContent.setVisibility(0);
            // Once the order has been evaluated or complained about, both entry buttons and their
            // divider lines are hidden and the method returns early.
            if (orderData.isEvaluate() || orderData.isComplaint()) {
                activity.viewDataBinding.evaluateOrder.setVisibility(8);
                activity.viewDataBinding.complaintOrder.setVisibility(8);
                activity.viewDataBinding.evaluateLine.setVisibility(8);
                activity.viewDataBinding.complaintLine.setVisibility(8);
                return;
            }
            activity.viewDataBinding.evaluateLine.setVisibility(0);
            activity.viewDataBinding.complaintLine.setVisibility(0);
            activity.viewDataBinding.evaluateOrder.setVisibility(0);
            activity.viewDataBinding.complaintOrder.setVisibility(0);
        } else if (workOrderState != 9) {
            // Reached for any state other than 3, 4, 7, 8 and 9, such as 5, which hides the bar
            // just as state 7 does.
            activity.viewDataBinding.orderOperate.setVisibility(8);
        } else {
            activity.viewDataBinding.orderOperate.setVisibility(0);
            activity.viewDataBinding.cancelOrder.setVisibility(8);
            // The repeat evaluation button appears only for an order that is not yet evaluated and
            // whose verify type is not 1.
            if (orderData.isEvaluate() || orderData.getVerifyType() == 1) {
                activity.viewDataBinding.evaluateAgain.setVisibility(8);
            } else {
                activity.viewDataBinding.evaluateAgain.setVisibility(0);
            }
            activity.viewDataBinding.complaintContent.setVisibility(8);
            activity.viewDataBinding.noVertifyContent.setVisibility(8);
        }
    }
}
