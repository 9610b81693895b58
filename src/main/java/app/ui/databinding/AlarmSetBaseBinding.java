/*
 * Abstract binding for the alarm settings screen. It keeps the title bar, the name edit field, the
 * time and way text fields, three ImageViews, the switch and the bottom line view, all passed in
 * by a subclass that located them during inflation. No bindable data is declared, so callers set
 * and read these views directly.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.MultiBackTitleView;

public abstract class AlarmSetBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText alarmNameInput;

  @NonNull
  public final MultiBackTitleView alarmSetBar;

  @NonNull
  public final View alarmSetBottomLine;

  @NonNull
  public final Switch alarmSwitch;

  @NonNull
  public final TextView alarmTimeInput;

  @NonNull
  public final TextView alarmWayInput;

  @NonNull
  public final ImageView clearName;

  @NonNull
  public final ImageView clearTime;

  @NonNull
  public final ImageView clearWay;

  /**
   * Takes thirteen views in a fixed order that the subclass must follow when casting its binding
   * array; arguments are matched by position, so swapping two of the same type still compiles but
   * stores the wrong view.
   */
  public AlarmSetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alarmNameLabel, EditText alarmNameInput, MultiBackTitleView alarmSetBar, View alarmSetBottomLine,
      Switch alarmSwitch, TextView alarmSwitchTitle, TextView alarmTimeLabel, TextView alarmTimeInput,
      TextView alarmWayLabel, TextView alarmWayInput, ImageView clearName, ImageView clearTime,
      ImageView clearWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmNameInput = alarmNameInput;
    this.alarmSetBar = alarmSetBar;
    this.alarmSetBottomLine = alarmSetBottomLine;
    this.alarmSwitch = alarmSwitch;
    this.alarmTimeInput = alarmTimeInput;
    this.alarmWayInput = alarmWayInput;
    this.clearName = clearName;
    this.clearTime = clearTime;
    this.clearWay = clearWay;
  }
}
