package user.westrip.com.adapter.item;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import user.westrip.com.R;
import user.westrip.com.data.bean.SimFlowBean;
import user.westrip.com.data.bean.SimFlowListBean;
import user.westrip.com.utils.Tools;

/**
 * Adapter for the SIM country list. Each row shows the name, the lowest price and a picture, and
 * clicks are reported with the row position.
 */
public class SimListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Activity context;
    private ArrayList<SimFlowListBean> datas;
    private OnItemClickListener onItemClickListener;

    public SimListAdapter(Activity context, ArrayList<SimFlowListBean> datas, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.datas = datas;
        this.onItemClickListener = onItemClickListener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, layout params from the row's root XML are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sim_citylist, null);
        return new ViewHoders(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHoders viewHolder = (ViewHoders) holder;
        viewHolder.tvname.setText(datas.get(position).getCountryName());
        // The price comes from the first entry of countrySet, so every country must have at least
        // one set or this throws.
        SpannableString spannableString = new SpannableString("低至" + ((SimFlowBean) datas.get(position).getCountrySet().get(0)).getSetPrice() + "元/天");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FC466B"));
        // The colour span covers just the price after the two-character prefix. For price 15 the
        // text is "低至15元/天" and the span [2, 4) colours "15".
        spannableString.setSpan(foregroundColorSpan, 2, String.valueOf(((SimFlowBean) datas.get(position).getCountrySet().get(0)).getSetPrice()).length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.tvname_two.setText(spannableString);
        Tools.showAdImage(viewHolder.imageView, datas.get(position).getCountryPicture());
        // The position is stored as a tag so one shared listener can tell rows apart. It is the
        // position at bind time.
        viewHolder.view.setTag(position);
        viewHolder.view.setOnClickListener(this);

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onClick(View v) {
        // The tag must be the Integer set in onBindViewHolder, or the cast throws.
        onItemClickListener.onItemClick(v, (int) v.getTag());

    }

    class ViewHoders extends RecyclerView.ViewHolder {
        private View view;
        private TextView tvname;
        private TextView tvname_two;
        private ImageView imageView;

        public ViewHoders(View itemView) {
            super(itemView);
            view = itemView;
            tvname = itemView.findViewById(R.id.city_name);
            tvname_two = itemView.findViewById(R.id.city_name_two);
            imageView = itemView.findViewById(R.id.image);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
