/*
 * Base binding for a search history item layout; its constructor takes a text view from the
 * subclass but exposes no view fields.
 */
package app.databinding10;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchHistoryBinding extends ViewDataBinding {
  public SearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView searchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
