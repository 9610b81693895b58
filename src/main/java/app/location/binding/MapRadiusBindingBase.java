/*
 * Holds the map radius screen's operate view, radius layout, SeekBar and MapView as public final
 * fields, each assigned once after ViewDataBinding's constructor.
 */
package app.location.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

public abstract class MapRadiusBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout fenceOperateView;

  @NonNull
  public final LinearLayout fenceRadiusLayout;

  @NonNull
  public final SeekBar mapSeekBar;

  @NonNull
  public final MapView mapView;

  /**
   * fenceOperateView takes slot 4 (fence_operate_view) and fenceRadiusLayout takes slot 2
   * (ll_fence_radius), following MapRadiusBinding's call.
   */
  public MapRadiusBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fenceOperateView, LinearLayout fenceRadiusLayout, SeekBar mapSeekBar,
      MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fenceOperateView = fenceOperateView;
    this.fenceRadiusLayout = fenceRadiusLayout;
    this.mapSeekBar = mapSeekBar;
    this.mapView = mapView;
  }
}
