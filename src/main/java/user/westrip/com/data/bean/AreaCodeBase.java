/*
 * Holds one country entry: continent and country ids, area code, names in several forms, currency,
 * a filter string, timestamps and an order id.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;

public class AreaCodeBase implements Serializable {
   public int continentId;
   public int countryId;
   public String areaCode;
   public String isFirst;
   public String countryName;
   public String code;
   public String currency;
   public String enName;
   public String spell;
   public String filter;
   public String created_at;
   public String updated_at;
   public String orderId;
   public String deleted_at;
}
