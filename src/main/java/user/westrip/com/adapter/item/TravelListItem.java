package user.westrip.com.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;

import user.westrip.com.R;
import user.westrip.com.adapter.XyjViewBehavior;
import user.westrip.com.data.bean.OrderStatus;
import user.westrip.com.data.bean.TravelListAllBean;
import user.westrip.com.utils.DataUtlis;
import user.westrip.com.utils.DateUtils;
import user.westrip.com.utils.Tools;
import user.westrip.com.xyjframe.util.MLog;

/**
 * Order card in the travel list, laid out by carOrder.orderType. 1001 is airport drop-off, 1000 is
 * pickup, 2020 is a chartered tour, and 2021 reads its fields from nativeOrder.
 */
public class TravelListItem extends LinearLayout implements XyjViewBehavior {

    @BindView(R.id.travel_item_status)
    TextView travelItemStatus;
    @BindView(R.id.comment)
    TextView comment;
    @BindView(R.id.icon_commodity_iv)
    RoundedImageView iconCommodityIv;
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.taocan_details_tv)
    TextView taoCanTv;
    @BindView(R.id.travel_item_typestr)
    TextView travelItemTypestr;
    @BindView(R.id.send_date_info)
    TextView send_date_info;
    @BindView(R.id.order_item_start_dion)
    TextView orderItemStartDion;
    @BindView(R.id.order_item_end_address_tv)
    TextView orderItemEndAddressTv;
    @BindView(R.id.doninfo)
    TextView doninfo;
    @BindView(R.id.doninfo2)
    TextView doninfo2;
    @BindView(R.id.car)
    TextView car;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.order_pay_info)
    TextView orderPayInfo;
    @BindView(R.id.order_guide)
    LinearLayout orderGuide;
    @BindView(R.id.order_guide_button)
    TextView orderGuideButton;
    @BindView(R.id.order_guide_info)
    TextView orderGuideInfo;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.left_icon_iv)
    LinearLayout leftIconIv;
    @BindView(R.id.ll_chartered_car)
    LinearLayout ll_chartered_car;
    @BindView(R.id.date_list_layout)
    LinearLayout date_list_layout;
    @BindView(R.id.ll_transfer)
    RelativeLayout ll_transfer;
    private TravelListAllBean.DataBean.ListBean orderBean;

    private boolean flag;

    public TravelListItem(Context context) {
        this(context, null);
    }

    public TravelListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.view_travel_item, this);
        ButterKnife.bind(view);
    }


    @Override
    public void update(Object bean) {
        // The four lines below read carOrder before the switch, so carOrder must be non-null for
        // every type, 2021 included.
        orderBean = (TravelListAllBean.DataBean.ListBean) bean;
        travelItemStatus.setText(OrderStatus.getStateByCode(orderBean.carOrder.orderStatus));
        orderPayInfo.setText("¥ " + orderBean.carOrder.pricePayActual);
        // The child part is left out when the count is zero. For example, 2 adults and 0 children
        // gives "成人x2", and 2 adults and 1 child gives "成人x2 + 儿童x1".
        count.setText("成人x" + orderBean.carOrder.adultNumber + "" + (orderBean.carOrder.childNumber == 0 ? "" : " + 儿童x" + orderBean.carOrder.childNumber));
        car.setText("车型：" + orderBean.carOrder.carTypeName + " 可携带行李数 " + orderBean.carOrder.luggageNum + " 件");
        MLog.e("当前item的：" + orderBean.carOrder.orderType);
        // Rows are reused, so each branch sets visibility itself. Default sets none, so it keeps
        // whatever the previous bind left.
        switch (orderBean.carOrder.orderType) {
            case 1001: {
                travelItemTypestr.setText("送机");
                // Drop-off takes its date from dropoffServiceTime, while pickup uses
                // dailyServiceTime.
                send_date_info.setText(DateUtils.getDateWeek(orderBean.carOrder.dropoffServiceTime));
                orderItemStartDion.setText(orderBean.carOrder.serviceCityName + " · " + orderBean.carOrder.dropoffServiceAddress);
                doninfo.setText(orderBean.carOrder.dropoffServiceAddressDetails);
                orderItemEndAddressTv.setText(orderBean.carOrder.serviceCityName + " · " + orderBean.carOrder.dropoffAirportAddress);
                doninfo2.setText(orderBean.carOrder.dropoffAirportAddressDetails);
                ll_transfer.setVisibility(View.VISIBLE);
                ll_chartered_car.setVisibility(View.GONE);
                send_date_info.setVisibility(View.VISIBLE);
                tv_location.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                orderGuideButton.setVisibility(View.GONE);
            }
            break;
            case 1000: {
                travelItemTypestr.setText("接机");
                send_date_info.setText(DateUtils.getDateWeek(orderBean.carOrder.dailyServiceTime));
                orderItemStartDion.setText(orderBean.carOrder.serviceCityName + " · " + orderBean.carOrder.pickupAirportName);
                doninfo.setText("航班：" + orderBean.carOrder.flightNo + " " + orderBean.carOrder.prickupAirportCityName + "－" + orderBean.carOrder.serviceCityName + " 航班到达后可免费等待90分钟");
                orderItemEndAddressTv.setText(orderBean.carOrder.serviceCityName + " · " + orderBean.carOrder.destinationName);
                doninfo2.setText(orderBean.carOrder.destinationAddress);
                ll_transfer.setVisibility(View.VISIBLE);
                ll_chartered_car.setVisibility(View.GONE);
                send_date_info.setVisibility(View.VISIBLE);
                tv_location.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                orderGuideButton.setVisibility(View.GONE);
            }
            break;
            case 2020: {
                travelItemTypestr.setText("包车游");
                send_date_info.setVisibility(View.GONE);
                tv_location.setVisibility(View.VISIBLE);
                tv_location.setText(orderBean.carOrder.serviceCityName);
                ll_transfer.setVisibility(View.GONE);
                ll_chartered_car.setVisibility(View.VISIBLE);
                // Earlier day rows are cleared first. Otherwise each rebind would append another
                // copy of every tour day.
                date_list_layout.removeAllViews();
                for (int i = 0; i < orderBean.carOrder.orderTourDetailOVList.size(); i++) {
                    // Each day row is inflated without a parent and then added, one per entry in
                    // orderTourDetailOVList.
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.include_chartered_order_item, null);
                    TextView data = (TextView) view.findViewById(R.id.data);
                    TextView text = (TextView) view.findViewById(R.id.text);
                    data.setText(DataUtlis.orderChooseDateTransform(orderBean.carOrder.orderTourDetailOVList.get(i).serviceDateValue));
                    text.setText(orderBean.carOrder.orderTourDetailOVList.get(i).playingInfo);
                    date_list_layout.addView(view);
                }
                comment.setVisibility(View.GONE);
                orderGuideButton.setVisibility(View.GONE);
            }
            break;
            case 2021: {
                //navive类型从另外一个类中取值
                travelItemTypestr.setText(orderBean.nativeOrder.getProductName());
                tv_location.setText(orderBean.nativeOrder.getCityName());
                send_date_info.setText(DateUtils.getDateWeek(orderBean.nativeOrder.getCreateTime()));
                send_date_info.setVisibility(View.VISIBLE);
                tv_location.setVisibility(View.VISIBLE);
                ll_transfer.setVisibility(View.GONE);
                ll_chartered_car.setVisibility(View.GONE);
                comment.setVisibility(View.GONE);
                orderGuideButton.setVisibility(View.VISIBLE);
                taoCanTv.setText("套餐类型：\n" + orderBean.nativeOrder.getGoodsName());
                Tools.showImage(iconCommodityIv, orderBean.nativeOrder.getProductPic());
                orderGuideButton.setText("查看凭证");
                // This replaces the price written earlier from carOrder with the native order's
                // actual price.
                orderPayInfo.setText("¥ " + orderBean.nativeOrder.getActualPrice());
            }
            break;
            default:
                // An unknown type only changes the title. Other views keep their earlier content.
                travelItemTypestr.setText("unknown订单类型");
                break;
        }
    }


    @OnClick(R.id.order_guide_button)
    public void onViewClicked(View view) {

        // The click reads carOrder.orderType, so carOrder must be non-null here as well.
        switch (orderBean.carOrder.orderType) {
            case 2020:
                break;
        }
    }

}
