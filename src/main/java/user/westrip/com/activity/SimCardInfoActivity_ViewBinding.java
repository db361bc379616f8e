/*
 * Connects SimCardInfoActivity to its layout. The constructor finds ten required views for the
 * activity's fields and attaches debounced listeners to eleven views. Each click is forwarded to
 * onViewClicked, onViewClickedWeb, onViewClick or onViewClickedButton according to its id. Views
 * that are both a field and a click source share one lookup. The clickable views are kept in
 * private fields so unbind can detach every listener, null the ten activity fields and then clear
 * target, after which another unbind throws.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class SimCardInfoActivity_ViewBinding<T extends SimCardInfoActivity> implements Unbinder {
  /**
   * Cleared last in unbind; a null value means the bindings are gone.
   */
  protected T target;

  /**
   * One reference per clickable view, held only so unbind can remove its listener.
   */
  private View okbuttonClick;
  private View simInfoImageClick;
  private View clearBindCradClick;
  private View showGetLayout2Click;
  private View headerLeftBtnClick;
  private View webviewExplainClick;
  private View webviewProblemClick;
  private View webviewCityClick;
  private View simtextlayoutClick;
  private View headerTitleCenterClick;
  private View buttonOkBottomClick;

  @UiThread
  public SimCardInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // relativeLayout is a field only; its touch listener is set by the activity, not here.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    // A single lookup serves both the okbutton field and its click listener; castView throws
    // IllegalStateException with the description if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.okbutton, "field 'okbutton' and method 'onViewClicked'");
    target.okbutton = Utils.castView(view, R.id.okbutton, "field 'okbutton'", Button.class);
    okbuttonClick = view;
    // Debounced: after one click, further clicks on any debounced view are ignored until the main
    // thread runs the pending reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardId = Utils.findRequiredViewAsType(source, R.id.card_id, "field 'cardId'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    target.simOrdersLayout = Utils.findRequiredViewAsType(source, R.id.sim_orders_layout, "field 'simOrdersLayout'", LinearLayout.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeView'", TextView.class);
    // Forwards to onViewClickedWeb with this view, whose id matches none of that method's cases.
    view = Utils.findRequiredView(source, R.id.sim_info_image, "field 'imageView' and method 'onViewClickedWeb'");
    target.imageView = Utils.castView(view, R.id.sim_info_image, "field 'imageView'", ImageView.class);
    simInfoImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedWeb(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_bind_crad, "field 'clearBindView' and method 'onViewClicked'");
    target.clearBindView = Utils.castView(view, R.id.clear_bind_crad, "field 'clearBindView'", TextView.class);
    clearBindCradClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tapping the inline notice itself hides it through onViewClickedButton.
    view = Utils.findRequiredView(source, R.id.show_get_layout2, "field 'showGetLayout2' and method 'onViewClickedButton'");
    target.showGetLayout2 = Utils.castView(view, R.id.show_get_layout2, "field 'showGetLayout2'", RelativeLayout.class);
    showGetLayout2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedButton(p0);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.show_layout_text, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_left_btn, "method 'onViewClicked'");
    headerLeftBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.webview_explain, "method 'onViewClickedWeb'");
    webviewExplainClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedWeb(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.webview_problem, "method 'onViewClickedWeb'");
    webviewProblemClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedWeb(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.webview_city, "method 'onViewClickedWeb'");
    webviewCityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedWeb(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.simtextlayout, "method 'onViewClickedWeb'");
    simtextlayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedWeb(p0);
      }
    });
    // The header title has no field; its taps go to onViewClick, which reads availableStatus.
    view = Utils.findRequiredView(source, R.id.header_title_center, "method 'onViewClick'");
    headerTitleCenterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This id appears in two @OnClick lists, so one listener calls onViewClick and then
    // onViewClickedButton. Each of them only hides showGetLayout2, so the second call repeats the
    // first.
    view = Utils.findRequiredView(source, R.id.button_ok_bottom, "method 'onViewClick' and method 'onViewClickedButton'");
    buttonOkBottomClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
target.onViewClickedButton(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relativeLayout = null;
    target.okbutton = null;
    target.cardId = null;
    target.contentText = null;
    target.simOrdersLayout = null;
    target.typeView = null;
    target.imageView = null;
    target.clearBindView = null;
    target.showGetLayout2 = null;
    target.textView = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds target and would keep the activity reachable from its views.
    okbuttonClick.setOnClickListener(null);
    okbuttonClick = null;
    simInfoImageClick.setOnClickListener(null);
    simInfoImageClick = null;
    clearBindCradClick.setOnClickListener(null);
    clearBindCradClick = null;
    showGetLayout2Click.setOnClickListener(null);
    showGetLayout2Click = null;
    headerLeftBtnClick.setOnClickListener(null);
    headerLeftBtnClick = null;
    webviewExplainClick.setOnClickListener(null);
    webviewExplainClick = null;
    webviewProblemClick.setOnClickListener(null);
    webviewProblemClick = null;
    webviewCityClick.setOnClickListener(null);
    webviewCityClick = null;
    simtextlayoutClick.setOnClickListener(null);
    simtextlayoutClick = null;
    headerTitleCenterClick.setOnClickListener(null);
    headerTitleCenterClick = null;
    buttonOkBottomClick.setOnClickListener(null);
    buttonOkBottomClick = null;

    // Clearing target last is what marks this binder as spent.
    this.target = null;
  }
}
