// Stand-in for yzs imageshowpickerview (com.yzs.imageshowpickerview), not served here: a grid (four
// a row) of the pictures added to it, each with a delete icon, followed by an add button while fewer
// than maxNum are shown. Taps go to the ImageShowPickerListener. Nothing shows before show().
package com.yzs.imageshowpickerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the added beans in a four-column RecyclerView grid once show() sets the adapter. While
 * fewer than maxNum (fixed at 9) are held, getItemCount adds one extra cell, the add tile at
 * position list.size(), and tapping it reports remainNum. addData drops beans beyond maxNum. Each
 * cell is a square of mPicSize px (80 dp by default, read only when a cell is created) with the
 * loader's view under a quarter-size delete icon. A delete removes the bean at the holder's
 * current position and reports that position and the new remainNum.
 */
public class ImageShowPickerView extends FrameLayout {

    private static final int ONE_LINE_SHOW_NUM = 4;

    private final RecyclerView recyclerView;
    private final List<ImageShowPickerBean> list = new ArrayList<>();
    private ImageLoaderInterface imageLoaderInterface;
    private ImageShowPickerListener pickerListener;
    private int mPicSize;
    private int maxNum = 9;
    private final PickerAdapter adapter = new PickerAdapter();

    public ImageShowPickerView(Context context) {
        this(context, null);
    }

    public ImageShowPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPicSize = (int) (80 * context.getResources().getDisplayMetrics().density);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, ONE_LINE_SHOW_NUM));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Side of each square picture, in px. */
    public void setmPicSize(int mPicSize) {
        this.mPicSize = mPicSize;
    }

    public void setImageLoaderInterface(ImageLoaderInterface imageLoaderInterface) {
        this.imageLoaderInterface = imageLoaderInterface;
    }

    public void setPickerListener(ImageShowPickerListener pickerListener) {
        this.pickerListener = pickerListener;
    }

    public void show() {
        recyclerView.setAdapter(adapter);
    }

    public void addData(ImageShowPickerBean bean) {
        if (list.size() >= maxNum) {
            return;
        }
        list.add(bean);
        adapter.notifyDataSetChanged();
    }

    private int remainNum() {
        return maxNum - list.size();
    }

    private class PickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return list.size() < maxNum ? list.size() + 1 : list.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            FrameLayout item = new FrameLayout(context);
            item.setLayoutParams(new RecyclerView.LayoutParams(mPicSize, mPicSize));
            View picture = imageLoaderInterface.createImageView(context);
            item.addView(picture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            ImageView delete = new ImageView(context);
            int deleteSize = mPicSize / 4;
            item.addView(delete, new LayoutParams(deleteSize, deleteSize, Gravity.TOP | Gravity.END));
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            FrameLayout item = (FrameLayout) holder.itemView;
            View picture = item.getChildAt(0);
            ImageView delete = (ImageView) item.getChildAt(1);
            Context context = item.getContext();
            if (position == list.size()) {
                imageLoaderInterface.displayImage(context, Integer.valueOf(android.R.drawable.ic_input_add), picture);
                delete.setVisibility(View.GONE);
                picture.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (pickerListener != null) {
                            pickerListener.addOnClickListener(remainNum());
                        }
                    }
                });
                return;
            }
            ImageShowPickerBean bean = list.get(position);
            imageLoaderInterface.displayImage(context, bean.getImageShowPickerUrl(), picture);
            int delRes = bean.getImageShowPickerDelRes();
            delete.setImageResource(delRes != 0 ? delRes : android.R.drawable.ic_delete);
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = holder.getAdapterPosition();
                    if (index < 0 || index >= list.size()) {
                        return;
                    }
                    list.remove(index);
                    notifyDataSetChanged();
                    if (pickerListener != null) {
                        pickerListener.delOnClickListener(index, remainNum());
                    }
                }
            });
            picture.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pickerListener != null) {
                        pickerListener.picOnClickListener(list, holder.getAdapterPosition(), remainNum());
                    }
                }
            });
        }
    }
}
