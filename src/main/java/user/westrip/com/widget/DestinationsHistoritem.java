/*
 * Builds a history list once, in the constructor. Each stored JSON string from UserEntity is
 * parsed with Gson into a PoiBean and becomes a tappable row, showing a name and an optional
 * address, under a title. Nothing reads the history again, so a view made before the history
 * changes keeps the old list.
 */
package user.westrip.com.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import user.westrip.com.data.bean.PoiBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;

/**
 * The places picked before on a place search page, newest first, read once from UserEntity when
 * the view is made. Tapping one posts HISTORCLICK with its PoiBean. With no history the view stays
 * hidden.
 */
public class DestinationsHistoritem extends LinearLayout {

    public DestinationsHistoritem(Context context) {
        this(context, null);
    }

    public DestinationsHistoritem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        List<String> histor = UserEntity.getUser().getDestinationHistor(context);
        // Returns before adding the title, so a hidden view has no children at all.
        if (histor.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        TextView title = new TextView(context);
        title.setText("历史");
        title.setTextColor(Color.parseColor("#999999"));
        title.setPadding(dp(12), dp(12), dp(12), dp(4));
        addView(title, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Gson gson = new Gson();
        for (String json : histor) {
            // Declared final because the click listener below captures it; each row posts its own
            // bean.
            final PoiBean poiBean = gson.fromJson(json, PoiBean.class);
            // Gson returns null for an empty string, so such an entry is skipped without a row.
            if (poiBean == null) {
                continue;
            }
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(VERTICAL);
            row.setPadding(dp(12), dp(10), dp(12), dp(10));
            TextView name = new TextView(context);
            name.setText(poiBean.placeName);
            name.setTextColor(Color.parseColor("#333333"));
            row.addView(name);
            // The address line is added only when present, so a row without one is a single line
            // tall.
            if (!TextUtils.isEmpty(poiBean.placeAddress)) {
                TextView address = new TextView(context);
                address.setText(poiBean.placeAddress);
                address.setTextColor(Color.parseColor("#999999"));
                row.addView(address);
            }
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new EventAction(EventType.HISTORCLICK, poiBean));
                }
            });
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private int dp(int value) {
        // The result is truncated toward zero: 12 dp at a density of 2.75 gives 33 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
