// Stand-in for the wheelview library (com.contrarywind:wheelview), not served here: told the
// index a WheelView was moved to.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
