// Stand-in for LabelsView (com.donkingliang.labels.LabelsView), not served here. A ViewGroup that makes one
// TextView per label and lays them out left to right in rows that wrap at its width. A tap on a label reports
// it to the OnLabelClickListener and, by the SelectType, selects it (View.setSelected). No XML attributes are
// read: labels get fixed padding and spacing. Only the members the app calls.
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Each label is measured no wider than the line, and a row breaks before the label that would pass
 * the width, but never before a row's first label. Word margins go between labels on a row, and
 * line margins between rows. The measure and layout passes share these rules, so they place labels
 * on the same rows.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {

    private final int mWordMargin;
    private final int mLineMargin;
    private final int mPaddingH;
    private final int mPaddingV;
    private SelectType mSelectType = SelectType.NONE;
    private OnLabelClickListener mLabelClickListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mWordMargin = (int) (8 * density);
        mLineMargin = (int) (8 * density);
        mPaddingH = (int) (10 * density);
        mPaddingV = (int) (5 * density);
    }

    /**
     * Replaces the labels: one TextView per item, its text from the provider (which may also style it).
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = new TextView(getContext());
            label.setPadding(mPaddingH, mPaddingV, mPaddingH, mPaddingV);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            label.setGravity(Gravity.CENTER);
            label.setTag(data);
            label.setText(provider.getLabelText(label, i, data));
            label.setOnClickListener(this);
            addView(label);
        }
    }

    /**
     * Changing the type clears the current selection.
     */
    public void setSelectType(SelectType selectType) {
        mSelectType = selectType;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        mLabelClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        TextView label = (TextView) v;
        if (mSelectType == SelectType.SINGLE) {
            boolean select = !label.isSelected();
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(false);
            }
            label.setSelected(select);
        } else if (mSelectType == SelectType.MULTI) {
            label.setSelected(!label.isSelected());
        }
        if (mLabelClickListener != null) {
            mLabelClickListener.onLabelClick(label, label.getTag(), indexOfChild(label));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int contentWidth = 0;
        int contentHeight = 0;
        int lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, maxLineWidth), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (lineWidth > 0 && lineWidth + mWordMargin + w > maxLineWidth) {
                contentHeight += lineHeight + (lines > 0 ? mLineMargin : 0);
                contentWidth = Math.max(contentWidth, lineWidth);
                lines++;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? mWordMargin : 0) + w;
            lineHeight = Math.max(lineHeight, h);
        }
        if (lineWidth > 0) {
            contentHeight += lineHeight + (lines > 0 ? mLineMargin : 0);
            contentWidth = Math.max(contentWidth, lineWidth);
        }
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mLineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mWordMargin;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    public enum SelectType {
        NONE, SINGLE, MULTI
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }
}
