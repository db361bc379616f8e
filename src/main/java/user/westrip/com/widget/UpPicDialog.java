package user.westrip.com.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import user.westrip.com.R;
import user.westrip.com.activity.AmendInfoActivity;

/**
 * Bottom sheet for choosing a new avatar. The activity must be AmendInfoActivity: "take photo" asks
 * it for the camera (grantCamera), "choose from album" opens its gallery pick (choosePhoto), and
 * cancel only closes the sheet. Each button closes the sheet first.
 */
public class UpPicDialog extends Dialog implements View.OnClickListener {

    private final Activity activity;

    public UpPicDialog(Activity activity) {
        super(activity, R.style.transparentFrameWindowStyle);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_up_pic);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.up_pic_camera_tv).setOnClickListener(this);
        findViewById(R.id.up_pic_album_tv).setOnClickListener(this);
        findViewById(R.id.up_pic_cancel_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        switch (v.getId()) {
            case R.id.up_pic_camera_tv:
                ((AmendInfoActivity) activity).grantCamera();
                break;
            case R.id.up_pic_album_tv:
                ((AmendInfoActivity) activity).choosePhoto();
                break;
            case R.id.up_pic_cancel_tv:
                break;
        }
    }
}
