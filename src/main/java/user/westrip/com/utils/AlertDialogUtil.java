/*
 * Hands an Activity caller's dialog request unchanged to AlertDialogUtils and returns whatever
 * dialog that class gives back.
 */
package user.westrip.com.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Same dialog as AlertDialogUtils.showAlertDialog(Context, boolean, ...), for callers holding an
 * Activity.
 */
public class AlertDialogUtil {

    public static AlertDialog showAlertDialog(Activity activity, boolean isCancelable,
                                              String title, String message,
                                              String positiveText, String nagetiveText,
                                              DialogInterface.OnClickListener positiveListener,
                                              DialogInterface.OnClickListener negativeListener) {
        // The Activity goes in as the Context argument; title, message, both button texts and both
        // listeners pass through in the same order.
        return AlertDialogUtils.showAlertDialog(activity, isCancelable, title, message,
                positiveText, nagetiveText, positiveListener, negativeListener);
    }
}
