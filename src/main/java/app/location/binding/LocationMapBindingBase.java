/*
 * Holds the map screen's views as public final fields: the four ImageViews, the result text and
 * the MapView. Each is assigned once, after ViewDataBinding's constructor has received the
 * component, root and field count.
 */
package app.location.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

public abstract class LocationMapBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivFence;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivZoomBig;

  @NonNull
  public final ImageView ivZoomSmall;

  @NonNull
  public final TextView locationResult;

  @NonNull
  public final MapView mapView;

  /**
   * Parameters follow the slot order 6, 3, 4, 5, 2, 1 that LocationMapBinding passes.
   */
  public LocationMapBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFence, ImageView ivLocation, ImageView ivZoomBig, ImageView ivZoomSmall,
      TextView locationResult, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFence = ivFence;
    this.ivLocation = ivLocation;
    this.ivZoomBig = ivZoomBig;
    this.ivZoomSmall = ivZoomSmall;
    this.locationResult = locationResult;
    this.mapView = mapView;
  }
}
