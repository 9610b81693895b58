package location.fence;

import android.view.View;

import com.amap.api.maps.model.Marker;
import com.welrino.location.ui.LocationFragment;

/**
 * Hides the info window of the marker it was built with when tapped. The fragment argument is not
 * kept.
 */
public class MarkerHideListener implements View.OnClickListener {

  public final Marker marker;

  public MarkerHideListener(LocationFragment fragment, Marker marker) {
    this.marker = marker;
  }

  @Override
  public void onClick(View v) {
    marker.hideInfoWindow();
  }
}
