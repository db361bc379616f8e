/*
 * Cycles through a list of text entries in a TextSwitcher. Two one-line TextViews are made by the
 * factory and alternate. A main-looper handler reruns scrollRunnable every INTERVAL ms. Each run
 * advances current modulo the list size and calls setText, and the in and out animations slide the
 * new line up. setList resets current and shows the first entry without animation. startScroll and
 * stopScroll add and remove the pending run, and detaching also removes it. A tap reports current,
 * so the index always matches the shown entry.
 */
package user.westrip.com.newframe.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

/**
 * One-line text that scrolls up to the next entry of its list every few seconds, going round after
 * the last, while started. A tap reports the shown entry's index in the list.
 */
public class ScrollTextView extends TextSwitcher {

    /**
     * Counted from each post, so one visible change happens every 3000 ms, 500 of them spent
     * animating.
     */
    private static final long INTERVAL = 3000;
    private static final long ANIMATION_DURATION = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<CharSequence> list = new ArrayList<>();
    /** Index of the shown entry. */
    private int current;
    private ItemClicklistener itemClicklistener;

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // With zero or one entries the text stays put, but the runnable keeps rescheduling, so
            // a longer list given later starts moving without another startScroll.
            if (list.size() > 1) {
                // With 3 entries, current 2 becomes (2 + 1) % 3 = 0, back to the first.
                current = (current + 1) % list.size();
                setText(list.get(current));
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The factory must be set before any setText, since the switcher builds its two child
        // views from it.
        setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getContext());
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                textView.setTextColor(Color.parseColor("#333333"));
                return textView;
            }
        });
        // The incoming line starts one parent height below and slides to rest, while the outgoing
        // line slides one height up, so the text moves upward.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        in.setDuration(ANIMATION_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -1);
        out.setDuration(ANIMATION_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound check skips the callback for an empty list, where current is still 0.
                if (itemClicklistener != null && current < list.size()) {
                    itemClicklistener.onItemClicklistener(v, current);
                }
            }
        });
    }

    /**
     * Replaces the entries and shows the first one.
     */
    public void setList(ArrayList<CharSequence> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        current = 0;
        // setCurrentText swaps the text without animation; an empty or null list shows "".
        setCurrentText(this.list.isEmpty() ? "" : this.list.get(0));
    }

    /**
     * Starts scrolling; calling it again while scrolling only restarts the wait.
     */
    public void startScroll() {
        // Removing first keeps repeated starts from stacking several runnables.
        handler.removeCallbacks(scrollRunnable);
        handler.postDelayed(scrollRunnable, INTERVAL);
    }

    public void stopScroll() {
        handler.removeCallbacks(scrollRunnable);
    }

    public void setItemClicklistener(ItemClicklistener itemClicklistener) {
        this.itemClicklistener = itemClicklistener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Scrolling does not resume on reattach; startScroll must be called again.
        handler.removeCallbacks(scrollRunnable);
        super.onDetachedFromWindow();
    }

    public interface ItemClicklistener {
        /**
         * position is the shown entry's index in the list given to setList.
         */
        void onItemClicklistener(View v, int position);
    }
}
