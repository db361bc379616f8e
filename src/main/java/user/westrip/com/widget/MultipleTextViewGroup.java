/*
 * Turns a list of strings into bordered TextView chips and flows them left to right, wrapping into
 * rows. onMeasure and onLayout apply the same wrapping rule to the children in order, and both use
 * one spacing value for the gap between chips on a row and for the gap between rows. Each click
 * listener closes over its chip's list index and reads the listener field only at click time, so a
 * listener set after setTextViews still receives taps.
 */
package user.westrip.com.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lays out one TextView per text in rows, starting a new row when the next one does not fit. A tap
 * reports the tapped TextView and its index in the list given to setTextViews.
 */
public class MultipleTextViewGroup extends ViewGroup {

    private final int spacing;
    private OnMultipleTVItemClickListener onMultipleTVItemClickListener;

    public MultipleTextViewGroup(Context context) {
        this(context, null);
    }

    public MultipleTextViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(8);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Replaces the shown texts with texts, in their order.
     */
    public void setTextViews(ArrayList<String> texts) {
        // Old chips are removed first, so a null list simply empties the group.
        removeAllViews();
        if (texts == null) {
            return;
        }
        for (int i = 0; i < texts.size(); i++) {
            // Copied into a final local for the listener; it equals the child index because chips
            // are added in list order.
            final int position = i;
            TextView textView = new TextView(getContext());
            textView.setText(texts.get(i));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setPadding(dp(12), dp(6), dp(12), dp(6));
            GradientDrawable border = new GradientDrawable();
            border.setStroke(dp(1), Color.parseColor("#DDDDDD"));
            border.setCornerRadius(dp(14));
            textView.setBackground(border);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMultipleTVItemClickListener != null) {
                        onMultipleTVItemClickListener.onMultipleTVItemClick(v, position);
                    }
                }
            });
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnMultipleTVItemClickListener(OnMultipleTVItemClickListener onMultipleTVItemClickListener) {
        this.onMultipleTVItemClickListener = onMultipleTVItemClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width nothing wraps, and all chips go on one row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // The lineWidth > 0 test keeps a chip wider than maxWidth on its own row instead of
            // leaving an empty row before it. Example with maxWidth 300, spacing 16 and chips of
            // width 120, 120 and 80: the row is 120, then 120 + 16 + 120 = 256 fits, then 256 + 16
            // + 80 = 352 does not, so the third chip starts a second row.
            if (lineWidth > 0 && !unbounded && lineWidth + spacing + childWidth > maxWidth) {
                widest = Math.max(widest, lineWidth);
                totalHeight += lineHeight + spacing;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += (lineWidth > 0 ? spacing : 0) + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // This closes the last row, which the loop never adds. With no visible children both
        // values stay 0, and only the padding is measured.
        widest = Math.max(widest, lineWidth);
        totalHeight += lineHeight;
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right limit is in the view's own coordinates. x already carries the trailing
        // spacing, so the test equals lineWidth + spacing + childWidth > width minus padding, the
        // same rule used in onMeasure.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + spacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    public interface OnMultipleTVItemClickListener {
        void onMultipleTVItemClick(View view, int position);
    }
}
