/*
 * Connects SimFlowActivity's annotated fields and click handlers to the views of its layout, and
 * undoes that link on unbind. The constructor finds each view by id in source, casts it to the
 * field's type and stores it on target. Five views also get a DebouncingOnClickListener that
 * forwards the tapped view to onViewClicked, and three others forward to onViewClickedWeb. The
 * clickable views are kept in private fields so that unbind can detach their listeners after it
 * clears the target's fields. The constructor is marked for the UI thread, and unbind works only
 * once.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class SimFlowActivity_ViewBinding<T extends SimFlowActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * These views are held only so that unbind can remove the click listeners the constructor set on
   * them.
   */
  private View headerLeftBtnView;

  private View flowLayoutOneView;

  private View headerRightBtnView;

  private View okButtonView;

  private View flowLayoutTwoView;

  private View webviewExplainView;

  private View webviewProblemView;

  private View webviewCityView;

  @UiThread
  public SimFlowActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view, because such a view is both assigned to a field and given a
    // listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is not in source or the view
    // has another type. The quoted text names the field in that message.
    target.hreadLayout = Utils.findRequiredViewAsType(source, R.id.hread, "field 'hreadLayout'", RelativeLayout.class);
    target.hreadTextView = Utils.findRequiredViewAsType(source, R.id.text3, "field 'hreadTextView'", TextView.class);
    // The header's left arrow is both the hreadImage field and the close tap, so it is found once
    // and then cast separately.
    view = Utils.findRequiredView(source, R.id.header_left_btn, "field 'hreadImage' and method 'onViewClicked'");
    target.hreadImage = Utils.castView(view, R.id.header_left_btn, "field 'hreadImage'", ImageView.class);
    headerLeftBtnView = view;
    // The debouncing listener drops any tap, on this or another debounced view, that comes before
    // the main thread has run the re-enable queued by the previous tap. A quick double tap
    // therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowDayOne = Utils.findRequiredViewAsType(source, R.id.flow_day_one, "field 'flowDayOne'", TextView.class);
    target.flowPicerOne = Utils.findRequiredViewAsType(source, R.id.flow_picer_one, "field 'flowPicerOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flow_layout_one, "field 'flowLayoutOne' and method 'onViewClicked'");
    target.flowLayoutOne = Utils.castView(view, R.id.flow_layout_one, "field 'flowLayoutOne'", LinearLayout.class);
    flowLayoutOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    target.flowDayTwo = Utils.findRequiredViewAsType(source, R.id.flow_day_two, "field 'flowDayTwo'", TextView.class);
    target.flowPicerTwo = Utils.findRequiredViewAsType(source, R.id.flow_picer_two, "field 'flowPicerTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_right_btn, "field 'header_right_btn' and method 'onViewClicked'");
    target.header_right_btn = Utils.castView(view, R.id.header_right_btn, "field 'header_right_btn'", TextView.class);
    headerRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.okbutton, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.okbutton, "field 'button'", Button.class);
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.flow_layout_two, "field 'flowLayoutTwo' and method 'onViewClicked'");
    target.flowLayoutTwo = Utils.castView(view, R.id.flow_layout_two, "field 'flowLayoutTwo'", LinearLayout.class);
    flowLayoutTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no field; they are found only to forward taps to onViewClickedWeb.
    view = Utils.findRequiredView(source, R.id.webview_explain, "method 'onViewClickedWeb'");
    webviewExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedWeb(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.webview_problem, "method 'onViewClickedWeb'");
    webviewProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedWeb(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.webview_city, "method 'onViewClickedWeb'");
    webviewCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedWeb(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // From here on, every view field of the activity reads as null.
    target.hreadLayout = null;
    target.hreadTextView = null;
    target.hreadImage = null;
    target.flowDayOne = null;
    target.flowPicerOne = null;
    target.flowLayoutOne = null;
    target.scrollView = null;
    target.flowDayTwo = null;
    target.flowPicerTwo = null;
    target.header_right_btn = null;
    target.button = null;
    target.imageView = null;
    target.flowLayoutTwo = null;

    // Removing the listeners stops later taps from reaching the unbound activity.
    headerLeftBtnView.setOnClickListener(null);
    headerLeftBtnView = null;
    flowLayoutOneView.setOnClickListener(null);
    flowLayoutOneView = null;
    headerRightBtnView.setOnClickListener(null);
    headerRightBtnView = null;
    okButtonView.setOnClickListener(null);
    okButtonView = null;
    flowLayoutTwoView.setOnClickListener(null);
    flowLayoutTwoView = null;
    webviewExplainView.setOnClickListener(null);
    webviewExplainView = null;
    webviewProblemView.setOnClickListener(null);
    webviewProblemView = null;
    webviewCityView.setOnClickListener(null);
    webviewCityView = null;

    // Cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
