/*
 * Base holder for a nursing bill list screen: a title bar, two tab texts with a selector view and
 * bottom line, count and cost texts, and a list. Subclasses pass the views found in the layout,
 * and the constructor keeps them as final fields for screen code, such as tab switching, to use.
 */
package app.nursing.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.base.widget.listview.XListView;

public abstract class NursingBillBaseBinding extends ViewDataBinding {
  /**
   * A plain View slot, so it can hold whatever view type the layout uses as the tab indicator.
   */
  @NonNull
  public final View billSelector;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final BackTitleView billTitleBar;

  @NonNull
  public final TextView tvBillPayList;

  @NonNull
  public final TextView tvBillCostList;

  @NonNull
  public final TextView tvBillCount;

  @NonNull
  public final TextView tvBillCost;

  @NonNull
  public final XListView billListView;

  /**
   * Order matters: two leading View parameters and four TextView parameters share types, so
   * changing their order without matching subclass calls binds the wrong views without any error.
   */
  public NursingBillBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View billSelector, View bottomLine, BackTitleView billTitleBar, LinearLayout llTitle,
      TextView tvBillCost, TextView tvBillCostList, TextView tvBillCount,
      TextView tvBillPayList, XListView billListView) {
    // The parent is set up first, before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.billSelector = billSelector;
    this.bottomLine = bottomLine;
    this.billTitleBar = billTitleBar;
    this.tvBillPayList = tvBillPayList;
    this.tvBillCostList = tvBillCostList;
    this.tvBillCount = tvBillCount;
    this.tvBillCost = tvBillCost;
    this.billListView = billListView;
  }
}
