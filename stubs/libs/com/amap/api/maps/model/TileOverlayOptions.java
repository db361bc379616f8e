// Stand-in for the AMap 3D map SDK (com.amap.api.maps), whose renderer is native code that can't
// run on a JVM here: what a tile layer is made from: its tile source and cache settings.
package com.amap.api.maps.model;

public class TileOverlayOptions {

    private TileProvider tileProvider;
    private boolean diskCacheEnabled = true;
    private String diskCacheDir;
    private int diskCacheSize;
    private boolean memoryCacheEnabled = true;
    private int memCacheSize;
    private float zIndex;

    public TileOverlayOptions tileProvider(TileProvider tileProvider) {
        this.tileProvider = tileProvider;
        return this;
    }

    public TileOverlayOptions diskCacheEnabled(boolean diskCacheEnabled) {
        this.diskCacheEnabled = diskCacheEnabled;
        return this;
    }

    public TileOverlayOptions diskCacheDir(String diskCacheDir) {
        this.diskCacheDir = diskCacheDir;
        return this;
    }

    /** In KB. */
    public TileOverlayOptions diskCacheSize(int diskCacheSize) {
        this.diskCacheSize = diskCacheSize;
        return this;
    }

    public TileOverlayOptions memoryCacheEnabled(boolean memoryCacheEnabled) {
        this.memoryCacheEnabled = memoryCacheEnabled;
        return this;
    }

    /** In KB. */
    public TileOverlayOptions memCacheSize(int memCacheSize) {
        this.memCacheSize = memCacheSize;
        return this;
    }

    public TileOverlayOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }

    public boolean isDiskCacheEnabled() {
        return diskCacheEnabled;
    }

    public String getDiskCacheDir() {
        return diskCacheDir;
    }

    public int getDiskCacheSize() {
        return diskCacheSize;
    }

    public boolean isMemoryCacheEnabled() {
        return memoryCacheEnabled;
    }

    public int getMemCacheSize() {
        return memCacheSize;
    }

    public float getZIndex() {
        return zIndex;
    }
}
