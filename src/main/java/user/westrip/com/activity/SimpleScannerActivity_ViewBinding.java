/*
 * Assigns SimpleScannerActivity's mScannerView from the ZBarScannerView with id zbarscannerview
 * when constructed, and clears it on unbind; a second unbind throws IllegalStateException because
 * the target is already null.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

import user.westrip.com.R;

public class SimpleScannerActivity_ViewBinding<T extends SimpleScannerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SimpleScannerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails, naming the field, if the view is missing or of another type.
    target.mScannerView = Utils.findRequiredViewAsType(source, R.id.zbarscannerview, "field 'mScannerView'", ZBarScannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mScannerView = null;

    this.target = null;
  }
}
