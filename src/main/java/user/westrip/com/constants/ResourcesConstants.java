/*
 * Holds fixed names, default version numbers, a file suffix and cache path strings used by
 * resource handling code.
 */
package user.westrip.com.constants;

/**
 * 资源服务 相关常量
 */
public class ResourcesConstants {
    /**
     * 原生资源数据库名
     */
    public static final String RESOURCES_LOCAL_NAME = "xyj";
    /**
     * h5资源数据库名
     */
    public static final String RESOURCES_H5_NAME = "h5";
    /**
     * 原生默认资源数据库版本
     */
    public static final int RESOURCES_DB_VERSION_DEFAULT = 1;
    /**
     * H5默认资源数据库版本
     */
    public static final int RESOURCES_H5_VERSION_DEFAULT = 19113;
    /**
     * 本地资源包后缀
     */
    public static final String RESOURCES_LOCAL_ZIP = ".apk";


    public static final String RESOURCES_PATH="cache";


    /**
     * An absolute file URL into the cache folder of the app's own package directory, ending in a
     * slash so file names can be appended.
     */
    public static final  String APP_CACHE="file:///data/data/user.westrip.com/cache/";

}
