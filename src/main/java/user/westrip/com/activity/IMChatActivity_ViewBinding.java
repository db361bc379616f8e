/*
 * Binds an IMChatActivity's view fields to views looked up by resource id in a source view. Five
 * of those views (the edit text, button, tool image, picture and camera) get debouncing click
 * listeners that all forward to the activity's onViewClicked. The constructor does all the
 * binding. unbind then clears every target field, removes the five listeners and drops the target.
 * Because the target is dropped, a second unbind call throws IllegalStateException.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

/**
 * Keeps the target, plus each view that has a listener, so that unbind can reach them after
 * binding.
 */
public class IMChatActivity_ViewBinding<T extends IMChatActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the edit text view only so that unbind can remove its click listener. The four view
   * fields below serve the same purpose for the other clickable views.
   */
  private View view2131362224;

  private View view2131361962;

  private View view2131362427;

  private View view2131362840;

  private View view2131361978;

  /**
   * Looks up each required view by id. The quoted strings name the field, and the method where one
   * is attached, for the error raised when an id is missing or a view has the wrong type.
   */
  @UiThread
  public IMChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edit_text, "field 'editText' and method 'onViewClicked'");
    target.editText = Utils.castView(view, R.id.edit_text, "field 'editText'", EditText.class);
    view2131362224 = view;
    // The debouncing listener drops repeated clicks while an earlier one is being handled. Every
    // clickable view calls the same onViewClicked with itself as the argument, so the handler can
    // tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
    view2131361962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.alarmLayout = Utils.findRequiredViewAsType(source, R.id.alarmLayout, "field 'alarmLayout'", RelativeLayout.class);
    // The activity field named setRefreshing receives the SwipeRefreshLayout with id main_srl.
    target.setRefreshing = Utils.findRequiredViewAsType(source, R.id.main_srl, "field 'setRefreshing'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.image_show_tool, "field 'imageShowTool' and method 'onViewClicked'");
    target.imageShowTool = Utils.castView(view, R.id.image_show_tool, "field 'imageShowTool'", ImageView.class);
    view2131362427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.picture, "field 'picture' and method 'onViewClicked'");
    target.picture = Utils.castView(view, R.id.picture, "field 'picture'", LinearLayout.class);
    view2131362840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera, "field 'camera' and method 'onViewClicked'");
    target.camera = Utils.castView(view, R.id.camera, "field 'camera'", LinearLayout.class);
    view2131361978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolLayout = Utils.findRequiredViewAsType(source, R.id.tool_layout, "field 'toolLayout'", LinearLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so calling it twice fails here instead of
    // dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.editText = null;
    target.button = null;
    target.alarmLayout = null;
    target.setRefreshing = null;
    target.imageShowTool = null;
    target.picture = null;
    target.camera = null;
    target.toolLayout = null;
    target.text = null;

    // Listeners are detached before the references are dropped, so these views can no longer call
    // back into the activity.
    view2131362224.setOnClickListener(null);
    view2131362224 = null;
    view2131361962.setOnClickListener(null);
    view2131361962 = null;
    view2131362427.setOnClickListener(null);
    view2131362427 = null;
    view2131362840.setOnClickListener(null);
    view2131362840 = null;
    view2131361978.setOnClickListener(null);
    view2131361978 = null;

    // Cleared last. This null is what the guard at the top checks for.
    this.target = null;
  }
}
