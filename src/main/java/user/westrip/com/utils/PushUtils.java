/*
 * Builds and posts status-bar notifications for push messages, and cancels them. showNotification
 * takes its title and text from pushTitle and pushContent, which use the app name or an empty
 * string when the input is empty. It adds a tap action only when getIntent maps the message type
 * to a screen. The notification ID comes from targetId through CommonUtils.getStrNumber, so a
 * later push whose targetId maps to the same number replaces the earlier one.
 * cancelItemNotification uses the same mapping to remove it.
 */
package user.westrip.com.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import user.westrip.com.R;
import user.westrip.com.activity.IMChatActivity;
import user.westrip.com.data.bean.PushMessageBean;
import user.westrip.com.newframe.app.MyApplication;

public class PushUtils {

  /**
   * 获取通知的标题
   *
   * @param context 上下文
   * @param title 推送的标题
   */
  public static String pushTitle(Context context, String title) {
    return TextUtils.isEmpty(title) ? context.getString(R.string.app_name) : title;
  }

  /**
   * 获取通知的内容
   *
   * @param message 推送消息内容
   */
  public static String pushContent(String message) {
    return TextUtils.isEmpty(message) ? "" : message;
  }

  /**
   * 显示状态栏通知提醒
   */
  public static void showNotification(PushMessageBean pushMessageBean) {
    Context context = MyApplication.getAppContext();
    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    Notification.Builder builder = new Notification.Builder(context);//获取构建对象
    builder.setContentTitle(pushTitle(context, pushMessageBean.title));//设置下拉列表中的标题
    String content = pushContent(pushMessageBean.message);
    builder.setContentText(content);//设置上下文内容
    builder.setTicker(content);//设置在状态栏的通知提示信息
    builder.setWhen(System.currentTimeMillis());//设置通知时间
    builder.setPriority(Notification.PRIORITY_MAX);//设置该通知优先级
    builder.setOngoing(false);//ture，设置他为一个正在进行的通知。他们通常是用来表示一个后台任务,用户积极参与(如播放音乐)或以某种方式正在等待,因此占用设备(如一个文件下载,同步操作,主动网络连接)
    builder.setDefaults(Notification.DEFAULT_ALL);
    long[] ss = {300, 100, 300, 100};
    builder.setVibrate(ss);//震动
    // Lollipop and later use the drawable icon, while older versions use the mipmap one.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
      builder.setSmallIcon(R.drawable.icon);
    else
      builder.setSmallIcon(R.mipmap.icon);

    builder.setAutoCancel(true);//打开程序后图标消失
    Intent intent = getIntent(context, pushMessageBean);
    if (intent != null) {
      // FLAG_CANCEL_CURRENT drops a matching pending intent that already exists, so the tap
      // carries this message's extras rather than stale ones.
      PendingIntent pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
      builder.setContentIntent(pendingIntent);
    }
    Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle(builder);
    bigTextStyle.bigText(content);
    Notification notification = bigTextStyle.build();
    // Plain assignment replaces every flag the builder set, leaving only auto-cancel.
    notification.flags = Notification.FLAG_AUTO_CANCEL;//通知公告被点击后自动消失
    //给通知一个ID，若ⅠD相同的通知后来者会把前者覆盖。
    notificationManager.notify(CommonUtils.getStrNumber(pushMessageBean.targetId), notification);
  }

  /**
   * 清除所有的通知栏
   */
  public static void cancelAllNotification(Context context) {
    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.cancelAll();
  }

  /**
   * 清除对应ID的通知栏
   */
  public static void cancelItemNotification(Context context, String notificationId) {
    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.cancel(CommonUtils.getStrNumber(notificationId));
  }

  private static Intent getIntent(Context context, PushMessageBean pushMessageBean) {
    Intent intent = null;
    // Only type 1 creates an intent. Any other type returns null, and the notification then opens
    // nothing when tapped.
    switch (pushMessageBean.type) {//消息类型(1=IM会话消息)
      case 1:
        intent = new Intent(context, IMChatActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The extra key is "serviceId" when IMObservableUtils.isImService accepts the target, and
        // "targetId" otherwise. The value is the targetId in both cases.
        intent.putExtra(IMObservableUtils.isImService(pushMessageBean.targetId) ? "serviceId" : "targetId", pushMessageBean.targetId);
        break;
      default:
        break;
    }
    return intent;
  }

}
