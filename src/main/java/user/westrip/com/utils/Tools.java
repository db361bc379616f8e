package user.westrip.com.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

import user.westrip.com.newframe.app.MyApplication;

/**
 * Image loading through Glide, plus a few device helpers.
 */
public class Tools {

    /**
     * 圆形图片 (avatars)
     */
    public static void roundnessImgUrl(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void showImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * corners is the corner radius in dp; 0 loads the picture with square corners.
     */
    public static void showImageP(ImageView imageView, String url, int corners) {
        if (corners > 0) {
            Glide.with(imageView.getContext()).load(url)
                    .apply(new RequestOptions().transforms(new CenterCrop(),
                            new RoundedCorners(DensityUtil.dip2px(imageView.getContext(), corners))))
                    .into(imageView);
        } else {
            showImage(imageView, url);
        }
    }

    /**
     * corners is the corner radius in px.
     */
    public static void showImageCorners(SimpleDraweeView draweeView, String url, int corners) {
        Glide.with(draweeView.getContext()).load(url)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(corners)))
                .into(draweeView);
    }

    public static void showAdImage(ImageView imageView, String url) {
        showImage(imageView, url);
    }

    /**
     * The device id, or "" while the phone-state permission is not granted.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceIMEI(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = telephonyManager.getDeviceId();
        return deviceId == null ? "" : deviceId;
    }

    /**
     * Despite the name, true means the character is allowed, i.e. it is NOT part of an emoji
     * (surrogate halves and the other excluded ranges give false).
     */
    public static boolean isEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD)
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD));
    }

    /**
     * 清除缓存: empties the app's cache directory (Glide's disk cache lives there too).
     */
    public static void deleteCache() {
        Context context = MyApplication.getAppContext();
        Glide.get(context).clearMemory();
        deleteFiles(context.getCacheDir());
    }

    private static void deleteFiles(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteFiles(file);
            }
            file.delete();
        }
    }
}
