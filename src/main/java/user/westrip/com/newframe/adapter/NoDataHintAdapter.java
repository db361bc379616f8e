/*
 * Fills a RecyclerView with a one-row adapter built on the no-data hint layout. The show variant
 * makes the row's image and text visible, and the hide variant binds the same row without touching
 * them. Each call builds a new SlimAdapter and attaches it to the given view, so the view's
 * previous adapter is replaced.
 */
package user.westrip.com.newframe.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import user.westrip.com.R;

public class NoDataHintAdapter {
    /**
     * Builds the one-item list, registers a binder that sets both hint views to VISIBLE, then
     * attaches the adapter and pushes the list in one chain.
     */
    public static void createShowNodataHint(RecyclerView rv) {

        // One entry means exactly one row. The binder never reads the string, so its text has no
        // effect on what is shown.
        List<String> list = new ArrayList<>();
        list.add("\u65e0\u6570\u636e\u63d0\u793a");

        // The data is pushed only after attachTo, so the rows are created for this RecyclerView.
        // enableDiff lets later updateData calls on the same adapter compute changes instead of
        // rebuilding every row.
        SlimAdapter.create()
                .register(R.layout.nodata_hint_rv_view, new SlimInjector<String>() {
                    @Override
                    public void onInject(String data, IViewInjector injector) {
                        ImageView ivImage = injector.findViewById(R.id.fg_travel_empty_finish_iv);
                        TextView tvInfo = injector.findViewById(R.id.fg_travel_empty_finish_tv);

                        ivImage.setVisibility(View.VISIBLE);
                        tvInfo.setVisibility(View.VISIBLE);
                    }
                })
                .enableDiff()
                .attachTo(rv)
                .updateData(list)
                .notifyDataSetChanged();
    }


    public static void createHideNodataHint(RecyclerView rv) {

        // Uses the same one-item list and layout as the show variant.
        List<String > list = new ArrayList<>();
        list.add("\u65e0\u6570\u636e\u63d0\u793a");

        SlimAdapter.create()
                .register(R.layout.nodata_hint_rv_view, new SlimInjector<String>() {
                    // The empty binder leaves the image and text at whatever visibility the layout
                    // inflates them with.
                    @Override
                    public void onInject(String data, IViewInjector injector) {
                    }
                })
                .enableDiff()
                .attachTo(rv)
                .updateData(list)
                .notifyDataSetChanged();

    }

}
