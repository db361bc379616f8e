/*
 * Routes clicks on button_one and button_two of the SIM popup to onViewClicked, and removes those
 * listeners again in unbind. No view fields are bound.
 */
package user.westrip.com.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class PopupWindowMainSim_ViewBinding<T extends PopupWindowMainSim> implements Unbinder {
   protected T target;

   private View view2131361970;

   private View view2131361972;

   @UiThread
   public PopupWindowMainSim_ViewBinding(final T target, View source) {
     this.target = target;

     View view;
     // findRequiredView throws if the layout lacks this id, so construction fails rather than
     // leaving a button without a listener.
     view = Utils.findRequiredView(source, R.id.button_one, "method 'onViewClicked'");
     view2131361970 = view;
     view.setOnClickListener(new DebouncingOnClickListener() {
       @Override
       public void doClick(View p0) {
         target.onViewClicked(p0);
       }
     });
     view = Utils.findRequiredView(source, R.id.button_two, "method 'onViewClicked'");
     view2131361972 = view;
     view.setOnClickListener(new DebouncingOnClickListener() {
       @Override
       public void doClick(View p0) {
         target.onViewClicked(p0);
       }
     });
   }

   @Override
   @CallSuper
   public void unbind() {
     T target = this.target;
     // A second unbind call throws because target is already null.
     if (target == null) throw new IllegalStateException("Bindings already cleared.");

     view2131361970.setOnClickListener(null);
     view2131361970 = null;
     view2131361972.setOnClickListener(null);
     view2131361972 = null;

     this.target = null;
   }
 }
