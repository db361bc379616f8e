/*
 * Butter Knife binding for IMChatGuidleItemModel. The constructor finds the gruideimage image view
 * and the fake_item1_text text view in source, and writes them into the target's fields. unbind
 * nulls those fields and drops the target.
 */
package user.westrip.com.adapter.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class IMChatGuidleItemModel_ViewBinding<T extends IMChatGuidleItemModel> implements Unbinder {
  protected T target;

  @UiThread
  public IMChatGuidleItemModel_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or of another type, and names the
    // field in its message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.gruideimage, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.fake_item1_text, "field 'textView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.textView = null;

    this.target = null;
  }
}
