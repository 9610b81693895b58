/*
 * Abstract base holding the title view and the bindable HealthInfo field that HealthInfoBinding
 * reads in executeBindings.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrino.news.net.bean.HealthInfo;

public abstract class HealthInfoBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  public HealthInfo mHealthInfo;

  public HealthInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView demandText, ImageView img, TextView serviceText) {
    super(_bindingComponent, _root, _localFieldCount);
    // titleText receives the view passed as the last argument, which HealthInfoBinding takes from
    // slot 1.
    this.titleText = serviceText;
  }
}
