/*
 * Holds the views of a leave-record row as final fields; the constructor passes the binding setup
 * to ViewDataBinding and keeps the two text views.
 */
package app.nursing.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRecordLeaveBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeaveContent;

  @NonNull
  public final TextView tvRecordUserInfo;

  /**
   * Views are passed by position, and both TextView parameters have the same type, so swapping
   * their order would still compile but bind the wrong view to each field.
   */
  public BaseRecordLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View recordLine, TextView tvLeaveContent, TextView tvRecordUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeaveContent = tvLeaveContent;
    this.tvRecordUserInfo = tvRecordUserInfo;
  }
}
