/*
 * Builds the order-list adapter. It renders each item with a different binder chosen by the item's
 * class: car orders, commodity orders, and a no-data entity. Each binder fills the row from the
 * item, then subscribes click streams that start detail, voucher-PDF or comment screens, or return
 * to the home view, all through the Activity passed in. The returned adapter has diffing enabled
 * but holds no data and is not attached, so the caller must attach it and supply a list that mixes
 * these item classes. The no-data row casts the Activity to MainActivity when clicked, so callers
 * must pass a MainActivity.
 */
package user.westrip.com.newframe.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.Unit;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import user.westrip.com.MainActivity;
import user.westrip.com.R;
import user.westrip.com.activity.CharteredOrderInfoNewActivity;
import user.westrip.com.activity.LineDailyInfoActivity;
import user.westrip.com.activity.PDFActivity;
import user.westrip.com.activity.PickupOrderInfoActivity;
import user.westrip.com.activity.SendOrderInfoActivity;
import user.westrip.com.activity.SingleTimeOrderInfoActivity;
import user.westrip.com.data.bean.OrderStatus;
import user.westrip.com.data.bean.TravelListAllBean;
import user.westrip.com.newframe.app.ActivityUtils;
import user.westrip.com.newframe.bean.NoDataHintEntity;
import user.westrip.com.newframe.moudules.ordercomment.OrderCommentActivity;
import user.westrip.com.newframe.moudules.orderdetails.CommodityOrderDetailsActivity;
import user.westrip.com.newframe.scheduler.RxClickObserver;
import user.westrip.com.newframe.util.ToastUtils;
import user.westrip.com.newframe.util.order.OrderListItemStatueTextUtils;
import user.westrip.com.utils.DataUtlis;
import user.westrip.com.utils.DateUtils;
import user.westrip.com.utils.FloatUtils;
import user.westrip.com.utils.Tools;
import user.westrip.com.xyjframe.util.MLog;

public class OrderItemAdapter {
    /**
     * The returned adapter is not yet bound to a RecyclerView. The activity is captured by every
     * binder and click handler, both for inflating tour-day rows and for starting screens.
     */
    public static SlimAdapter oncreat(Activity activity){
        // Created once per adapter, so every commodity row bound by it shares this instance for
        // its status text.
        OrderListItemStatueTextUtils itemStatueTextUtils = OrderListItemStatueTextUtils.newInstance();
        return SlimAdapter.create()
                .register(R.layout.view_travel_item, new SlimInjector<TravelListAllBean.DataBean.ListBean.CarOrderBean>() {
                    @Override
                    public void onInject(TravelListAllBean.DataBean.ListBean.CarOrderBean carOrder, IViewInjector injector) {
                        View rootView = injector.findViewById(R.id.root_view_travel_item);
                        TextView travelItemStatus = injector.findViewById(R.id.travel_item_status);//order status
                        TextView orderPayInfo = injector.findViewById(R.id.order_pay_info);//order payment info
                        TextView travelItemCount = injector.findViewById(R.id.count);//passenger count
                        TextView travelItemType = injector.findViewById(R.id.car);//booked car info
                        TextView travelItemTypestr = injector.findViewById(R.id.travel_item_typestr);//order type name
                        TextView order_item_start_address_tv = injector.findViewById(R.id.send_date_info);//order start time
                        TextView orderItemStartDionTv = injector.findViewById(R.id.order_item_start_dion);//departure point
                        TextView orderItemStartAddressTv = injector.findViewById(R.id.doninfo);//departure details
                        TextView orderItemStartAddressTv2 = injector.findViewById(R.id.doninfo2);//destination details
                        TextView orderItemEndDionTv = injector.findViewById(R.id.order_item_end_address_tv);//destination point
                        TextView tvLocation = injector.findViewById(R.id.tv_location);
                        TextView txtComment = injector.findViewById(R.id.comment);//comment
                        TextView orderGuideButton = injector.findViewById(R.id.order_guide_button);//button
                        RelativeLayout tranferLayout = injector.findViewById(R.id.ll_transfer);//airport transfer layout
                        LinearLayout charteredCarLayout = injector.findViewById(R.id.ll_chartered_car);//chartered tour layout
                        LinearLayout dateListLayout = injector.findViewById(R.id.date_list_layout);
                        // The status label comes from OrderStatus.getStateByCode, using the
                        // order's status code.
                        travelItemStatus.setText(OrderStatus.getStateByCode(carOrder.orderStatus));//order status
                        // The price is the actual paid amount, shown as it is after a fixed
                        // prefix.
                        orderPayInfo.setText("\u00a5 " + carOrder.pricePayActual);
                        // The child part is appended only when childNumber is non-zero. For
                        // example, adultNumber 2 and childNumber 0 shows only the adult count,
                        // while childNumber 1 appends a child part ending in "x1".
                        travelItemCount.setText("\u6210\u4eba x" + carOrder.adultNumber + (carOrder.childNumber == 0 ? "" : " + \u513f\u7ae5 x" + carOrder.childNumber));
                        travelItemType.setText("\u8f66\u578b\uff1a" + carOrder.carTypeName + " \u53ef\u643a\u5e26\u884c\u674e\u6570 " + carOrder.luggageNum + " \u4ef6");
                        // Logs the order type on every bind.
                        MLog.e("\u5f53\u524ditem\u7684\uff1a" + carOrder.orderType);
                        // Rows are reused, so each branch sets the visibility of every view it
                        // relies on. The default branch sets the type label and hides the
                        // type-specific views, so no state from the row's previous bind shows.
                        switch (carOrder.orderType) {
                            // Pickup: the time comes from dailyServiceTime, the start is the
                            // pickup airport, and the end is the destination. The transfer layout
                            // is shown and the chartered layout is hidden.
                            case 1000://pickup
                                travelItemTypestr.setText("\u63a5\u673a");
                                order_item_start_address_tv.setText(DateUtils.getDateWeek(carOrder.dailyServiceTime));//order start time
                                orderItemStartDionTv.setText(carOrder.serviceCityName + " \u00b7 " + carOrder.pickupAirportName);//departure point
                                // The departure details join the flight number, the airport city
                                // and the service city, followed by a fixed note.
                                orderItemStartAddressTv.setText("\u822a\u73ed\uff1a" + carOrder.flightNo + " " + carOrder.prickupAirportCityName + "\uff0d" + carOrder.serviceCityName + " \u822a\u73ed\u5230\u8fbe\u540e\u53ef\u514d\u8d39\u7b49\u5f8590\u5206\u949f");//departure details
                                orderItemEndDionTv.setText(carOrder.serviceCityName + " \u00b7 " + carOrder.destinationName);//destination point
                                orderItemStartAddressTv2.setText(carOrder.destinationAddress);//destination details
                                tranferLayout.setVisibility(View.VISIBLE);
                                charteredCarLayout.setVisibility(View.GONE);
                                order_item_start_address_tv.setVisibility(View.VISIBLE);//order start time
                                tvLocation.setVisibility(View.GONE);
                                txtComment.setVisibility(View.GONE);
                                orderGuideButton.setVisibility(View.GONE);
                                break;
                            // Type 1001 uses the dropoff fields for time, start and end, with the
                            // same visibilities as the pickup branch.
                            case 1001:
                                travelItemTypestr.setText("\u9001\u673a");
                                order_item_start_address_tv.setText(DateUtils.getDateWeek(carOrder.dropoffServiceTime));//order start time
                                orderItemStartDionTv.setText(carOrder.serviceCityName + " \u00b7 " + carOrder.dropoffServiceAddress);//departure point
                                orderItemStartAddressTv.setText(carOrder.dropoffServiceAddressDetails);//departure details
                                orderItemEndDionTv.setText(carOrder.serviceCityName + " \u00b7 " + carOrder.dropoffAirportAddress);//destination point
                                orderItemStartAddressTv2.setText(carOrder.dropoffAirportAddressDetails);//destination details
                                tranferLayout.setVisibility(View.VISIBLE);
                                charteredCarLayout.setVisibility(View.GONE);
                                order_item_start_address_tv.setVisibility(View.VISIBLE);//order start time
                                tvLocation.setVisibility(View.GONE);
                                txtComment.setVisibility(View.GONE);
                                orderGuideButton.setVisibility(View.GONE);
                                break;
                            // Type 2020 hides the start time, shows the service city in
                            // tvLocation, and builds one child row per tour day inside the
                            // chartered layout.
                            case 2020:
                                travelItemTypestr.setText("\u5305\u8f66\u6e38");
                                order_item_start_address_tv.setVisibility(View.GONE);//order start time
                                tvLocation.setVisibility(View.VISIBLE);
                                tvLocation.setText(carOrder.serviceCityName);
                                tranferLayout.setVisibility(View.GONE);
                                charteredCarLayout.setVisibility(View.VISIBLE);
                                // Clearing first matters because rows are reused. Without it, days
                                // from an earlier bind would stay and new ones would be added
                                // after them.
                                dateListLayout.removeAllViews();
                                // Each entry in orderTourDetailOVList adds one inflated row. An
                                // empty list leaves the day list empty, and a null list throws
                                // here.
                                for (int k = 0; k < carOrder.orderTourDetailOVList.size(); k++) {
                                    // Inflated with a null parent, so the child's root layout_*
                                    // attributes are not applied before addView gives it default
                                    // layout params.
                                    View view = LayoutInflater.from(activity).inflate(R.layout.include_chartered_order_item, null);
                                    TextView tvDate = (TextView) view.findViewById(R.id.data);
                                    TextView tvText = (TextView) view.findViewById(R.id.text);
                                    // The date text comes from serviceDateValue through
                                    // DataUtlis.orderChooseDateTransform, and the description
                                    // comes from playingInfo.
                                    tvDate.setText(DataUtlis.orderChooseDateTransform(carOrder.orderTourDetailOVList.get(k).serviceDateValue));
                                    tvText.setText(carOrder.orderTourDetailOVList.get(k).playingInfo);
                                    dateListLayout.addView(view);
                                }

                                txtComment.setVisibility(View.GONE);
                                orderGuideButton.setVisibility(View.GONE);
                                break;
                            // Any other type, including 1002 and 3000, shows only a fixed label.
                            // The click handler below still opens dedicated screens for 1002 and
                            // 3000.
                            default:
                                travelItemTypestr.setText("unknown\u8ba2\u5355\u7c7b\u578b");
                                tranferLayout.setVisibility(View.GONE);
                                charteredCarLayout.setVisibility(View.GONE);
                                dateListLayout.removeAllViews();
                                order_item_start_address_tv.setVisibility(View.GONE);//order start time
                                tvLocation.setVisibility(View.GONE);
                                txtComment.setVisibility(View.GONE);
                                orderGuideButton.setVisibility(View.GONE);
                                break;
                        }
                        // Row clicks read carOrder, the item captured by this bind, to choose a
                        // detail screen.
                        RxView.clicks(rootView).subscribe(new RxClickObserver<Unit>() {
                            @Override
                            public void onNext(Unit unit) {
                                //open the order details
                                Intent intent = null;
                                // Five order types map to detail activities. Any other type leaves
                                // intent null, and the click then does nothing.
                                switch (carOrder.orderType) {
                                    case 1000:
                                        intent = new Intent(activity, PickupOrderInfoActivity.class);
                                        break;
                                    case 1001:
                                        intent = new Intent(activity, SendOrderInfoActivity.class);
                                        break;
                                    case 1002:
                                        intent = new Intent(activity, SingleTimeOrderInfoActivity.class);
                                        break;
                                    case 2020:
                                        intent = new Intent(activity, CharteredOrderInfoNewActivity.class);
                                        break;
                                    case 3000:
                                        intent = new Intent(activity, LineDailyInfoActivity.class);
                                        break;
                                    default:
                                        break;
                                }
                                if (intent != null) {
                                    // With SINGLE_TOP, a detail activity already at the top of the
                                    // task receives onNewIntent instead of a new instance being
                                    // stacked.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    Bundle bundle = new Bundle();
                                    // The whole bean is passed as a Serializable under "params",
                                    // and its id is passed under "OrderId". The detail screens
                                    // read these keys.
                                    bundle.putSerializable("params", carOrder);
                                    intent.putExtras(bundle);
                                    intent.putExtra("OrderId", carOrder.orderId);
                                    activity.startActivity(intent);
                                }
                            }
                        });
                    }

                })
                .register(R.layout.order_item_commodity_details_view, new SlimInjector<TravelListAllBean.DataBean.ListBean.NativeOrderBean>() {
                    @Override
                    public void onInject(TravelListAllBean.DataBean.ListBean.NativeOrderBean nativeOrder, IViewInjector injector) {

                        View rootView = injector.findViewById(R.id.root_order_item_commodity_details_view);
                        TextView travelItemStatus = injector.findViewById(R.id.travel_item_status);//order status
                        TextView travel_item_cityname = injector.findViewById(R.id.travel_item_typestr);
                        TextView order_item_add_tv = injector.findViewById(R.id.tv_location);
                        TextView use_date_tv = injector.findViewById(R.id.send_date_info);
                        TextView taocan_details_tv = injector.findViewById(R.id.taocan_details_tv);
                        TextView order_guide_button = injector.findViewById(R.id.order_guide_button);
                        TextView order_pay_info = injector.findViewById(R.id.order_pay_info);
                        TextView comment = injector.findViewById(R.id.comment);
                        RoundedImageView icon_commodity_iv = injector.findViewById(R.id.icon_commodity_iv);
                        //fill in the data

                        travelItemStatus.setText(itemStatueTextUtils.getOrderStatueHintText(nativeOrder.getOrderItemStatus()));
                        // Formats the city name and the product tag name joined by a middle dot,
                        // for example "A·B".
                        travel_item_cityname.setText(String.format("%s\u00b7%s", nativeOrder.getCityName(), nativeOrder.getProductTagName()));
                        order_item_add_tv.setText(nativeOrder.getPoiAddress());
                        // useDate is expected to be epoch milliseconds as a string. A null or
                        // non-numeric value makes Long.parseLong throw, which ends this bind
                        // early.
                        use_date_tv.setText(DateUtils.getDate(Long.parseLong(nativeOrder.getUseDate())));
                        taocan_details_tv.setText(String.format("\u5957\u9910\u7c7b\u578b\uff1a\n%s", nativeOrder.getGoodsPackageName()));
                        Tools.showImage(icon_commodity_iv, nativeOrder.getProductPic());
                        // actualPrice is parsed as a float and formatted by FloatUtils. A null or
                        // non-numeric string throws here, just as useDate does.
                        order_pay_info.setText("\u00a5 " + FloatUtils.formatFloat(Float.parseFloat(nativeOrder.getActualPrice())));
                        order_guide_button.setText("\u67e5\u770b\u51ed\u8bc1");
                        comment.setText("\u8bc4\u4ef7\u6709\u5956");
                        // Item status 400 or 500 shows only the voucher button, and 410 shows both
                        // the button and the comment label. Any other status hides both. Every
                        // branch sets both views, so a reused row never keeps the visibility from
                        // its previous bind.
                        if (nativeOrder.getOrderItemStatus() == 400 || nativeOrder.getOrderItemStatus() == 500) {
                            order_guide_button.setVisibility(View.VISIBLE);
                            comment.setVisibility(View.GONE);
                        } else if (nativeOrder.getOrderItemStatus() == 410) {
                            order_guide_button.setVisibility(View.VISIBLE);
                            comment.setVisibility(View.VISIBLE);
                        } else {
                            order_guide_button.setVisibility(View.GONE);
                            comment.setVisibility(View.GONE);
                        }

                        // A row click opens the commodity detail screen with both the item id and
                        // the order id.
                        RxView.clicks(rootView).subscribe(new RxClickObserver<Unit>() {
                            @Override
                            public void onNext(Unit unit) {
                                //open the commodity order details
                                Bundle bundle = new Bundle();
                                bundle.putString("orderItemId", nativeOrder.getOrderItemId());
                                bundle.putString("orderId", nativeOrder.getOrderId());
                                ActivityUtils.next(activity, CommodityOrderDetailsActivity.class, bundle);
                            }
                        });


                        // Opens the first voucher PDF URL and also passes the total number of
                        // PDFs.
                        RxView.clicks(order_guide_button).subscribe(new RxClickObserver<Unit>() {
                            @Override
                            public void onNext(Unit unit) {
                                //view the voucher PDF
                                try {
                                    PDFActivity.starteWebActicity(activity, nativeOrder.getConsumeptionPdf().get(0).getPdfUrl(), nativeOrder.getConsumeptionPdf().size());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.showLongToast("UnKnow Error");
                                }
                            }
                        });
                        // The comment screen receives the product picture, the product id, and the
                        // order item id under the "orderId" key.
                        RxView.clicks(comment).subscribe(new RxClickObserver<Unit>() {
                            @Override
                            public void onNext(Unit unit) {
                                Bundle bundle = new Bundle();
                                bundle.putString("img", nativeOrder.getProductPic());
                                bundle.putString("orderId", nativeOrder.getOrderItemId());
                                bundle.putString("productId", nativeOrder.getProductId());
                                ActivityUtils.next(activity, OrderCommentActivity.class, bundle);
                            }
                        });
                    }
                })
                .register(R.layout.include_travel_empty_finish, new SlimInjector<NoDataHintEntity>() {
                    @Override
                    public void onInject(NoDataHintEntity data, IViewInjector injector) {

                        RxView.clicks(injector.findViewById(R.id.empty_text)).subscribe(new RxClickObserver<Unit>() {
                            @Override
                            public void onNext(Unit unit) {
                                ((MainActivity)activity).gotoHomeMainView();
                            }
                        });

                    }
                })
                .enableDiff();

    }
}
