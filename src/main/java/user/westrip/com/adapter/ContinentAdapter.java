/*
 * Lists continents in a RecyclerView. A selected ContinentCitiesBean shows the red marker, gets a
 * white background instead of #F2F2F2 and sets its name view to the selected state.
 */
package user.westrip.com.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import user.westrip.com.R;
import user.westrip.com.data.bean.ContinentCitiesBean;

public class ContinentAdapter extends BaseQuickAdapter<ContinentCitiesBean, BaseViewHolder> {

    public ContinentAdapter() {
        super(R.layout.item_continent);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContinentCitiesBean item) {
        helper.setText(R.id.tv_continent,item.getContinentName());
        helper.setVisible(R.id.iv_red_part,item.isSelected());
        // Marker, background and selected state are set on every bind in both states, so a
        // recycled row resets when its continent is no longer selected.
        helper.setBackgroundColor(R.id.rootView, item.isSelected() ? Color.WHITE:Color.parseColor("#F2F2F2"));
        helper.getView(R.id.tv_continent).setSelected(item.isSelected());

    }
}
