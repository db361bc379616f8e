package user.westrip.com.data.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * Place search reply: {"code": 200, "data": {"places": [place, ...]}} gives an ArrayList of
 * PoiBean, each read by ParserCityBean; no "places" gives null. Any other code comes back to the
 * screen as onDataRequestOther(code, desc).
 */
public class ParserListNo extends ImplParser {

    /**
     * The "data" object of the reply.
     */
    @Override
    public Object parseObject(JSONObject jsonObject) throws Throwable {
        JSONArray places = jsonObject.optJSONArray("places");
        if (places == null) {
            return null;
        }
        return parseArray(places);
    }

    @Override
    public List<Object> parseArray(JSONArray jsonArray) throws Throwable {
        ParserCityBean parserCityBean = new ParserCityBean();
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            list.add(parserCityBean.parseObject(jsonArray.getJSONObject(i)));
        }
        return list;
    }
}
