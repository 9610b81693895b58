/*
 * Abstract base exposing the web news screen's BackTitleView and WebView, assigned from the
 * constructor arguments in that order. WebNewsBinding supplies slots 1 and 2.
 */
package app.news.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class WebNewsBindingBase extends ViewDataBinding {
  @NonNull
  public final BackTitleView backTitleBar;

  @NonNull
  public final WebView webView;

  public WebNewsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      BackTitleView backTitleBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTitleBar = backTitleBar;
    this.webView = webView;
  }
}
