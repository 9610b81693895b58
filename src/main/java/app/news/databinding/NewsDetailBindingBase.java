/*
 * Abstract base for the news detail screen binding. Its constructor takes the root, the local
 * field count and fifteen views in a fixed order, and stores the NewsWebView passed last as
 * webView.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welrino.base.widget.bar.BackTitleView;
import com.welrino.news.ui.widget.NewsWebView;

public abstract class NewsDetailBindingBase extends ViewDataBinding {
  /**
   * Comes from the webview id, slot 6 in NewsDetailBinding.
   */
  @NonNull
  public final NewsWebView webView;

  public NewsDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowDown, ImageView arrowUp, LinearLayout llBottom, ProgressBar pbLoading,
      TextView refText, RelativeLayout rlNext, RelativeLayout rlPrevious, RelativeLayout rlPro,
      BackTitleView titleBar, TextView tvNext, TextView tvPrevious, TextView tvSource,
      TextView tvTime, TextView tvTitle, NewsWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
