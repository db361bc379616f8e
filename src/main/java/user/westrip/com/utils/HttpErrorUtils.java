package user.westrip.com.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpErrorUtils {

    /**
     * Shows the error of a failed request as a toast: the server's "desc" when the reply text is
     * the server's JSON envelope, otherwise the text itself.
     */
    public static void RequestErrorToals(String errorText) {
        try {
            JSONObject reply = new JSONObject(errorText);
            CommonUtils.showToast(reply.optString("desc", errorText));
        } catch (JSONException e) {
            CommonUtils.showToast(errorText);
        }
    }
}
