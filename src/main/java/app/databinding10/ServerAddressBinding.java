/*
 * Base binding for a server address layout, exposing title, subtitle and status text views and a
 * ServerAddressView to callers. The constructor also receives tips, status background and triangle
 * views from the subclass, and it keeps the four named views as final fields.
 */
package app.databinding10;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.common.ui.widget.ServerAddressView;

public abstract class ServerAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ServerAddressView addressView;

  @NonNull
  public final TextView statusView;

  public ServerAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addressTipsView, TextView titleView, View statusBg, TextView subtitleView,
      ServerAddressView addressView, TextView statusView, View tipsTriangleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.addressView = addressView;
    this.statusView = statusView;
  }
}
