/*
 * Abstract data-binding base holding the views of a map screen: an AMap MapView, four ImageView
 * controls and a background View. A subclass resolves these views and passes them through the
 * constructor, which stores each one in a final field.
 */
package app.location.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

public abstract class BaseMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivZoomBig;

  @NonNull
  public final ImageView ivZoomSmall;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final View mapWindowBg;

  /**
   * Views are matched by position only, so a subclass that swaps two ImageView arguments compiles
   * but binds the wrong control to each field.
   */
  public BaseMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocation, ImageView ivPlay, ImageView ivZoomBig, ImageView ivZoomSmall,
      MapView mapView, View mapWindowBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.ivPlay = ivPlay;
    this.ivZoomBig = ivZoomBig;
    this.ivZoomSmall = ivZoomSmall;
    this.mapView = mapView;
    this.mapWindowBg = mapWindowBg;
  }
}
