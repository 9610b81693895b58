/*
 * Holds the search image and the search EditText as final, non-null fields, each set once by a
 * subclass constructor after ViewDataBinding setup with the root and the field count.
 */
package app.station.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StationSearchBindingBase extends ViewDataBinding {

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final EditText stationSearch;

  public StationSearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchImage, EditText stationSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchImage = searchImage;
    this.stationSearch = stationSearch;
  }

}
