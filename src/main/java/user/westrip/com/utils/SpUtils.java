package user.westrip.com.utils;

import android.content.Context;
import android.content.SharedPreferences;

import user.westrip.com.newframe.app.MyApplication;

/**
 * Each value lives in its own preferences file, and `name` is used as both the file name and the
 * key.
 */
public class SpUtils {

  /**
   * Read when the class loads, so MyApplication must have its context ready before first use.
   */
  private static Context mContext = MyApplication.getAppContext();

  /**
   * 储存数据
   * @param name 储存的名称
   * @param value 存储的对应值
   */
  public static void write(String name, String value){
    SharedPreferences sharedPreferences = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    // apply writes asynchronously, so a read straight after sees the in-memory value.
    sharedPreferences.edit().putString(name, value).apply();

  }
  /**
   * 储存bool值
   * @param name 储存的名称
   * @param value 存储的对应值
   */
  public static void write(String name, boolean value){
    SharedPreferences sharedPreferences = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    sharedPreferences.edit().putBoolean(name, value).apply();
  }


  /**
   * 读取数据
   * @param name 储存的名称
   * @return 对应的存储数据
   */
  public static String read(String name){
    SharedPreferences sharedPreferences = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    // A missing key gives "", and readBool gives false.
    return sharedPreferences.getString(name, "");
  }

  /**
   * 读取数据
   * @param name 储存的名称
   * @return 对应的存储数据
   */
  public static boolean readBool(String name){
    SharedPreferences sharedPreferences = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    return sharedPreferences.getBoolean(name, false);
  }


  /**
   * 删除存储数据
   * @param name 储存的名字
   */
  public static void remove(String name){
    SharedPreferences sharedPreferences = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    sharedPreferences.edit().remove(name).apply();
  }


  /**
   * 清空存储数据数据
   * @param name 储存的名字
   */
  public static void clear(String name){
    SharedPreferences sharedPreferences = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    // This empties the whole file called name. When only this class writes there, that file holds
    // one key, so this has the same effect as remove.
    sharedPreferences.edit().clear().apply();
  }

}
