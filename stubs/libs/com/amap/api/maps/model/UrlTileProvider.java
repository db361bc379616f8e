// Stand-in for the AMap 3D map SDK (com.amap.api.maps), whose renderer is native code that can't
// run on a JVM here: a tile source that names each tile's URL by its x, y and zoom.
package com.amap.api.maps.model;

import java.net.URL;

public abstract class UrlTileProvider implements TileProvider {

    private final int width;
    private final int height;

    public UrlTileProvider(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract URL getTileUrl(int x, int y, int zoom);

    @Override
    public int getTileWidth() {
        return width;
    }

    @Override
    public int getTileHeight() {
        return height;
    }
}
