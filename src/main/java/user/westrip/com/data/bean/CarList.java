package user.westrip.com.data.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Car list response for one ride: the candidate cars, plus the distance, the time and the add-on
 * prices that all of them share. In the sample, money is mixed, with Strings such as "amount" and
 * ints such as "usePrice", so check each field's type before combining them.
 */
public class CarList implements Serializable {

    /**
     {
     "additionalServicePrice": {
     "checkInPrice": "0",
     "childSeatPrice1": "1100",
     "childSeatPrice2": "800",
     "pickupSignPrice": "70000"
     },
     "cars": [
     {
     "adultNumber": "7",
     "additionalValueServices": [
     {
     "cartypeCode": "100",
     "id": 100,
     "logoPic": "",
     "name": "酒店入住",
     "typeCode": "1"
     },
     {
     "cartypeCode": "100",
     "id": 105,
     "logoPic": "",
     "name": "接机牌",
     "typeCode": "1"
     }
     ],
     "additionalValueServicesRemark": {},
     "amount": "606",
     "baggageNumber": "14",
     "cartypeCode": "100",
     "cartypeId": 266,
     "cartypeName": "奔驰威霆",
     "childNumber": "3",
     "createTime": 1594112626000,
     "id": 44061,
     "maxRent": "W150M400",
     "orderAmount": "64",
     "payDeposit": "60",
     "photo": {
     "carIconUrl": "carLists/266_3.png",
     "carTypePhoto": [
     "carLists/266_1.jpg",
     "carLists/266_2.jpg"
     ]
     },
     "poolId": 5047,
     "remainingAmount": "2",
     "remark": "",
     "elongLogoUrl": "http://dimgm.elongstatic.com/www/navImg/product/levelLogo/No516.png",
     "priceDetail": {
     "additionalservice_amount": 57600,
     "fuel_amount": 2600,
     "highbridge_price": 0,
     "insurance_amount": 3600,
     "parking_amount": 0,
     "rental_amount": 640000,
     "expressways_fees": 10000,
     "expressway_basic_insurance": 1000,
     "expressway_full_sum_insurance": 1500,
     "streetcardAmount": 80000,
     "urbanTrafficFees": 1200
     },
     "saleType": 1,
     "status": 1,
     "supportIndependentDiscount": 1,
     "tourMonitorButler": false,
     "usePrice": 628000,
     "providerCode": 2,
     "incrementService": 3
     },
     {
     "adultNumber": "7",
     "additionalValueServices": [
     {
     "cartypeCode": "100",
     "id": 100,
     "logoPic": "",
     "name": "酒店入住",
     "typeCode": "1"
     },
     {
     "cartypeCode": "100",
     "id": 105,
     "logoPic": "",
     "name": "接机牌",
     "typeCode": "1"
     }
     ],
     "additionalValueServicesRemark": {},
     "amount": "606",
     "baggageNumber": "14",
     "cartypeCode": "110",
     "cartypeId": 267,
     "cartypeName": "别克GL8（进口）",
     "childNumber": "5",
     "createTime": 1594112626000,
     "id": 44062,
     "maxRent": "W100M300",
     "orderAmount": "59",
     "payDeposit": "55",
     "photo": {
     "carIconUrl": "carLists/267_3.png",
     "carTypePhoto": [
     "carLists/267_1.jpg",
     "carLists/267_2.jpg"
     ]
     },
     "poolId": 5055,
     "remainingAmount": "2",
     "remark": "",
     "elongLogoUrl": "http://dimgm.elongstatic.com/www/navImg/product/levelLogo/No516.png",
     "priceDetail": {
     "additionalservice_amount": 57600,
     "fuel_amount": 2600,
     "highbridge_price": 0,
     "insurance_amount": 3600,
     "parking_amount": 0,
     "rental_amount": 590000,
     "expressways_fees": 10000,
     "expressway_basic_insurance": 1000,
     "expressway_full_sum_insurance": 1500,
     "streetcardAmount": 80000,
     "urbanTrafficFees": 1200
     },
     "saleType": 1,
     "status": 1,
     "supportIndependentDiscount": 1,
     "tourMonitorButler": false,
     "usePrice": 578000,
     "providerCode": 2,
     "incrementService": 3
     },
     {
     "adultNumber": "7",
     "additionalValueServices": [
     {
     "cartypeCode": "100",
     "id": 100,
     "logoPic": "",
     "name": "酒店入住",
     "typeCode": "1"
     },
     {
     "cartypeCode": "100",
     "id": 105,
     "logoPic": "",
     "name": "接机牌",
     "typeCode": "1"
     }
     ],
     "additionalValueServicesRemark": {},
     "amount": "606",
     "baggageNumber": "14",
     "cartypeCode": "110",
     "cartypeId": 268,
     "cartypeName": "别克GL8（进口）",
     "childNumber": "5",
     "createTime": 1594112626000,
     "id": 44063,
     "maxRent": "W100M300",
     "orderAmount": "59",
     "payDeposit": "55",
     "photo": {
     "carIconUrl": "carLists/268_3.png",
     "carTypePhoto": [
     "carLists/268_1.jpg",
     "carLists/268_2.jpg"
     ]
     },
     "poolId": 5063,
     "remainingAmount": "2",
     "remark": "",
     "elongLogoUrl": "http://dimgm.elongstatic.com/www/navImg/product/levelLogo/No516.png",
     "priceDetail": {
     "additionalservice_amount": 57600,
     "fuel_amount": 2600,
     "highbridge_price": 0,
     "insurance_amount": 3600,
     "parking_amount": 0,
     "rental_amount": 590000,
     "expressways_fees": 10000,
     "expressway_basic_insurance": 1000,
     "expressway_full_sum_insurance": 1500,
     "streetcardAmount": 80000,
     "urbanTrafficFees": 1200
     },
     "saleType": 1,
     "status": 1,
     "supportIndependentDiscount": 1,
     "tourMonitorButler": false,
     "usePrice": 578000,
     "providerCode": 2,
     "incrementService": 3
     }
     ],
     "childSeatNumber": 3,
     "distance": 41.69,
     "endCity": "巴黎",
     "endCityId": 15861,
     "endDate": "2020-08-04 00:00:00",
     "endLocation": "48.85341,2.3488",
     "flagEndCity": 0,
     "flagStartCity": 0,
     "serviceDays": 1,
     "startCity": "巴黎",
     "startCityId": 15861,
     "startDate": "2020-08-03 00:00:00",
     "startLocation": "49.01278,2.5416",
     "estTime": 36,
     "clientIp": "203.0.113.34",
     "enableLocal": 1,
     "poiFlagEnd": 0,
     "poiFlagStart": 0,
     "replenishCartypeCode": [],
     "supportBanner": true,
     "supportChildseat": true,
     "userId": 1563
     }
     */
    public AdditionalServicePrice additionalServicePrice;
    /**
     * Boxed Double, so it is null when the key is missing, and unboxing it into a double without a
     * check throws NullPointerException. estTime arrives as a whole number in the sample (36) but
     * is still read as Double.
     */
    public Double distance;
    public Double estTime;
    public int enableLocal;
    /**
     * serviceWay does not appear in the sample, so it stays 0 unless the server sends it.
     */
    public int serviceWay;

    //无车原因码（1:酒店价格不在费用内 | 2:无符合的车型 / 3:无符合的导服 | 4:导游临时有个工作有餐无餐都可以接受 5非有效城市）
    public int noneCarsState;
    //无车原因说明
    public String noneCarsReason;
    /**
     * Null when the key is absent, so check before iterating. noneCarsState and noneCarsReason
     * carry the reason codes listed above.
     */
    public ArrayList<CarBean> cars;
    /**
     * Boolean rather than boolean: null means the flag was not sent, so compare with Boolean.TRUE
     * instead of unboxing.
     */
    public Boolean supportBanner;
    public Boolean supportChildseat;

}
