/*
 * Stores the WebView found by id on the activity, throwing when the view is missing or is not a
 * WebView. unbind nulls that field once.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import user.westrip.com.R;

/**
 * Binds the WebView of WebActivity. The title bar is wired by initDefaultTitleBar, not here.
 */
public class WebActivity_ViewBinding<T extends WebActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WebActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again throws, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    this.target = null;
  }
}
