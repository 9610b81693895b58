/*
 * Base holder for a bill-detail screen's views: a title bar, an amount card with an animated
 * number text, four status and period texts, and a list. Subclasses find these views in an
 * inflated layout and pass them, in a fixed order, to the constructor, which keeps them as final
 * fields that screen code reads directly.
 */
package app.nursing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.RaiseNumberAnimTextView;
import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.base.widget.listview.XListView;

public abstract class BillDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final BackTitleView billTitleBar;

  @NonNull
  public final CardView billMoneyCard;

  /**
   * The bill amount is shown through the library's animated number view, so callers set its value
   * through that view's own API rather than a plain TextView.
   */
  @NonNull
  public final RaiseNumberAnimTextView billMoneyText;

  @NonNull
  public final TextView tvBillCycle;

  @NonNull
  public final TextView tvBillCount;

  @NonNull
  public final TextView tvBillStatus;

  @NonNull
  public final TextView tvBillTimeCycle;

  @NonNull
  public final XListView billListView;

  /**
   * Every view arrives by position. There are four TextView parameters in a row, so reordering
   * them here without changing each subclass's call would compile cleanly while putting each view
   * into the wrong field.
   */
  public BillDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackTitleView billTitleBar, CardView billMoneyCard, ImageView ivPayIn,
      LinearLayout llBillDetail, LinearLayout llBillMoney, RaiseNumberAnimTextView billMoneyText,
      TextView tvBillCycle, TextView tvBillCount, TextView tvBillStatus,
      TextView tvBillTimeCycle, XListView billListView) {
    // The parent call must come first; it stores the binding component and root before any fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.billTitleBar = billTitleBar;
    this.billMoneyCard = billMoneyCard;
    this.billMoneyText = billMoneyText;
    this.tvBillCycle = tvBillCycle;
    this.tvBillCount = tvBillCount;
    this.tvBillStatus = tvBillStatus;
    this.tvBillTimeCycle = tvBillTimeCycle;
    this.billListView = billListView;
  }
}
