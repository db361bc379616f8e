/*
 * Plays one video entry passed in the Intent and shows its city, comment and user name. initViews
 * reads the Parcelable entry. initData fills the text views, sets up the player with the video URL
 * and a placeholder thumbnail, and derives a one-letter avatar from the user name. Playback is
 * started on resume when the player is not already playing, all videos are released on pause, and
 * back presses go to the player first. Tapping the destination text opens a web page for the
 * entry's city.
 */
package user.westrip.com.newframe.moudules.video;

import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.jakewharton.rxbinding3.view.RxView;

import kotlin.Unit;

import user.westrip.com.R;
import user.westrip.com.data.bean.HomeBottomBase;
import user.westrip.com.newframe.app.ActivityUtils;
import user.westrip.com.newframe.base.NewBaseAcitvity;
import user.westrip.com.newframe.moudules.webview.WebViewInfoActivity;
import user.westrip.com.newframe.scheduler.RxClickObserver;
import user.westrip.com.newframe.view.AppJZVideoPlayerStandard;

public class VideoActivity extends NewBaseAcitvity<VideoIView, VideoPresenter> implements VideoIView {
    @BindView(R.id.goback_video_activity)
    ImageView gobackIV;
    @BindView(R.id.title)
    View mTitle;
    @BindView(R.id.videoplayer)
    AppJZVideoPlayerStandard videoplayer;
    private SensorManager sensorManager;
    @BindView(R.id.city_name_tv_video_activity)
    TextView cityNameTV;
    @BindView(R.id.destination_tv_video_activity)
    TextView destinationInfoTV;
    @BindView(R.id.content_tv_video_activity)
    TextView contentTV;
    @BindView(R.id.iv_avatar_video_activity)
    TextView avatarIV;
    @BindView(R.id.nickname_tv_video_activity)
    TextView nickNameTV;

    /**
     * Set in initViews and read by initData and the destination click; it is null if the extra is
     * missing.
     */
    private HomeBottomBase.DataBean.ListBean homeBottomListData;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public VideoPresenter initPresenter() {
        return new VideoPresenter(this);
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(false).statusBarColor(R.color.transparent).titleBar(mTitle).statusBarDarkFont(false, 0).init();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // The entry must be stored under the "HomeBottomListBean" key, because initData
        // dereferences it without a check.
        homeBottomListData = bundle.getParcelable("HomeBottomListBean");
    }

    @Override
    protected void initData() {
        cityNameTV.setText(homeBottomListData.getCityName());
        contentTV.setText(homeBottomListData.getCommentContent());
        nickNameTV.setText(homeBottomListData.getUserName());
        videoplayer.setUp(homeBottomListData.getVideoUrl(), 0, "");
        // A local placeholder goes on the thumbnail before loadVideoScreenshot is handed that same
        // view together with the video URL.
        videoplayer.thumbImageView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.video_bg));
        videoplayer.loadVideoScreenshot(this, homeBottomListData.getVideoUrl(), videoplayer.thumbImageView, 1);
        // Whitespace is stripped before the first character becomes the avatar letter, e.g. " x y"
        // -> "xy" -> "X". An empty or all-whitespace name gives an empty avatar letter.
        CharSequence charSequence = homeBottomListData.getUserName().replaceAll("\\s","");
        avatarIV.setText(charSequence.length() > 0 ? charSequence.subSequence(0,1).toString().toUpperCase() : "");
    }

    @Override
    public void initEvent() {

        RxView.clicks(gobackIV).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
                // Routing through onBackPressed gives the on-screen back button the same player
                // check as the system back key.
                goBackEvent();
            }
        });

        RxView.clicks(destinationInfoTV).subscribe(new RxClickObserver<Unit>() {
            @Override
            public void onNext(Unit unit) {
                Bundle bundle = new Bundle();
                // The title is the city and country joined by a dot. The URL carries cityId and,
                // as videoId, the productId: cityId 12 and productId 34 give
                // citys?cityId=12&videoId=34.
                bundle.putString("title", homeBottomListData.getCityName() + "." + homeBottomListData.getCountryName());
                bundle.putString("url", "https://html.sampletravel.example/" + "citys?cityId=" + homeBottomListData.getCityId()+ "&videoId="+ homeBottomListData.getProductId());
                ActivityUtils.next(VideoActivity.this, WebViewInfoActivity.class,bundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isCurrentPlay stops an already playing video from being restarted. Otherwise
        // performClick starts playback through the start button's own click handling.
        if (videoplayer != null && !videoplayer.isCurrentPlay())
            videoplayer.startButton.performClick();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Static call that stops playback while the activity is paused; onResume starts it again
        // through the start button.
        JZVideoPlayer.releaseAllVideos();
    }

    private void goBackEvent() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
