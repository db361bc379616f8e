// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served here: the settings a builder
// collects and hands to the picker it builds.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    /** Which of year, month, day, hour, minute, second the time picker shows. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public String[] labels = new String[]{"", "", "", "", "", ""};
    public boolean isCenterLabel = true;
    public boolean cyclic = false;

    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public String textContentTitle = "";
    public int textColorCancel = 0xFF057DFF;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorTitle = Color.BLACK;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = Color.WHITE;
    /** In sp, like TextView sizes. */
    public int textSizeTitle = 18;
    public int textSizeContent = 18;

    public boolean cancelable = true;
    /** Kept as given; callers pass false, and the picker always lays itself over decorView. */
    public boolean isDialog = false;
    /** The picker is laid over this view; null means the activity's content view. */
    public ViewGroup decorView;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
