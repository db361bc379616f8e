// Stand-in for yzs imageshowpickerview (com.yzs.imageshowpickerview), not served here: told of taps
// on the add button, on a picture and on a picture's delete icon.
package com.yzs.imageshowpickerview;

import java.util.List;

public interface ImageShowPickerListener {

    /** remainNum: how many more pictures may be added. */
    void addOnClickListener(int remainNum);

    /** position: where the deleted picture was; remainNum counts after the delete. */
    void delOnClickListener(int position, int remainNum);

    void picOnClickListener(List<ImageShowPickerBean> list, int position, int remainNum);
}
