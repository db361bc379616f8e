/*
 * Mutable holder of what one map or marker needs: map type, optional polygon, centre, zoom, title,
 * rating and product name. MapViewUtils only reads it, so every value must be set before the map
 * is initialised. The polygon is drawn only when isSetPolygonOptions is true, so setPolygonOptions
 * has no effect until setSetPolygonOptions(true) is also called.
 */
package user.westrip.com.newframe.util.app_mapview;

import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.TileProvider;

/**
 * 自定义地图实体类,方便用户操作编辑
 */
public class AppMapEntity {

    private TileProvider tileProvider;// 地图瓦片..
    /**
     * Passed unchanged to AMap.setMapType; the adapter also sets 1 for destination cities.
     */
    private int mapType = 1;// 默认为标准地图
    /**
     * Must be non-null whenever isSetPolygonOptions is true, because it is handed to
     * AMap.addPolygon.
     */
    private PolygonOptions polygonOptions;// Polygon Options 用来定义 Polygon 的属性
    private boolean isSetPolygonOptions = false;// 是否添加 限制 Polygon
    /**
     * Used as latitude, the first LatLng argument, when markers and the camera are placed.
     */
    private double showCenterX;
    /**
     * Used as longitude, the second LatLng argument.
     */
    private double showCenterY;
    /**
     * Kept at 3 unless changed; the adapter sets 3 for a located country or city and 9 for
     * destination cities.
     */
    private int zoomTo = 3;// 地图打开的时候缩放的大小
    private boolean isSetShowCenterXY = false;// 定位国家/城市 的中心点信息
    private String title;
    /**
     * Holds the rating, printed with string concatenation, so 4.5f shows as "4.5".
     */
    private float rotate;// 评分
    private String productName;// 产品名称

    public TileProvider getTileProvider() {
        return tileProvider;
    }

    public void setTileProvider(TileProvider tileProvider) {
        this.tileProvider = tileProvider;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public boolean isSetPolygonOptions() {
        return isSetPolygonOptions;
    }

    /**
     * Setter for the polygon flag; it takes the default-style name setSetPolygonOptions because
     * the field starts with "is".
     */
    public void setSetPolygonOptions(boolean setPolygonOptions) {
        isSetPolygonOptions = setPolygonOptions;
    }

    public PolygonOptions getPolygonOptions() {
        return polygonOptions;
    }

    public void setPolygonOptions(PolygonOptions polygonOptions) {
        this.polygonOptions = polygonOptions;
    }

    public double getShowCenterX() {
        return showCenterX;
    }

    public void setShowCenterX(double showCenterX) {
        this.showCenterX = showCenterX;
    }

    public double getShowCenterY() {
        return showCenterY;
    }

    public void setShowCenterY(double showCenterY) {
        this.showCenterY = showCenterY;
    }

    public int getZoomTo() {
        return zoomTo;
    }

    public void setZoomTo(int zoomTo) {
        this.zoomTo = zoomTo;
    }

    public boolean isSetShowCenterXY() {
        return isSetShowCenterXY;
    }

    public void setSetShowCenterXY(boolean setShowCenterXY) {
        isSetShowCenterXY = setShowCenterXY;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
