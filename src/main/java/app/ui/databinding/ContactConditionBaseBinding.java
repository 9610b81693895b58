/*
 * Holds the views of a contact-condition screen that callers reach through this binding: an add
 * row, a delete row, a list, a filter field and a progress bar. A subclass looks the views up and
 * passes them to the constructor, which keeps these five as final fields next to the
 * ViewDataBinding state.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.common.ui.widget.ClearEditText;

public abstract class ContactConditionBaseBinding extends ViewDataBinding {

  // views
  @NonNull
  public final RelativeLayout addLayout;
  @NonNull
  public final RelativeLayout deleteLayout;
  @NonNull
  public final ListView listView;
  @NonNull
  public final ClearEditText filterEdit;
  @NonNull
  public final ProgressBar progressBar;

  public ContactConditionBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                     LinearLayout conditionView, ProgressBar dialog,
                                     ClearEditText filterEdit, ImageView addImage,
                                     ImageView deleteImage, ListView listView,
                                     LinearLayout changeLayout, RelativeLayout addLayout,
                                     RelativeLayout deleteLayout) {
    super(bindingComponent, root, localFieldCount);
    // The argument named dialog is the one stored as progressBar.
    this.progressBar = dialog;
    this.filterEdit = filterEdit;
    this.listView = listView;
    this.addLayout = addLayout;
    this.deleteLayout = deleteLayout;
  }
}
