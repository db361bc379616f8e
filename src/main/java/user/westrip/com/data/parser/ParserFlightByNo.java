package user.westrip.com.data.parser;

import org.json.JSONObject;

import user.westrip.com.data.bean.FlightBean;
import user.westrip.com.utils.JsonUtils;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * Flight search reply: {"code": 200, "data": [flight, ...]} gives an ArrayList of FlightBean
 * (ImplParser maps each element through parseObject). Any other code comes back to the screen as
 * onDataRequestOther(code, desc).
 */
public class ParserFlightByNo extends ImplParser {

    @Override
    public Object parseObject(JSONObject jsonObject) throws Throwable {
        return JsonUtils.INSTANCE.getGson().fromJson(jsonObject.toString(), FlightBean.class);
    }
}
