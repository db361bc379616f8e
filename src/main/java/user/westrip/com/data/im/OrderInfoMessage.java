/*
 * Defines a custom chat message for the io.rong IM library that carries an order summary: id,
 * price, type, place and date. An instance is built in one of three ways: from the field
 * constructor or obtain(OrderBean), from the byte-array constructor that parses the JSON written
 * by encode, or from the Parcel constructor paired with writeToParcel. encode and the byte
 * constructor must use the same JSON keys. The Parcel pair must write and read the five strings,
 * then the user info, then the mentioned info, in the same order.
 */
package user.westrip.com.data.im;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import user.westrip.com.data.bean.OrderBean;
import user.westrip.com.utils.DataUtlis;
import user.westrip.com.utils.DateUtils;
import user.westrip.com.xyjframe.util.MLog;

/**
 * 订单信息
 */
@MessageTag(value = "RC:WestripOrderMsg", flag = 3)
@SuppressLint("ParcelCreator")
public class OrderInfoMessage extends MessageContent {
    private String orderId;//订单号
    private String orderPrice;//价格
    private String orderType;//订单类型
    private String orderPlace ;//地点
    private String orderDate ;//日期

    /**
     * Adds only the strings that are non-null and non-empty, so an empty field is left out of the
     * JSON rather than sent as "". User info and mention info are added only when present. A
     * JSONException is logged and the partly filled object is still encoded.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();

        try {
            if (!TextUtils.isEmpty(getOrderId())) {
                jsonObject.put("orderId", getOrderId());
            }

            if (!TextUtils.isEmpty(getOrderPrice())) {
                jsonObject.put("orderPrice", getOrderPrice());
            }

            if (!TextUtils.isEmpty(getOrderType())) {
                jsonObject.put("orderType", getOrderType());
            }


            if (!TextUtils.isEmpty(getOrderPlace())) {
                jsonObject.put("orderPlace", getOrderPlace());
            }

            if (!TextUtils.isEmpty(getOrderDate())) {
                jsonObject.put("orderDate", getOrderDate());
            }

            if (getJSONUserInfo() != null) {
                jsonObject.putOpt("user", getJSONUserInfo());
            }
            if (getJsonMentionInfo() != null) {
                jsonObject.putOpt("mentionedInfo", getJsonMentionInfo());
            }

        } catch (JSONException e) {
            MLog.e("IM  JSONException =" + e.getMessage());
        }

        try {
            // Java guarantees UTF-8 support, so in practice this conversion always succeeds.
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Reached only if the UTF-8 conversion above throws.
        return new byte[0];
    }




    /**
     * Stores the five strings unchanged. It sets no user info or mention info.
     */
    public OrderInfoMessage(String orderId, String orderPrice, String orderType, String orderPlace, String orderDate) {
        this.orderId = orderId;
        this.orderPrice = orderPrice;
        this.orderType = orderType;
        this.orderPlace = orderPlace;
        this.orderDate = orderDate;
    }
    /**
     * Reverses encode. Each key is read only if it is present, so fields missing from the JSON
     * stay null.
     */
    public OrderInfoMessage(byte[] data)
    {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {}

        // A malformed payload is only logged, and any fields read before the failure keep their
        // values.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("orderId"))
                this.orderId = jsonObj.optString("orderId");

            if (jsonObj.has("orderPrice"))
                this.orderPrice = jsonObj.optString("orderPrice");
            if (jsonObj.has("orderType"))
                this.orderType = jsonObj.optString("orderType");
            if (jsonObj.has("orderPlace"))
                this.orderPlace = jsonObj.optString("orderPlace");
            if (jsonObj.has("orderDate"))
                this.orderDate = jsonObj.optString("orderDate");
            // getJSONObject throws if "user" is not a JSON object. The catch below then leaves
            // mentionedInfo unset.
            if (jsonObj.has("user"))
                setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            if (jsonObj.has("mentionedInfo"))
                setMentionedInfo(parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
        } catch (JSONException e) {
            MLog.e("IM  JSONException =" + e.getMessage());
        }
    }


    /**
     * Chooses place and date by orderType. Types 1000 and 1001 use the pickup or dropoff fields
     * with the service time converted by DateUtils. Type 2020 uses dailyServiceStartDate converted
     * by DataUtlis. Any other type returns null, so callers must check the result. For example,
     * 1001 with dropoffServiceAddress "A" and dropoffAirportName "B" gives the place "A - B -
     * 境外送机".
     */
    public static OrderInfoMessage obtain (OrderBean bean){


        switch (bean.orderType) {
            case 1000://接机
                return new OrderInfoMessage(bean.orderId,"¥ "+bean.pricePayActual,String.valueOf(bean.orderType),bean.pickupAirportName +" - "+bean.destinationName+" - 境外接机", DateUtils.getDateFromSimpleStr2(bean.pickupServiceTime));
            case 1001://送机
                return new OrderInfoMessage(bean.orderId,"¥ "+bean.pricePayActual,String.valueOf(bean.orderType),bean.dropoffServiceAddress+" - "+bean.dropoffAirportName +" - 境外送机",DateUtils.getDateFromSimpleStr2(bean.dropoffServiceTime));

            case 2020://包车游
                return new OrderInfoMessage(bean.orderId,"¥ "+bean.pricePayActual,String.valueOf(bean.orderType),bean.dailyServiceStartDate+" - 境外包车游", DataUtlis.getDateFromSimpleStr2(bean.dailyServiceStartDate));
        }

        return null;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Changing one side without the
     * other shifts every later value.
     */
    public OrderInfoMessage(Parcel in) {
        setOrderId(ParcelUtils.readFromParcel(in));
        setOrderPrice(ParcelUtils.readFromParcel(in));
        setOrderType(ParcelUtils.readFromParcel(in));
        setOrderPlace(ParcelUtils.readFromParcel(in));
        setOrderDate(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
    }

    /**
     * Lets Android rebuild a message from a Parcel through the Parcel constructor, and allocate
     * arrays of the message type.
     */
    public static final Parcelable.Creator<OrderInfoMessage> CREATOR = new Parcelable.Creator<OrderInfoMessage>() {

        @Override
        public OrderInfoMessage createFromParcel(Parcel source) {
            return new OrderInfoMessage(source);
        }

        @Override
        public OrderInfoMessage[] newArray(int size) {
            return new OrderInfoMessage[size];
        }
    };


    /**
     * Writes the user info and mention info last, through the superclass getters, so they travel
     * with the message.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, orderId);
        ParcelUtils.writeToParcel(dest, orderPrice);
        ParcelUtils.writeToParcel(dest, orderType);
        ParcelUtils.writeToParcel(dest, orderPlace);
        ParcelUtils.writeToParcel(dest, orderDate);
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, getMentionedInfo());
    }
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderPlace() {
        return orderPlace;
    }

    public void setOrderPlace(String orderPlace) {
        this.orderPlace = orderPlace;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * Returns 0 because nothing here needs special parcel handling, such as a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
