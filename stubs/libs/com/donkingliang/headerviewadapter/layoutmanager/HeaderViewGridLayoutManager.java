// Stand-in for HeaderViewAdapter (com.donkingliang.headerviewadapter.layoutmanager.HeaderViewGridLayoutManager),
// not served here. A support 28 GridLayoutManager in which the HeaderViewAdapter's header rows take the full
// width and the wrapped items one span each.
package com.donkingliang.headerviewadapter.layoutmanager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.donkingliang.headerviewadapter.adapter.HeaderViewAdapter;

public class HeaderViewGridLayoutManager extends GridLayoutManager {

    public HeaderViewGridLayoutManager(Context context, final int spanCount, final HeaderViewAdapter adapter) {
        super(context, spanCount);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.isHeader(position) ? spanCount : 1;
            }
        });
    }
}
