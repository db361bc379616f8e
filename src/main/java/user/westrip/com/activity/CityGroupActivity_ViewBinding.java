/*
 * Looks up nine views of the activity's layout by id and stores them in the activity's fields,
 * then clears those fields again on unbind. The constructor runs once against the inflated root
 * view. Each lookup through the ButterKnife helper fails right away if an id is missing or the
 * view has another type, so the layout and the field types must stay in step. unbind releases the
 * activity's view references and may run only once, because a second call finds no target and
 * throws.
 */
package user.westrip.com.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import user.westrip.com.R;
import user.westrip.com.widget.MyEditText;

public class CityGroupActivity_ViewBinding<T extends CityGroupActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public CityGroupActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.airlineNumb = Utils.findRequiredViewAsType(source, R.id.airline_numb, "field 'airlineNumb'", MyEditText.class);
    target.gd1 = Utils.findRequiredViewAsType(source, R.id.gd1, "field 'gd1'", Guideline.class);
    target.rvContinent = Utils.findRequiredViewAsType(source, R.id.rv_continent, "field 'rvContinent'", RecyclerView.class);
    target.rvCountry = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rvCountry'", RecyclerView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
    target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RecyclerView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind stops here, because the first one nulled the target as its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.airlineNumb = null;
    target.gd1 = null;
    target.rvContinent = null;
    target.rvCountry = null;
    target.rvCity = null;
    target.rvRecommend = null;
    target.cancel = null;
    target.rv_search = null;
    target.constraintLayout = null;

    this.target = null;
  }
}
