/*
 * ListView adapter that holds a row list and its context, counts rows and gives each row's id.
 * Subclasses build the row views. A new list is handed over with setList, which redraws the list.
 */
package user.westrip.com.xyjframe.adapter;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

/**
 * ListView adapter over a list; subclasses supply getView.
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {

    protected Context mContext;

    protected ArrayList<T> mList;

    public BaseAdapter(Activity context) {
        this.mContext = context;
    }

    /**
     * Replaces the rows (null means none) and redraws.
     */
    public void setList(ArrayList<T> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so setList(null) empties the view instead of failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        // The list view only asks for positions below getCount, so this is not reached while the
        // list is null.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's position doubles as its id, so ids change when rows move.
        return position;
    }
}
