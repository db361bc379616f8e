// Stand-in for the AMap 3D map SDK (com.amap.api.maps), whose renderer is native code that can't
// run on a JVM here: where a tile layer's tiles come from.
package com.amap.api.maps.model;

public interface TileProvider {

    /** In px. */
    int getTileWidth();

    /** In px. */
    int getTileHeight();
}
