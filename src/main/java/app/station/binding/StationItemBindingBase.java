/*
 * Exposes five text views of a station card as public final fields: a clickable label, address,
 * distance, name and telephone. The constructor receives nine views in a fixed order and, after
 * ViewDataBinding setup, stores these five of them.
 */
package app.station.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class StationItemBindingBase extends ViewDataBinding {

  @NonNull
  public final TextView clickMe;

  @NonNull
  public final TextView stationAddress;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView stationTelephone;

  public StationItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, TextView clickMe, ImageView img,
      TextView stationAddress, CardView stationContentView, View topLine,
      TextView distance, TextView stationName, TextView stationTelephone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickMe = clickMe;
    this.stationAddress = stationAddress;
    this.distance = distance;
    this.stationName = stationName;
    this.stationTelephone = stationTelephone;
  }

}
