/*
 * Abstract base exposing the news list screen's BackTitleView and RecyclerViewX, assigned from the
 * constructor arguments in that order. NewsListBinding passes slot 1 and then slot 2.
 */
package app.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.base.widget.recyclerview.RecyclerViewX;

public abstract class NewsListBindingBase extends ViewDataBinding {
  @NonNull
  public final BackTitleView backTitleBar;

  @NonNull
  public final RecyclerViewX recyclerView;

  public NewsListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      BackTitleView backTitleBar, RecyclerViewX recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTitleBar = backTitleBar;
    this.recyclerView = recyclerView;
  }
}
