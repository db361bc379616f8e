// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served here: told the positions of
// the option wheels when the user confirms.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** options2 and options3 are 0 when the picker has no such wheel. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
