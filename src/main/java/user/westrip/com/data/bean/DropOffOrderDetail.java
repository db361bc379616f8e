/*
 * Holds the details of a drop-off order as package-private fields with no accessors: time, flight,
 * airport and service address with their Poi values, and the check-in assist choice and its fee.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import user.westrip.com.data.hostbean.Poi;

public class DropOffOrderDetail implements Serializable {
    
    Date  dropoffServiceTime    ;//送机日期
    String  flightNo              ;//航班号
    String  dropoffAirportName    ;//机场名称
    String  dropoffAirportCode    ;//机场代码
    String  dropoffAirportAddress ;//机场地址
    String  dropoffAirportAddressDetails;//机场地址详情
    int  dropoffAssistCheckin     ;//是否协助办理登机手续
    BigDecimal drooiffAssistCheckinFee;//协助办理登机手续费用
    String  dropoffServiceAddress ;//送机地址
    String  dropoffServiceAddressDetails;//送机地址详情
    Poi dropoffAirportPoi;
    Poi  dropoffServiceAddressPoi;

}
