// Stand-in for the AMap 3D map SDK (com.amap.api.maps), whose renderer is native code that can't
// run on a JVM here: a tile layer on the map, made from TileOverlayOptions.
package com.amap.api.maps.model;

public class TileOverlay {

    private final TileOverlayOptions options;

    public TileOverlay(TileOverlayOptions options) {
        this.options = options;
    }

    public TileProvider getTileProvider() {
        return options.getTileProvider();
    }

    public float getZIndex() {
        return options.getZIndex();
    }
}
