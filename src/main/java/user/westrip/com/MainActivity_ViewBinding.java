/*
 * Connects MainActivity's view fields and click handlers to an inflated layout, and later
 * disconnects them. The constructor looks up each view by id inside `source` and assigns it to a
 * field on the target. For views that take clicks, it also keeps the view in a private field and
 * attaches a debouncing listener. The five tab views forward clicks to `onClick(View)`. The
 * remaining clickable views forward to `onViewClicked(View)`, passing the clicked view so the
 * activity can tell them apart by id. `unbind` reverses all of this, and it may run only once per
 * binding.
 */
package user.westrip.com;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.widget.NoScrollViewPager;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Set to null at the end of `unbind`, which also marks the binding as cleared; a second `unbind`
   * call sees the null and throws.
   */
  protected T target;

  /**
   * These private copies of the clickable views exist because `unbind` clears the target's fields
   * first, yet still needs each view to detach its listener.
   */
  private View tabText1View;

  private View tabText2View;

  private View tabText3View;

  private View tabText4View;

  private View tabText5View;

  private View buttonOkBottomView;

  private View windLayoutView;

  private View progressBarView;

  private View clearButtonView;

  private View okButtonView;

  /**
   * Must run on the UI thread. Each `findRequired*` call throws `IllegalStateException` when an id
   * is missing from `source`; the quoted description string names the field or method in that
   * error.
   */
  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // This one local is reused for every clickable lookup. Each lookup finds a plain View, then
    // casts it separately, so the same instance feeds the target field, the private copy and the
    // listener.
    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tab_text_1, "field 'tabText1' and method 'onClick'");
    target.tabText1 = Utils.castView(view, R.id.tab_text_1, "field 'tabText1'", TextView.class);
    tabText1View = view;
    // `DebouncingOnClickListener` drops repeat clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches `onClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_text_2, "field 'tabText2' and method 'onClick'");
    target.tabText2 = Utils.castView(view, R.id.tab_text_2, "field 'tabText2'", TextView.class);
    tabText2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_text_3, "field 'tabText3' and method 'onClick'");
    target.tabText3 = Utils.castView(view, R.id.tab_text_3, "field 'tabText3'", TextView.class);
    tabText3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_text_4, "field 'tabText4' and method 'onClick'");
    target.tabText4 = Utils.castView(view, R.id.tab_text_4, "field 'tabText4'", TextView.class);
    tabText4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fifth tab is stored in the target's `tab_text_5` field, unlike the camel-case names of
    // the first four tabs.
    view = Utils.findRequiredView(source, R.id.tab_text_5, "field 'tab_text_5' and method 'onClick'");
    target.tab_text_5 = Utils.castView(view, R.id.tab_text_5, "field 'tab_text_5'", TextView.class);
    tabText5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The `bottom_point_2` view and the two layouts bound next are field-only bindings; they get
    // no listener, so `unbind` only nulls them.
    target.pointRedTextView = Utils.findRequiredViewAsType(source, R.id.bottom_point_2, "field 'pointRedTextView'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
    target.orderEndLayout = Utils.findRequiredViewAsType(source, R.id.order_end_layout, "field 'orderEndLayout'", RelativeLayout.class);
    // From here on, clickable views call `onViewClicked(p0)` rather than `onClick`, so the
    // activity must switch on `p0`'s id to handle each of them.
    view = Utils.findRequiredView(source, R.id.button_ok_bottom, "field 'buttonOkBottom' and method 'onViewClicked'");
    target.buttonOkBottom = Utils.castView(view, R.id.button_ok_bottom, "field 'buttonOkBottom'", TextView.class);
    buttonOkBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderEndLayout2 = Utils.findRequiredViewAsType(source, R.id.order_end_layout2, "field 'orderEndLayout2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.windView, "field 'windView' and method 'onViewClicked'");
    target.windView = Utils.castView(view, R.id.windView, "field 'windView'", RelativeLayout.class);
    windLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The horizontal progress bar also accepts clicks, which go to `onViewClicked` like the
    // buttons.
    view = Utils.findRequiredView(source, R.id.progressBarHorizontal, "field 'progressBarHorizontal' and method 'onViewClicked'");
    target.progressBarHorizontal = Utils.castView(view, R.id.progressBarHorizontal, "field 'progressBarHorizontal'", ProgressBar.class);
    progressBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personContent = Utils.findRequiredViewAsType(source, R.id.person_info_nick_content, "field 'personContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_clear, "field 'imageViewClearUpdata' and method 'onViewClicked'");
    target.imageViewClearUpdata = Utils.castView(view, R.id.button_clear, "field 'imageViewClearUpdata'", ImageView.class);
    clearButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // `button_ok` has a method binding only: no target field is set. `unbind` therefore just
    // removes its listener and nulls `okButtonView`.
    view = Utils.findRequiredView(source, R.id.button_ok, "method 'onViewClicked'");
    okButtonView = view;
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
    // Copies the field into a local before the null check. If `unbind` has already run, `target`
    // is null and the call throws instead of clearing anything twice.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field the constructor set on the activity, so the activity no longer holds
    // views from the layout.
    target.mViewPager = null;
    target.tabText1 = null;
    target.tabText2 = null;
    target.tabText3 = null;
    target.tabText4 = null;
    target.tab_text_5 = null;
    target.pointRedTextView = null;
    target.mainLayout = null;
    target.orderEndLayout = null;
    target.buttonOkBottom = null;
    target.orderEndLayout2 = null;
    target.windView = null;
    target.progressBarHorizontal = null;
    target.personContent = null;
    target.imageViewClearUpdata = null;

    // Removes each listener before dropping the private reference. Without this, the views would
    // still forward clicks to the unbound activity.
    tabText1View.setOnClickListener(null);
    tabText1View = null;
    tabText2View.setOnClickListener(null);
    tabText2View = null;
    tabText3View.setOnClickListener(null);
    tabText3View = null;
    tabText4View.setOnClickListener(null);
    tabText4View = null;
    tabText5View.setOnClickListener(null);
    tabText5View = null;
    buttonOkBottomView.setOnClickListener(null);
    buttonOkBottomView = null;
    windLayoutView.setOnClickListener(null);
    windLayoutView = null;
    progressBarView.setOnClickListener(null);
    progressBarView = null;
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
    okButtonView.setOnClickListener(null);
    okButtonView = null;

    this.target = null;
  }
}
