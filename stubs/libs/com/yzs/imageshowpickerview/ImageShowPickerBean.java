// Stand-in for yzs imageshowpickerview (com.yzs.imageshowpickerview), not served here: one picture
// of the view. A subclass answers the picture's path and its delete icon.
package com.yzs.imageshowpickerview;

public abstract class ImageShowPickerBean {

    public String getImageShowPickerUrl() {
        return setImageShowPickerUrl();
    }

    public int getImageShowPickerDelRes() {
        return setImageShowPickerDelRes();
    }

    /** The picture's path, a URL or a file:// Uri. */
    public abstract String setImageShowPickerUrl();

    /** The delete icon's drawable, 0 for the default one. */
    public abstract int setImageShowPickerDelRes();
}
