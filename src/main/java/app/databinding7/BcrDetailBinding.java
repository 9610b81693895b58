/*
 * Holds fixed references to the views of a detail screen: one BackTitleView bar and three
 * BCRDetailView counters. A subclass passes the views in through the constructor, and the final
 * fields keep them for the life of the binding.
 */
package app.databinding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.doctor.ui.widget.BCRDetailView;

public abstract class BcrDetailBinding extends ViewDataBinding {
  @NonNull
  public final BCRDetailView abnormalCount;

  @NonNull
  public final BackTitleView bcrDetailBar;

  @NonNull
  public final BCRDetailView normalCount;

  @NonNull
  public final BCRDetailView otherCount;

  /**
   * The views arrive already resolved, so the constructor only stores them after the base class
   * records the root and the local field count.
   */
  public BcrDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BCRDetailView abnormalCount, BackTitleView bcrDetailBar, BCRDetailView normalCount,
      BCRDetailView otherCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abnormalCount = abnormalCount;
    this.bcrDetailBar = bcrDetailBar;
    this.normalCount = normalCount;
    this.otherCount = otherCount;
  }
}
