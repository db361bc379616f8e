// Stand-in for yuyh imgsel (com.yuyh.library.imgsel), not served here: starts ISListActivity, which
// lets the system picker choose the images and answers the caller's request code with their file
// paths in the ISListActivity.INTENT_RESULT ("result") string list.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISListActivity;

public class ISNav {

    private static final ISNav INSTANCE = new ISNav();

    /** Kept only: the system picker shows its own pictures. */
    private ImageLoader imageLoader;

    public static ISNav getInstance() {
        return INSTANCE;
    }

    public void init(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /** The answer comes to activity's onActivityResult with reqCode. */
    public void toListActivity(Activity activity, ISListConfig config, int reqCode) {
        Intent intent = new Intent(activity, ISListActivity.class);
        intent.putExtra(ISListActivity.INTENT_CONFIG, config);
        activity.startActivityForResult(intent, reqCode);
    }
}
