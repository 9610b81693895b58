/*
 * Holds the views of the place-order screen as final fields, each set once by the constructor. The
 * class is abstract, so a concrete subclass supplies the views. It declares no @Bindable variable,
 * so the screen is filled through the fields directly. The views form groups: the title bar and
 * service address, the order info list, the pay-way row, the fee rows (total, subsidy, actual)
 * with the subsidy switch, and the bottom bar with the confirm text.
 */
package app.databinding10;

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
import com.welrino.common.ui.widget.ServerAddressView;

/**
 * Views of the place-order layout (activity_place_order), one field per id.
 */
public abstract class PlaceOrderBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView demandSize;
    @NonNull
    public final ImageView ivPayWayIn;
    @NonNull
    public final LinearLayout llPayWay;
    /**
     * A RecyclerView shows nothing until it has been given a layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView orderInfo;
    @NonNull
    public final TextView payWay;
    @NonNull
    public final TextView payWayContent;
    @NonNull
    public final LinearLayout placeOrderAddress;
    /**
     * This is of the app's own BackTitleView type. ServerDetailBinding also has a field called
     * placeOrderBar, but there it is a LinearLayout.
     */
    @NonNull
    public final BackTitleView placeOrderBar;
    @NonNull
    public final View placeOrderBottomLine;
    @NonNull
    public final LinearLayout placeOrderBottomView;
    @NonNull
    public final RelativeLayout rlFee;
    @NonNull
    public final RelativeLayout rlPay;
    @NonNull
    public final RelativeLayout rlSubsidy;
    @NonNull
    public final RelativeLayout rlTotalFee;
    /**
     * This is a custom widget from the common library, not a platform view.
     */
    @NonNull
    public final ServerAddressView serverAddressView;
    @NonNull
    public final TextView surePlaceOrder;
    /**
     * This is a platform Switch, so its state is read with isChecked() and watched with an
     * OnCheckedChangeListener.
     */
    @NonNull
    public final Switch swSubsidyPay;
    @NonNull
    public final TextView tvActualFee;
    @NonNull
    public final TextView tvActualTitle;
    @NonNull
    public final TextView tvSubsidy;
    @NonNull
    public final TextView tvSubsidyFee;
    @NonNull
    public final TextView tvSubsidyFreeFee;
    @NonNull
    public final TextView tvTotalFee;
    @NonNull
    public final TextView tvTotalFeeTitle;
    /**
     * This field and placeOrderBottomLine are typed only as View, so only generic View calls such
     * as setVisibility apply to them.
     */
    @NonNull
    public final View vSubsidyLine;

    /**
     * The parameters come in the same order as the fields. Many neighbouring parameters share the
     * type TextView, so passing two of them in swapped order still compiles but fills the wrong
     * fields.
     */
    public PlaceOrderBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextView demandSize,
            ImageView ivPayWayIn,
            LinearLayout llPayWay,
            RecyclerView orderInfo,
            TextView payWay,
            TextView payWayContent,
            LinearLayout placeOrderAddress,
            BackTitleView placeOrderBar,
            View placeOrderBottomLine,
            LinearLayout placeOrderBottomView,
            RelativeLayout rlFee,
            RelativeLayout rlPay,
            RelativeLayout rlSubsidy,
            RelativeLayout rlTotalFee,
            ServerAddressView serverAddressView,
            TextView surePlaceOrder,
            Switch swSubsidyPay,
            TextView tvActualFee,
            TextView tvActualTitle,
            TextView tvSubsidy,
            TextView tvSubsidyFee,
            TextView tvSubsidyFreeFee,
            TextView tvTotalFee,
            TextView tvTotalFeeTitle,
            View vSubsidyLine) {
        // ViewDataBinding takes the binding component, the root view and the number of observed
        // local fields before any view field is set.
        super(bindingComponent, root, localFieldCount);
        // Each field is final, so this is its only assignment. Later code can use a view but
        // cannot replace it.
        this.demandSize = demandSize;
        this.ivPayWayIn = ivPayWayIn;
        this.llPayWay = llPayWay;
        this.orderInfo = orderInfo;
        this.payWay = payWay;
        this.payWayContent = payWayContent;
        this.placeOrderAddress = placeOrderAddress;
        this.placeOrderBar = placeOrderBar;
        this.placeOrderBottomLine = placeOrderBottomLine;
        this.placeOrderBottomView = placeOrderBottomView;
        this.rlFee = rlFee;
        this.rlPay = rlPay;
        this.rlSubsidy = rlSubsidy;
        this.rlTotalFee = rlTotalFee;
        this.serverAddressView = serverAddressView;
        this.surePlaceOrder = surePlaceOrder;
        this.swSubsidyPay = swSubsidyPay;
        this.tvActualFee = tvActualFee;
        this.tvActualTitle = tvActualTitle;
        this.tvSubsidy = tvSubsidy;
        this.tvSubsidyFee = tvSubsidyFee;
        this.tvSubsidyFreeFee = tvSubsidyFreeFee;
        this.tvTotalFee = tvTotalFee;
        this.tvTotalFeeTitle = tvTotalFeeTitle;
        this.vSubsidyLine = vSubsidyLine;
    }
}
