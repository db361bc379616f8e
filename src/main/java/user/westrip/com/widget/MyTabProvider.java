/*
 * Builds each tab of a SmartTabLayout by inflating the date chip layout and putting the adapter's
 * page title in its text view. The inflater is made once from the constructor's context and reused
 * for every tab.
 */
package user.westrip.com.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.smart.SmartTabLayout;

import user.westrip.com.R;

public class MyTabProvider implements SmartTabLayout.TabProvider {

    private LayoutInflater inflater;
    private Context mContext;

    public MyTabProvider(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public View createTabView(final ViewGroup container, final int position, final PagerAdapter adapter) {

        // With attachToRoot false, the container only supplies layout params; the view is returned
        // unattached for the caller to add.
        View tab = inflater.inflate(R.layout.choose_date, container, false);
        TextView title = (TextView) tab.findViewById(R.id.tv_date);
        ImageView icon = (ImageView) tab.findViewById(R.id.iv_date_icon);

        // Covers a layout whose root is itself a TextView with no tv_date child.
        if (title == null && TextView.class.isInstance(tab)) {
            title = (TextView) tab;
        }
        // If neither lookup finds a TextView, the tab is returned with no title set.
        if (title != null) {
            title.setText(adapter.getPageTitle(position));
        }

        return tab;
    }

}
