/*
 * Builds and shows AppCompat alert dialogs, with one, two or three buttons, optional titles and
 * optional cancelability. Each overload chains AlertDialog.Builder calls and ends with show(), so
 * the dialog is on screen when the method returns. The caller gets the dialog back and can dismiss
 * it later. The context must be able to host a window, such as a running Activity, and calls
 * belong on the main thread.
 */
package user.westrip.com.xyjframe.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Builds and shows alert dialogs; each method returns the dialog it showed.
 */
public class DialogUtils {

    /**
     * The default title and button texts, used by the overloads whose callers give no title or
     * button text.
     */
    private static final String DEFAULT_TITLE = "提示";
    private static final String DEFAULT_POSITIVE = "确定";
    private static final String DEFAULT_NEGATIVE = "取消";

    /**
     * Title and message with one confirm button.
     */
    public static AlertDialog showAlertDialog(Context context, String message) {
        // A null button listener still closes the dialog when the button is tapped, so this
        // confirm button only dismisses it.
        return new AlertDialog.Builder(context)
                .setTitle(DEFAULT_TITLE)
                .setMessage(message)
                .setPositiveButton(DEFAULT_POSITIVE, null)
                .show();
    }

    /**
     * No title, one button with the given text.
     */
    public static AlertDialog showAlertDialogOneBtn(Context context, String message, String positiveText) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positiveText, null)
                .show();
    }

    /**
     * The caller gives the title and the confirm action; the button keeps the default confirm
     * text.
     */
    public static AlertDialog showAlertDialog(Context context, String title, String message,
                                              DialogInterface.OnClickListener positiveListener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(DEFAULT_POSITIVE, positiveListener)
                .show();
    }

    /**
     * Passes on to the two-button overload below, filling in the default cancel text for the
     * second button.
     */
    public static AlertDialog showAlertDialog(Context context, String title, String message,
                                              String positiveText,
                                              DialogInterface.OnClickListener positiveListener,
                                              DialogInterface.OnClickListener negativeListener) {
        return showAlertDialog(context, title, message, positiveText, DEFAULT_NEGATIVE,
                positiveListener, negativeListener);
    }

    /**
     * Positive and negative buttons; either listener may be null, and then that button only
     * dismisses the dialog.
     */
    public static AlertDialog showAlertDialog(Context context, String title, String message,
                                              String positiveText, String negativeText,
                                              DialogInterface.OnClickListener positiveListener,
                                              DialogInterface.OnClickListener negativeListener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }

    /**
     * With isCancelable false, neither the back key nor a tap outside the dialog closes it, so the
     * user must press a button.
     */
    public static AlertDialog showAlertDialog(Context context, boolean isCancelable,
                                              String title, String message,
                                              String positiveText, String negativeText,
                                              DialogInterface.OnClickListener positiveListener,
                                              DialogInterface.OnClickListener negativeListener) {
        return new AlertDialog.Builder(context)
                .setCancelable(isCancelable)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }

    /**
     * Adds a neutral button, which AlertDialog places apart from the positive and negative pair.
     */
    public static AlertDialog showAlertDialog(Context context, String title, String message,
                                              String positiveText, String negativeText, String neutralText,
                                              DialogInterface.OnClickListener positiveListener,
                                              DialogInterface.OnClickListener negativeListener,
                                              DialogInterface.OnClickListener neutralListener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .setNeutralButton(neutralText, neutralListener)
                .show();
    }

    /**
     * A single button with custom text and action, and with the dialog's cancelability set by the
     * caller.
     */
    public static AlertDialog showAlertDialog(Context context, boolean isCancelable,
                                              String title, String message,
                                              String positiveText, DialogInterface.OnClickListener positiveListener) {
        return new AlertDialog.Builder(context)
                .setCancelable(isCancelable)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .show();
    }

    /**
     * One confirm button; the title is shown only when isNeedTitle.
     */
    public static AlertDialog showAlertDialog(Context context, boolean isCancelable, boolean isNeedTitle,
                                              String title, String message) {
        // The builder is kept in a variable so that the title can be added only when needed.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setCancelable(isCancelable)
                .setMessage(message)
                .setPositiveButton(DEFAULT_POSITIVE, null);
        // When the title is left off, the dialog has no title area at all, whatever the title
        // argument holds.
        if (isNeedTitle) {
            builder.setTitle(title);
        }
        return builder.show();
    }
}
