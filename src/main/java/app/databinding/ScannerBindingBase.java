/*
 * Abstract binding for the scanner screen, exposing a BackTitleView title bar and a ZXingView
 * scanner view, both set once by the constructor from views the subclass looks up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.welrino.base.widget.bar.BackTitleView;

public abstract class ScannerBindingBase extends ViewDataBinding {
  @NonNull
  public final BackTitleView titleBar;

  @NonNull
  public final ZXingView zxingView;

  public ScannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      BackTitleView titleBar, ZXingView zxingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.zxingView = zxingView;
  }
}
