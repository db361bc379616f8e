/*
 * A static facade over DialogUtils. Every method forwards its arguments unchanged and returns
 * whatever DialogUtils returns, adding no logic of its own. The overloads differ only in which
 * texts, listeners and flags they accept. Those returning a support-library AlertDialog give
 * callers a handle to dismiss the dialog later.
 */
package user.westrip.com.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import user.westrip.com.xyjframe.util.DialogUtils;

public class AlertDialogUtils {
	
	//直接显示对话框，仅显示确定按钮，有标题
	public static void showAlertDialog(Context context, String message) {
		DialogUtils.showAlertDialog(context, message);
	}
	
	//直接显示对话框，仅显示确定按钮，无标题，要设置按钮文字
	public static void showAlertDialogOneBtn(Context context, String message, String positiveText) {
		DialogUtils.showAlertDialogOneBtn(context, message, positiveText);
	}
	
	/**
	 * context
	 * title:标题
	 * message:消息
	 * positiveListener OnClickListener 确定回调
	 * 
	 */
	public static void showAlertDialog(Context context, String title, String message,
			DialogInterface.OnClickListener positiveListener) {
		// Only a positive listener is passed; the button text is left to DialogUtils.
		DialogUtils.showAlertDialog(context, title, message, positiveListener);
	}
	
	/**
	 * context
	 * title
	 * message
	 * positiveText
	 * positiveListener
	 * negativeListener
	 * 有按钮的对话框
	 */
	public static AlertDialog showAlertDialog(Context context, String title, String message,
			String positiveText, 
			DialogInterface.OnClickListener positiveListener,
			DialogInterface.OnClickListener negativeListener){
		// One positive text with both a positive and a negative listener; no negative text is
		// passed.
		return DialogUtils.showAlertDialog(context, title, message, 
				positiveText, positiveListener, negativeListener);
	}
	
	public static AlertDialog showAlertDialog(Context context, boolean isCancelable,
			String title, String message,
			String positiveText, String nagetiveText,
			DialogInterface.OnClickListener positiveListener,
			DialogInterface.OnClickListener negativeListener){
		// Forwards isCancelable along with separate positive and negative texts and listeners.
		return DialogUtils.showAlertDialog(context, isCancelable,
				title, message, positiveText, nagetiveText, 
				positiveListener, negativeListener);
	}

	/**
	 * context
	 * title
	 * message
	 * positiveText
	 * positiveListener
	 * negativeListener
	 * 有按钮的对话框
	 */
	public static AlertDialog showAlertDialog(Context context, String title, String message,
											  String positiveText,String nagetiveText,
											  DialogInterface.OnClickListener positiveListener,
											  DialogInterface.OnClickListener negativeListener){
		// Same as the isCancelable overload above but without that flag, so cancelability is
		// whatever DialogUtils chooses.
		return DialogUtils.showAlertDialog(context, title, message,
				positiveText,nagetiveText, positiveListener, negativeListener);
	}

	public static AlertDialog showAlertDialogCancelable(Context context, String title, String message,
														String positiveText,
														DialogInterface.OnClickListener positiveListener,
														DialogInterface.OnClickListener negativeListener){
		// Passes exactly the same arguments to the same DialogUtils overload as the title,
		// message, positiveText and two-listener method; no cancelable value is passed.
		return DialogUtils.showAlertDialog(context, title, message,
				positiveText, positiveListener, negativeListener);
	}
	/**
	 * 显示三个按钮的对话框
	 */
	public static AlertDialog showAlertDialog(Context context, String title, String message,
			String positiveText, String negativeText, String neutralText,
			DialogInterface.OnClickListener positiveListener,
			DialogInterface.OnClickListener negativeListener,
			DialogInterface.OnClickListener neutralListener){
		// The three texts pair in order with the three listeners: positive, negative, neutral.
		return DialogUtils.showAlertDialog(context, title, message,
				positiveText, negativeText, neutralText,
				positiveListener, negativeListener, neutralListener);
	}
	
	public static AlertDialog showAlertDialog(Context context, boolean isCancelable,
			String title, String message,
			String positiveText, DialogInterface.OnClickListener positiveListener){
		// One button with its listener, plus the isCancelable flag.
		return DialogUtils.showAlertDialog(context,isCancelable,
				title,message,positiveText,positiveListener);
	}
	
	public static AlertDialog showAlertDialog(Context context, boolean isCancelable,boolean isNeedTitle,
			String title, String message){
		// No buttons or listeners; isNeedTitle is passed along with the title.
		return DialogUtils.showAlertDialog(context, isCancelable, isNeedTitle, title, message);
	}
}
