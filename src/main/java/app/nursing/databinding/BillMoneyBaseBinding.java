/*
 * Base holder for a bill-amount detail screen: a title bar, an amount card, a recycler list, an
 * animated amount text and three other texts. Subclasses gather the views from an inflated layout
 * and pass them in a fixed order; the constructor keeps them as final fields for screen code to
 * use.
 */
package app.nursing.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrino.base.widget.RaiseNumberAnimTextView;
import com.welrino.base.widget.bar.BackTitleView;

public abstract class BillMoneyBaseBinding extends ViewDataBinding {
  @NonNull
  public final BackTitleView billTitleBar;

  @NonNull
  public final CardView billMoneyCard;

  /**
   * Rows of the bill breakdown are shown through this RecyclerView; its adapter and layout manager
   * are set by the caller, not here.
   */
  @NonNull
  public final RecyclerView billRecyclerView;

  @NonNull
  public final TextView tvBillCycle;

  @NonNull
  public final RaiseNumberAnimTextView billMoneyText;

  @NonNull
  public final TextView tvBillStatus;

  @NonNull
  public final TextView tvBillMoney;

  /**
   * Views are matched to fields only by parameter position, and several parameters share the
   * TextView type, so any reorder must be mirrored in each subclass's super call.
   */
  public BillMoneyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackTitleView billTitleBar, CardView billMoneyCard, LinearLayout llOrganization,
      RecyclerView billRecyclerView, TextView tvBillCycle,
      RaiseNumberAnimTextView billMoneyText, TextView tvBillStatus, TextView tvBillMoney) {
    // The parent must be initialised before the fields are set, as Java requires the super call
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.billTitleBar = billTitleBar;
    this.billMoneyCard = billMoneyCard;
    this.billRecyclerView = billRecyclerView;
    this.tvBillCycle = tvBillCycle;
    this.billMoneyText = billMoneyText;
    this.tvBillStatus = tvBillStatus;
    this.tvBillMoney = tvBillMoney;
  }
}
