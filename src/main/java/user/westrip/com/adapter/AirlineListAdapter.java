/*
 * Binds each FlightBean to one row by copying six of its fields into six text views: departure
 * airport and time, arrival airport and time, airline company and flight number. The caller
 * supplies the row layout id.
 */
package user.westrip.com.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import user.westrip.com.R;
import user.westrip.com.data.bean.FlightBean;

public class AirlineListAdapter extends BaseQuickAdapter<FlightBean, BaseViewHolder> {

    public AirlineListAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlightBean item) {
        helper.setText(R.id.tv_dep_airport, item.depAirport);
        helper.setText(R.id.tv_dep_time, item.depTime);
        helper.setText(R.id.tv_arr_airport, item.arrAirport);
        helper.setText(R.id.tv_arr_time, item.arrTime);
        helper.setText(R.id.tv_company, item.company);
        helper.setText(R.id.tv_flightNo, item.flightNo);
    }
}
