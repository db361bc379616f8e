/*
 * Binds the eight @BindView fields of VideoActivity to views found by id in a source view, and
 * sets them back to null on unbind. Every lookup is required, so the activity's layout must
 * contain each id with a matching view type.
 */
package user.westrip.com.newframe.moudules.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import user.westrip.com.R;
import user.westrip.com.newframe.view.AppJZVideoPlayerStandard;

public class VideoActivity_ViewBinding<T extends VideoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VideoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or if the view cannot be cast to the
    // requested class.
    target.gobackIV = Utils.findRequiredViewAsType(source, R.id.goback_video_activity, "field 'gobackIV'", ImageView.class);
    target.mTitle = Utils.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", AppJZVideoPlayerStandard.class);
    target.cityNameTV = Utils.findRequiredViewAsType(source, R.id.city_name_tv_video_activity, "field 'cityNameTV'", TextView.class);
    target.destinationInfoTV = Utils.findRequiredViewAsType(source, R.id.destination_tv_video_activity, "field 'destinationInfoTV'", TextView.class);
    target.contentTV = Utils.findRequiredViewAsType(source, R.id.content_tv_video_activity, "field 'contentTV'", TextView.class);
    // avatarIV is bound as a TextView, matching its declared type, so the view with this id must
    // be a TextView; the avatar letter is set on it as text.
    target.avatarIV = Utils.findRequiredViewAsType(source, R.id.iv_avatar_video_activity, "field 'avatarIV'", TextView.class);
    target.nickNameTV = Utils.findRequiredViewAsType(source, R.id.nickname_tv_video_activity, "field 'nickNameTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind is single-use: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gobackIV = null;
    target.mTitle = null;
    target.videoplayer = null;
    target.cityNameTV = null;
    target.destinationInfoTV = null;
    target.contentTV = null;
    target.avatarIV = null;
    target.nickNameTV = null;

    // Clearing target after the fields drops this binding's hold on the activity.
    this.target = null;
  }
}
