package user.westrip.com.data.net;

import android.content.Context;

import java.io.File;

import user.westrip.com.newframe.app.MyApplication;

public class Constants {

    /**
     * Folder for camera shots and cropped pictures (IMChatActivity, AmendInfoActivity): "image"
     * under the app's external files dir, or under its internal files dir when no external
     * storage is mounted. Read when the class loads, so MyApplication must have its context by then.
     */
    public static final String IMAGE_DIR = imageDir();

    private static String imageDir() {
        Context context = MyApplication.getAppContext();
        File dir = context.getExternalFilesDir("image");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "image");
        }
        return dir.getAbsolutePath();
    }
}
