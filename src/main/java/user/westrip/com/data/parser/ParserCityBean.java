/*
 * Copies name, lat, lng and formattedAddress from a JSON object into a new PoiBean and keeps the
 * coordinates as strings; optString gives an empty string for any missing key.
 */
package user.westrip.com.data.parser;

import org.json.JSONObject;

import user.westrip.com.data.bean.PoiBean;

public class ParserCityBean {

    public PoiBean parseObject(JSONObject jsonObject) throws Exception {

        PoiBean cityBean = new PoiBean();
        cityBean.placeName = jsonObject.optString("name");
        cityBean.placeLat = jsonObject.optString("lat");
        cityBean.placeLng = jsonObject.optString("lng");
        cityBean.placeAddress = jsonObject.optString("formattedAddress");
        return cityBean;
    }

}
