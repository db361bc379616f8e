// Stand-in for Rong Cloud IMLib (io.rong), not served here: hears how a customer-service session
// goes.
package io.rong.imlib;

import java.util.List;

import io.rong.imlib.model.CSGroupItem;
import io.rong.imlib.model.CustomServiceMode;

public interface ICustomServiceListener {

    void onSuccess(CustomServiceConfig config);

    void onError(int code, String msg);

    void onModeChanged(CustomServiceMode mode);

    void onQuit(String msg);

    void onPullEvaluation(String dialogId);

    void onSelectGroup(List<CSGroupItem> groups);
}
