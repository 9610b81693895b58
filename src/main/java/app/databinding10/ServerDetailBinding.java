/*
 * Exposes the server detail screen's 32 views as final fields, plus one bindable variable,
 * mServerData. Callers pass data through the abstract setServerData, and the concrete subclass
 * decides how that value reaches the field and the bound texts. The constructor takes the three
 * ViewDataBinding arguments first and then the views, in the same order as the fields are
 * declared.
 */
package app.databinding10;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.server.net.bean.ServerData;

/**
 * Binding of activity_server_detail. The views come through the constructor in the order
 * ServerDetailBinding2 passes them; the four texts bound to serverData are serverName,
 * serverExplain, serverMerchant and serverCharging.
 */
public abstract class ServerDetailBinding extends ViewDataBinding {

    @Bindable
    @Nullable
    public ServerData mServerData;

    @NonNull
    public final View addressLine;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final ImageView evaluateButton;
    @NonNull
    public final TextView viewEvaluateText;
    /**
     * A RatingBar takes a float value through setRating.
     */
    @NonNull
    public final RatingBar evaluateStars;
    @NonNull
    public final View phoneLine;
    @NonNull
    public final TextView placeOrderButton;
    /**
     * Pull-to-refresh on this view is handled by an OnRefreshListener, and setRefreshing(false)
     * ends the spinner.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView salesVolumeText;
    @NonNull
    public final TextView merchantAddressText;
    @NonNull
    public final TextView showButton;
    @NonNull
    public final View placeOrderDivider;
    /**
     * Here placeOrderBar is a LinearLayout, while PlaceOrderBaseBinding uses the same name for a
     * BackTitleView. Check which binding you are in before casting or calling methods on it.
     */
    @NonNull
    public final LinearLayout placeOrderBar;
    @NonNull
    public final TextView serverCharging;
    @NonNull
    public final BackTitleView titleBar;
    @NonNull
    public final TextView scoreLabelText;
    /**
     * This list stays empty until it is given a layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView evaluateList;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final ImageView serviceImage;
    /**
     * A NestedScrollView can take part in nested scrolling with child views that support it, such
     * as a RecyclerView.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView serverIntroduce;
    @NonNull
    public final ImageView dialogButton;
    @NonNull
    public final TextView serverMerchant;
    @NonNull
    public final TextView serviceCostText;
    @NonNull
    public final TextView serverName;
    @NonNull
    public final TextView refreshButton;
    @NonNull
    public final ImageView detailButton;
    @NonNull
    public final TextView serviceTimeText;
    @NonNull
    public final TextView merchantTypeText;
    @NonNull
    public final TextView serverExplain;
    @NonNull
    public final View topLine;
    @NonNull
    public final TextView costLabelText;

    /**
     * The 32 view parameters follow the field order exactly. Most of them are TextViews, so an
     * argument in the wrong position compiles but puts a view in the wrong field.
     */
    public ServerDetailBinding(Object bindingComponent, View root, int localFieldCount, View addressLine,
            View bottomLine, ImageView evaluateButton, TextView viewEvaluateText, RatingBar evaluateStars,
            View phoneLine, TextView placeOrderButton, SwipeRefreshLayout refreshLayout, TextView salesVolumeText,
            TextView merchantAddressText, TextView showButton, View placeOrderDivider, LinearLayout placeOrderBar,
            TextView serverCharging, BackTitleView titleBar, TextView scoreLabelText, RecyclerView evaluateList,
            TextView scoreText, ImageView serviceImage, NestedScrollView scrollView, TextView serverIntroduce,
            ImageView dialogButton, TextView serverMerchant, TextView serviceCostText, TextView serverName,
            TextView refreshButton, ImageView detailButton, TextView serviceTimeText, TextView merchantTypeText,
            TextView serverExplain, View topLine, TextView costLabelText) {
        // The base class needs the component, the root view and the local field count before any
        // view field is assigned.
        super(bindingComponent, root, localFieldCount);
        // These assignments are the only writes to the final fields, and they run in the same
        // order as the parameters.
        this.addressLine = addressLine;
        this.bottomLine = bottomLine;
        this.evaluateButton = evaluateButton;
        this.viewEvaluateText = viewEvaluateText;
        this.evaluateStars = evaluateStars;
        this.phoneLine = phoneLine;
        this.placeOrderButton = placeOrderButton;
        this.refreshLayout = refreshLayout;
        this.salesVolumeText = salesVolumeText;
        this.merchantAddressText = merchantAddressText;
        this.showButton = showButton;
        this.placeOrderDivider = placeOrderDivider;
        this.placeOrderBar = placeOrderBar;
        this.serverCharging = serverCharging;
        this.titleBar = titleBar;
        this.scoreLabelText = scoreLabelText;
        this.evaluateList = evaluateList;
        this.scoreText = scoreText;
        this.serviceImage = serviceImage;
        this.scrollView = scrollView;
        this.serverIntroduce = serverIntroduce;
        this.dialogButton = dialogButton;
        this.serverMerchant = serverMerchant;
        this.serviceCostText = serviceCostText;
        this.serverName = serverName;
        this.refreshButton = refreshButton;
        this.detailButton = detailButton;
        this.serviceTimeText = serviceTimeText;
        this.merchantTypeText = merchantTypeText;
        this.serverExplain = serverExplain;
        this.topLine = topLine;
        this.costLabelText = costLabelText;
    }

    /**
     * This is abstract, so the subclass decides how the value is stored and shown. A null argument
     * is allowed.
     */
    public abstract void setServerData(@Nullable ServerData serverData);
}
