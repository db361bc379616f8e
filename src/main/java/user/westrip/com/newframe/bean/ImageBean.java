package user.westrip.com.newframe.bean;

import com.yzs.imageshowpickerview.ImageShowPickerBean;

/**
 * A picked picture shown in the comment screen's picture row, by its uri, with the default
 * delete icon.
 */
public class ImageBean extends ImageShowPickerBean {

    private String url;

    public ImageBean(String url) {
        this.url = url;
    }

    @Override
    public String setImageShowPickerUrl() {
        return url;
    }

    @Override
    public int setImageShowPickerDelRes() {
        return 0;
    }
}
