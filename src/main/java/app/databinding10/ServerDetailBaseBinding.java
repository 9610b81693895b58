/*
 * Declares the view fields and the ServerData variable for a service-detail layout: text views,
 * dividers, a cover image, a ServerAddressView, a BackTitleView and a RecyclerView. A subclass
 * casts its mapped views into the constructor, which copies the views it exposes into public final
 * fields. The subclass implements setServerData as the entry point for the value held in
 * mServerData.
 */
package app.databinding10;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.common.ui.widget.ServerAddressView;
import com.welrino.server.net.bean.ServerData;

public abstract class ServerDetailBaseBinding extends ViewDataBinding {

    @Bindable
    public ServerData mServerData;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ServerAddressView addressView;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final BackTitleView backTitleBar;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView footerText;

    /**
     * Arguments must match this exact order. Many share the type TextView or View, so a swap would
     * compile but bind the wrong view. localFieldCount is forwarded to ViewDataBinding.
     */
    public ServerDetailBaseBinding(Object bindingComponent, View root, int localFieldCount, View topView, TextView headerText, TextView subtitleText, TextView infoText, View topDivider, View middleDivider, TextView detailText, TextView labelText, View bottomDivider, ImageView coverImage, ServerAddressView addressView, TextView valueText, TextView priceText, TextView countText, BackTitleView backTitleBar, TextView extraLabel, TextView extraValue, RecyclerView itemList, TextView listTitle, TextView noteText, TextView hintText, TextView statusText, View listDivider, TextView summaryText, TextView actionText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.detailText = detailText;
        this.labelText = labelText;
        this.bottomDivider = bottomDivider;
        this.coverImage = coverImage;
        this.addressView = addressView;
        this.valueText = valueText;
        this.priceText = priceText;
        this.countText = countText;
        this.backTitleBar = backTitleBar;
        this.itemList = itemList;
        this.noteText = noteText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.summaryText = summaryText;
        this.actionText = actionText;
        this.footerText = footerText;
    }

    public abstract void setServerData(@Nullable ServerData serverData);
}
