/*
 * Gathers relative endpoint paths as string constants, grouped by service prefix such as ucenter,
 * basicdata, price, ocenter, native, msg, transaction, version, mcenter and market. It also holds
 * a set of conditional numeric strings and two helpers that fill path templates. Every path starts
 * with a slash and carries no scheme or host. Paths ending in a question mark take a query string
 * appended after them, GETBRAINTREETOKEN ends in a parameter name awaiting its value, and
 * SERVER_IP_PAY_DESTINATION ends in a slash awaiting a segment. ORDERS_DETAILS and ORDERS_DETAIL
 * hold %1$s placeholders that getOrdersListUrl and getOrdersDetaLils fill through String.format.
 */
package user.westrip.com.data.net;

public class UrlLibs {

    /**
     * Both operands are literals, so the outcome is fixed: "_develop" differs from "yingyongbao",
     * equals returns false, and the value after the colon is used. Because the initialiser calls a
     * method, the field is not a compile-time constant; it is set during class initialisation and
     * is not inlined into classes that read it.
     */
    public static final String AIP_HOST = "_develop".equals("yingyongbao") ? "8083" : "";
    /**
     * Same fixed comparison as AIP_HOST; only the string in the true branch differs.
     */
    public static final String AIP_HOST_TWO = "_develop".equals("yingyongbao") ? "8081" : "";
    public static final String AIP_HOST_BASE = "_develop".equals("yingyongbao") ? "8080" : "";
    /**
     * AIP_HOST_PAY and AIP_HOST_PAY_PAYCLE have the same true-branch string, so the two fields are
     * equal whichever branch is taken.
     */
    public static final String AIP_HOST_PAY = "_develop".equals("yingyongbao") ? "8086" : "";
    public static final String AIP_HOST_MESSAGE = "_develop".equals("yingyongbao") ? "8060" : "";//消息推送
    /**
     * Duplicates AIP_HOST_PAY's value in both branches, so changing one without the other makes
     * them diverge.
     */
    public static final String AIP_HOST_PAY_PAYCLE = "_develop".equals("yingyongbao") ? "8086" : "";//传客码

    /**
     * Follows the same pattern as the fields above, with its own true-branch string.
     */
    public static final String  AIP_HOST_DISCONT = "_develop".equals("yingyongbao") ? "8087" : "";

    /**
     * 登录 输入图形验证码
     */
    public static final String LOGIN_AIP = "/ucenter/captcha/rlogin";
    /**
     * 登录 发送短信
     */
    public static final String LOGIN_SAND_SMS = "/ucenter/captcha/send";
    /**
     * 密码登录 的初始密码
     */
    public static final String LOGIN_INIT_PASSWORD = "/ucenter/initpwd";

    /**
     * 登录密码
     */
    public static final String LOGIN_PASSWORD = "/ucenter/login";

    /**
     * 获取登录用户数据
     */
    public static final String LOGIN_GET_USER = "/ucenter/userinfo";
    /**
     * 修改登录用户数据
     */
    public static final String LOGIN_RESET_USER = "/ucenter/user";
    /**
     * 修改登录密码
     */

    public static final String LOGIN_CHANGE_PASSWORD = "/ucenter/updatepwd";

    /**
     * 忘记密码
     */

    public static final String LOGIN_FORGET_PASSWORD = "/ucenter/resetpwd";
    /**
     * 登录绑定手机
     */

    public static final String LOGIN_BIND_PHONE = "/ucenter/thirdaccount/bindMobile";

    /**
     * 微信登录
     */

    public static final String LOGIN_WX_LOGIN = "/ucenter/wechat/rlogin";

    /**
     * 修改电话号码
     */

    public static final String LOGIN_CHANGE_PHONE = "/ucenter/mobilechange";
    /**
     * 机场信息
     */

    public static final String  SERVER_IP_AIRPORT_LIST = "/basicdata/v1.0/p/airports/spell?";
    /**
     * 航班信息
     */
    public static final String  SERVER_IP_PRICE_PICKUP = "/basicdata/v1.0/p/flights/fnums?";

    /**
     * 航班所在城市
     */
    public static final String  SERVER_IP_CITY_PICKUP = "/basicdata/v1.0/p/flights/city?";

    /**
     * 机场之间的价格
     */

    public static final String  SERVER_IP_CAR_LIST = "/price/v1.0/c/airportPickupPrice?";

    /**
     * 出发地车辆列表
     */
    public static final String  SERVER_SEND_IP_CAR_LIST = "/price/v1.0/c/airportTransferPrice?";


    /**
     * 出发地搜索
     */
    public static final String  SERVER_IP_CITY_LIST = "/basicdata/v1.0/p/inlandOrForeignCities?";

    /**
     * 获取首页数据
     */
    public static final String SERVER_IP_HOME = "/basicdata/v1.0/p/capp/index";

    /**
     * 首页当前天气
     */
    public static final String HOME_CURRENT_WEATHER = "/basicdata/v1.0/p/weather/current";

    /**
     * 出发地所有的城市列表
     */
    public static final String  SERVER_CITY_GROUP = "/basicdata/v1.0/p/cities/groups";


    /**
     * 出发地搜索全部城市排序不分类
     */

    public static final String  SERVER_IP_CITY_LIST_ALL = "/basicdata/v1.0/p/cities/group?";
    /**
     * 城市推荐
     */
    public static final String  SERVER_IP_DESTINATION = "/ocenter/v1.0/c/order/listline";

    /**
     * 模糊搜索国家
     */
    public static final String  SERVER_CITY_CODE= "/basicdata/v1.0/p/countriesGroupByInitial";

    /**
     * 模糊搜索全球机场
     */
    public static final String FUZZY_SERVER_AIR_LINE = "/basicdata/v1.0/p/flight?";

    /**
     * 城市景点(支付后)
     */
    public static final String  SERVER_IP_PAY_DESTINATION = "/basicdata/v1.0/p/capp/discover/line/";

    /**
     * 包车获取当前城市的车辆信息
     */
    public static final String  SERVER_IP_BUS_CARLIST = "/price/v1.0/c/charteredTravelPrice?";

    /**
     * 包车城市线路
     */
    public static final String  SERVER_IP_BUS_CIRCUIT = "/basicdata/v1.0/p/cityRoute?";

    /**
     * 包车热门目的地
     */
    public static final String HOME_HOT_DESTINATION = "/basicdata/v1.0/p/city/hot";
    /**
     * 包车搜索上车地点和下车地点
     */
    public static final String  PLACE_SEARCH= "/ocenter/v1.0/c/daily/placeSearch";
    /**
     * 地点搜索城市
     */
    public static final String  SERVER_IP_GITY_SEEK = "/basicdata/v1.0/maps/place/search?";
    /**
     * 包车预定
     */
    public static final String CHARTERED_ORDER = "/ocenter/v1.0/c/order/daily/create";

    /**
     * 包车市内一日游列表搜索
     */

    public static final String CHOOSE_CAR = "/ocenter/v1.0/c/daily/charterPriceList";
    /**
     * 参只有上海市内一日游信息接口 getLineDailyTravelPrice
     */

    public static final String LINE_DAILY_CARS = "/ocenter/v1.0/c/order/getcappprice";
    /**
     * 包车市内一日游预定接口
     */
    public static final String LINE_DAILY_ORDER = "/ocenter/v1.0/c/order/creation/line";
    /**
     * 市内一日游列表接口
     */
    public static final String ORDER_LIST = "/native/v1.0/c/userOrder/list";
    /**
     * 订单取消详情接口
     */
    public static final String CANCEL_ORDER_INFO = "/ocenter/v1.0/c/order/cancel/info";
    /**
     * 订单取消接口
     */

    public static final String CANCEL_ORDER = "/ocenter/v1.0/c/order/user/cancel";

    /**
     * 推荐
     */

    public static final String HOME_HOT_COMMEND = "/native/v1.0/recommend/c/hot/product";
    /**
     * 用户推送开关状态接口
     */

    public static final String PUSH_END_USERINFO = "/msg/app/v1.0/r/exit";

    /**
     * 用户推送更新接口
     */
    public static final String PUSH_USERINFO = "/msg/app/v1.0/r/info";

    /**
     * 推送的消息
     */
    public static final String MEASAGE_LIST = "/msg/app/v1.0/mrr/list";
    /**
     * 更新标记状态
     */
    public static final String MEASAGE_UPDATAITEM = "/msg/app/v1.0/mrr/update";

    /**
     * 直接显示整个站点或城市
     */
    public static final String SERVER_ORDER_IP_SHOW = "/basicdata/v1.0/sim/city?";

    /**
     * 订单列表
     */
    public static final String ORDERS_DETAILS = "/ocenter/v1.0/c/order/orders?page=%1$s&pageSize=10";


    /**
     * 订单列表详情
     */
    public static final String ORDERS_DETAIL = "/ocenter/v1.0/c/order/%1$s/details";

    /**
     * 订单列表 --接机
     */
    public static final String ORDERS_PICKUP = "/ocenter/v1.0/c/order/pickUp";
    /**
     * 订单列表 --送机
     */
    public static final String ORDERS_SEND = "/ocenter/v1.0/c/order/dropOff";

    /**
     * 订单列表 --接机修改
     */
    public static final String ORDERS_PICKUP_AMEND = "/ocenter/v1.0/c/order/pickup/edit";

    /**
     * 订单列表 --送机修改
     */

    public static final String ORDERS_SEND_AMEND = "/ocenter/v1.0/c/order/dropOff/edit";

    /**
     * 包车修改数据
     */
    public static final String ORDERS_DAILY_AMEND = "/ocenter/v1.0/c/order/daily/edit";

    /**
     * 市内一日游修改数据
     */

    public static final String ORDERS_LINE_DAILY_AMEND = "/ocenter/v1.0/c/order/line/edit";

    /**
     * Ends in the same /c/order/dropOff/edit tail as ORDERS_SEND_AMEND but sits under the
     * transaction prefix rather than ocenter, so the two are distinct paths.
     */
    public static final String ORDERS_CANCEL = "/transaction/v1.0/c/order/dropOff/edit";

    /**
     * 包车下单
     */
    public static final String ORDERS_DAILY = "/ocenter/v1.0/c/order/daily";

    /**
     * 订单清除列表
     */
    public static final String ORDERS_ClEAR = "/ocenter/v1.0/c/order/cancel";

    /**
     * 支付宝支付
     */
    public static final String ODRER_ZFB_PAY = "/transaction/alipay/v1.0/c/app/orderString";

    /**
     * 支付宝支付完成 同步回调 获取支付信息显示
     */
    public static final String ODRER_ZFB_PAY_INFO = "/transaction/alipay/v1.0/c/app/tradeQuery";

    /**
     * 微信支付
     */
    public static final String ODRER_WX_PAY = "/transaction/wechat/v1.0/c/pay/unifiedOrder";

    /**
     * 微信支付完成后 获取支付信息显示
     */
    public static final String ODRER_WX_PAY_INFO = "/transaction/wechat/v1.0/c/pay/queryOrder";

    /**
     * 订单保险显示
     */
    public static final String ODRER_ORDRER_PROTECT = "/ocenter/v1.0/c/order/insurance";


    //手机银联快捷支付
    public static final String ODRER_PAY_BANK_ADD = "/transaction/payeco/v1.0/c/accpay/smcode/send";

    /**
     * Sits under the same transaction/payeco/v1.0/c prefix as ODRER_PAY_BANK_ADD but continues
     * with dna/fpay instead of accpay.
     */
    public static final String ODRER_PAY_BANK_ALL_ADD = "/transaction/payeco/v1.0/c/dna/fpay";
    /**
     * 银行卡属地
     */
    public static final String ODRER_PAY_BANK_GTEINFO = "/transaction/payeco/v1.0/bankcard/info";
    /**
     * 银行卡列表
     */
    public static final String ODRER_PAY_BANK_LIST = "/transaction/bankacc/v1.0/c/accounts";
    /**
     * 删除银行卡
     */
    public static final String ODRER_PAY_CLEAR_BANK = "/transaction/bankacc/v1.0/c/account/del";
    /**
     * 完成支付回调 获取支付信息显示
     */
    public static final String ODRER_PAY_GETPAY_INFO = "/transaction/payeco/v1.0/c/payment/query";

    //使用快捷支付支付
    public static final String ODRER_PAY_SMS_PAY = "/transaction/payeco/v1.0/c/accpay/pay";

    //Sms余额支付界面查询结果
    public static final String ODRER_PAY_RESULT = "/transaction/payeco/v1.0/c/acc/payment/query";


    //清除保险
    public static final String ODRER_CLEAR_INSURANCE = "/ocenter/v1.0/c/order/insurance/delayFillIn";


    /**
     * 可用奖励积分
     */
    public static final String INGOTS = "/transaction/rewardPoint/v2.0/c/account/can_use";

    /**
     * 版本更新信息
     */
    public static final String APP_PUDATA = "/version/v1.0/updateInfo";
    /**
     * 上车地点
     */
    public static final String BOARDING_LOCATION = "/basicdata/v1.0/maps/place/search";
    //---------自定义的方法---------///

    public static String getOrdersListUrl(int pager) {
        // String.format puts the int into the %1$s slot, while pageSize stays fixed at 10; pager 3
        // gives "/ocenter/v1.0/c/order/orders?page=3&pageSize=10". Zero or negative values pass
        // through unchanged.
        return String.format(ORDERS_DETAILS, pager);
    }

    /**
     * The id is inserted as-is, with no URL encoding, so characters such as a slash change the
     * path shape; orderId "A1" gives "/ocenter/v1.0/c/order/A1/details", and a null id yields the
     * text "null" in that slot.
     */
    public static String getOrdersDetaLils(String orderId) {
        return String.format(ORDERS_DETAIL, orderId);
    }


    /**
     * 用户评价
     */
    public static final String USER_APPRAISE = "/transaction/v1.0/c/order/userComments";
    /**
     * 获取订单用户
     */
    public static final String USER_APPRAISE_LIST = "/ocenter/v1.0/c/order/availableComments";

    /**
     * SIM卡订单
     */
    public static final String SIM_GTE_SIM = "/transaction/simcard/v1.0/c/simcard/all";

    /**
     * Shares the /transaction/simcard/v1.0/c/simcard prefix with the other SIM paths except
     * SIM_PAY_PRE, which drops the second simcard segment.
     */
    public static final String SIM_GETSIMCARD_INFO = "/transaction/simcard/v1.0/c/simcard/apply";
    /**
     * 绑定SIM卡
     */
    public static final String SIM_BINDINGSIM = "/transaction/simcard/v1.0/c/simcard/bind";
    /**
     * 绑定SIM卡获取短信
     */
    public static final String SIM_BINDINGSIM_SENDSMS = "/transaction/simcard/v1.0/c/simcard/sms";
    /**
     * sim套餐图
     */
    public static final String SIM_FLOWLIST = "/transaction/simcard/v1.0/c/simcard/allSets";
    /**
     * sim卡的预购
     */
    public static final String SIM_PAY_PRE = "/transaction/simcard/v1.0/c/orderCardSets";
    /**
     * sim卡作废申请
     */
    public static final String SIM_ANCCEL_GET = "/transaction/simcard/v1.0/c/simcard/discardApply";

    /**
     * 清除sim
     */
    public static final String SIM_CLEAR_CRAD = "/transaction/simcard/v1.0/c/simcard/unbind";


    /**
     * ******************braintree支付***************
     */
    public static final String GETBRAINTREETOKEN = "/transaction/braintree/v1.0/c/app/token?payAmount=";

    /**
     * Companion of GETBRAINTREETOKEN under the braintree prefix; unlike that path it has no
     * trailing parameter name.
     */
    public static final String POSTNONCE = "/transaction/braintree/v1.0/c/app/pay";
    /**
     * 意见反馈
     */
    public static final String LOGIN_POINIPN = "/ucenter/feedback/add";
    //获取userid和token
    public static final String IM_GETUSERINFO = "/mcenter/im/v1.0/a/user/info";
    //获取用户的token
    public static final String IM_GETUSERTOKEN = "/mcenter/im/v1.0/a/user/register";
    //获取订单状态
    public static final String IM_ORDER_STATE = "/ocenter/v1.0/c/order/onservice";

    //未读消息
    public static final String MEASAGE_IM_SENDJPUSH = "/msg/app/v1.0/mrr/count";

    //阅读
    public static final String MEASAGE_SENDJPUSH = "/msg/app/v1.0/mrr/received";


    //******************优惠劵***********************
    public static final String DISCONT_MAXIMUM = "/market/coupon/v1.0/cApp/api/highest/coupon";//最大优惠卷

    /**
     * Shares the /market/coupon/v1.0/cApp/api prefix with every coupon path here, and none of them
     * ends in a question mark.
     */
    public static final String DISCONT_POPUP = "/market/coupon/v1.0/cApp/api/exits";//弹窗接口

    /**
     * Ends in newUser/register, while DISCONT_WEB_INFO ends in invitation/newUser, so the two are
     * distinct paths despite both naming new users.
     */
    public static final String DISCONT_POPUP_NON = "/market/coupon/v1.0/cApp/api/newUser/register";//无弹窗的优惠卷

    /**
     * DISCONT_MAXIMUM ends in highest/coupon and DISCONT_LIST_ORDER in use/highest/coupon, so the
     * three differ only in the segments before coupon.
     */
    public static final String DISCONT_USERLIST = "/market/coupon/v1.0/cApp/api/list/coupon";//用户优惠卷信息

    public static final String DISCONT_LIST_ORDER = "/market/coupon/v1.0/cApp/api/use/highest/coupon";//订单优惠券

    /**
     * No helper in this class fills the coupon paths; only the two order templates above have
     * format methods.
     */
    public static final String DISCONT_WEB_INFO = "/market/coupon/v1.0/cApp/api/invitation/newUser";//页面数据

}
