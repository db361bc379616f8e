/*
 * Connects SimGetCardActivity's fields and click handlers to its layout views, and removes them on
 * unbind. The constructor finds each view by id in source, casts it to the type of any field it
 * backs, and stores it on target. Through a DebouncingOnClickListener, six views forward taps to
 * onViewClicked and three forward to onViewClickedWeb. Each clickable view is kept in a private
 * field so that unbind can detach its listener. The constructor is marked for the UI thread, and
 * unbind works once.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class SimGetCardActivity_ViewBinding<T extends SimGetCardActivity> implements Unbinder {
  /**
   * Becomes null after unbind, and a second unbind checks for that null.
   */
  protected T target;

  /**
   * These references are kept only for unbind, which detaches the listener on each one and then
   * drops the reference.
   */
  private View imageClickView;

  private View image2ClickView;

  private View fillInfoLayoutClickView;

  private View okbuttonClickView;

  private View infoLayoutClickView;

  private View headerLeftBtnView;

  private View webviewExplainView;

  private View webviewProblemView;

  private View webviewCityView;

  @UiThread
  public SimGetCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and castView throws
    // when the view is not an ImageView. The quoted text names the field and method in that
    // message.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageClickView = view;
    // The debouncing listener ignores a tap that arrives before the main thread has run the
    // re-enable queued by the previous debounced tap. A quick double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image2, "field 'image2' and method 'onViewClicked'");
    target.image2 = Utils.castView(view, R.id.image2, "field 'image2'", ImageView.class);
    image2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // headSearch and textView are plain fields with no click handler.
    target.headSearch = Utils.findRequiredViewAsType(source, R.id.head_search, "field 'headSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fill_info_layout, "field 'fillInfoLayout' and method 'onViewClicked'");
    target.fillInfoLayout = Utils.castView(view, R.id.fill_info_layout, "field 'fillInfoLayout'", LinearLayout.class);
    fillInfoLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.fill_info_text, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.okbutton, "field 'okbutton' and method 'onViewClicked'");
    target.okbutton = Utils.castView(view, R.id.okbutton, "field 'okbutton'", Button.class);
    okbuttonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
    target.textInfoName = Utils.findRequiredViewAsType(source, R.id.text_info_name, "field 'textInfoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.info_layout, "field 'infoLayout' and method 'onViewClicked'");
    target.infoLayout = Utils.castView(view, R.id.info_layout, "field 'infoLayout'", LinearLayout.class);
    infoLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow has no field on this activity; it is found only to wire up the tap that
    // finishes the screen.
    view = Utils.findRequiredView(source, R.id.header_left_btn, "method 'onViewClicked'");
    headerLeftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three info links have no fields and send their taps to onViewClickedWeb.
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
    // A repeat call finds target null and throws rather than clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every view field that the constructor set, so the activity no longer reaches these
    // views through them.
    target.image = null;
    target.image2 = null;
    target.headSearch = null;
    target.fillInfoLayout = null;
    target.textView = null;
    target.okbutton = null;
    target.textInfo = null;
    target.textInfoName = null;
    target.infoLayout = null;

    // Each listener is detached before its reference is dropped, because afterwards there would be
    // no view left to detach it from.
    imageClickView.setOnClickListener(null);
    imageClickView = null;
    image2ClickView.setOnClickListener(null);
    image2ClickView = null;
    fillInfoLayoutClickView.setOnClickListener(null);
    fillInfoLayoutClickView = null;
    okbuttonClickView.setOnClickListener(null);
    okbuttonClickView = null;
    infoLayoutClickView.setOnClickListener(null);
    infoLayoutClickView = null;
    headerLeftBtnView.setOnClickListener(null);
    headerLeftBtnView = null;
    webviewExplainView.setOnClickListener(null);
    webviewExplainView = null;
    webviewProblemView.setOnClickListener(null);
    webviewProblemView = null;
    webviewCityView.setOnClickListener(null);
    webviewCityView = null;

    // Cleared last, so the null check above catches any later call.
    this.target = null;
  }
}
