/*
 * Holds the airports_item text view of a row so that it is looked up once per inflated view rather
 * than on each bind.
 */
package user.westrip.com.adapter;

import android.view.View;
import android.widget.TextView;

import user.westrip.com.R;

class ViewHolder {
    TextView plantNumb;

    public ViewHolder(View v) {
        plantNumb = (TextView) v.findViewById(R.id.airports_item);
    }
}
