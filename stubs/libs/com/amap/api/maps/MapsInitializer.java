// Stand-in for the AMap 3D map SDK (com.amap.api.maps), whose renderer is native code that can't
// run on a JVM here: the SDK-wide settings.
package com.amap.api.maps;

public class MapsInitializer {

    private static boolean loadWorldGridMap;

    /** true asks for the world map outside China. */
    public static void loadWorldGridMap(boolean load) {
        loadWorldGridMap = load;
    }

    public static boolean isLoadWorldGridMap() {
        return loadWorldGridMap;
    }
}
