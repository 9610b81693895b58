/*
 * Keeps nine of the twelve views of the payment screen as public final fields, so callers can
 * reach the title bar, list, switch, bottom bar and text views once the subclass has mapped them.
 */
package app.nursing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class PayBillLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView deductionText;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final RecyclerView billList;
    @NonNull
    public final TextView surePay;
    @NonNull
    public final Switch integralSwitch;
    @NonNull
    public final RelativeLayout payLayout;
    @NonNull
    public final BackTitleView titleBar;
    @NonNull
    public final TextView totalMoney;
    @NonNull
    public final TextView payWayText;

    /**
     * ivPayWayIn, llPayWay and tvQbdk are accepted but stored in no field. tvWalletPay becomes
     * deductionText, placeOrderBottomView becomes bottomBar and sureOrder becomes surePay, so a
     * subclass must pass the views in exactly this order.
     */
    public PayBillLayoutBinding(Object bindingComponent, View root, int localFieldCount, BackTitleView titleBar, ImageView ivPayWayIn, LinearLayout llPayWay, LinearLayout placeOrderBottomView, RelativeLayout rlPay, RecyclerView rvBillDetail, TextView sureOrder, Switch swIntegralPay, TextView totalOrderAmount, TextView tvPayWay, TextView tvQbdk, TextView tvWalletPay) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.bottomBar = placeOrderBottomView;
        this.payLayout = rlPay;
        this.billList = rvBillDetail;
        this.surePay = sureOrder;
        this.integralSwitch = swIntegralPay;
        this.totalMoney = totalOrderAmount;
        this.payWayText = tvPayWay;
        this.deductionText = tvWalletPay;
    }
}
