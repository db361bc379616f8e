/*
 * Builds the airport-history header in code: a title row with a clear button above a
 * MultipleTextViewGroup of tags. The history list is read from UserEntity once, in the
 * constructor. Tag taps and the clear button only post EventBus events; the screens listening for
 * them decide what happens next.
 */
package user.westrip.com.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;

/**
 * Header row of the airport list: the airports searched before, newest first, as tags read once
 * from UserEntity when the row is made. Tapping a tag posts HISTORCLICK with the airport name;
 * the clear button empties the history and posts HISTORCLEAR.
 */
public class ArportsHistorItem extends LinearLayout {

    public ArportsHistorItem(Context context) {
        this(context, null);
    }

    public ArportsHistorItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Padding of 12 dp on every side, turned into px by dp() below.
        int padding = dp(12);
        setPadding(padding, padding, padding, padding);

        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setOrientation(HORIZONTAL);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        title.setText("历史");
        title.setTextColor(Color.parseColor("#999999"));
        // The title takes weight 1 with width 0, so it fills the row and pushes the clear button
        // to the right end.
        titleRow.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView clear = new TextView(context);
        clear.setText("清除");
        clear.setTextColor(Color.parseColor("#999999"));
        clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored history is cleared, but the tags already shown here are not rebuilt;
                // only the storage changes and the event is posted.
                UserEntity.getUser().clearArportsHistor(getContext());
                EventBus.getDefault().post(new EventAction(EventType.HISTORCLEAR));
            }
        });
        titleRow.addView(clear, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(titleRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Kept final because the tag listener below looks names up in it by position.
        final List<String> histor = UserEntity.getUser().getArportsHistor(context);
        MultipleTextViewGroup tags = new MultipleTextViewGroup(context);
        tags.setPadding(0, dp(8), 0, 0);
        // The tags get a copy in the same order, so a tag's position matches its index in histor.
        tags.setTextViews(new ArrayList<>(histor));
        tags.setOnMultipleTVItemClickListener(new MultipleTextViewGroup.OnMultipleTVItemClickListener() {
            @Override
            public void onMultipleTVItemClick(View view, int position) {
                // Position 0 posts the first stored airport name.
                EventBus.getDefault().post(new EventAction(EventType.HISTORCLICK, histor.get(position)));
            }
        });
        addView(tags, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * dp(12) on a screen with density 2.0 gives 24 px; the cast drops any fraction.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
