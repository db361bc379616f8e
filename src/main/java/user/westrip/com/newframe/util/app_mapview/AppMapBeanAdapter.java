/*
 * Converts server beans into AppMapEntity objects that MapViewUtils draws: one located country or
 * city for the footprint map, or a list of departure cities for the destination map. Each
 * conversion splits a "a,b" location string on the comma and parses both parts as doubles; the
 * first part becomes showCenterX, which MapViewUtils passes to LatLng as latitude.
 */
package user.westrip.com.newframe.util.app_mapview;

import java.util.ArrayList;

import user.westrip.com.newframe.bean.HaveBeanCityListBean;
import user.westrip.com.newframe.bean.MapJsBean;

/**
 * 地图数据适配器
 */
public class AppMapBeanAdapter {
    // 将定位国家/城市数据 放入地图实体类
    public static AppMapEntity onChangeDateBeanForMap(HaveBeanCityListBean.CityList cityList) {
        AppMapEntity appMapEntity = new AppMapEntity();
        appMapEntity.setTitle(cityList.getCityName());
        // A location with no comma makes index 1 throw ArrayIndexOutOfBoundsException, and a
        // non-numeric part throws NumberFormatException; "35.6,139.7" gives X 35.6 and Y 139.7.
        appMapEntity.setShowCenterX(Double.parseDouble(cityList.getLocation().split(",")[0]));
        appMapEntity.setShowCenterY(Double.parseDouble(cityList.getLocation().split(",")[1]));
        // Zoom 3 is wider than the 9 used for each destination city below.
        appMapEntity.setZoomTo(3);
        return appMapEntity;
    }


    // 将目的地国家中的发团城市列表数据放入地图实体类
    public static ArrayList<AppMapEntity> onChangeSourceBeanForMap(ArrayList<MapJsBean.SourceBean> sourceBeen) {
        ArrayList<AppMapEntity> appMapEntities = new ArrayList<>();
        for (int i = 0; i < sourceBeen.size(); i++) {
            MapJsBean.SourceBean sourceBean = sourceBeen.get(i);
            AppMapEntity appMapEntity = new AppMapEntity();
            appMapEntity.setTitle(sourceBean.getCityName());
            appMapEntity.setShowCenterX(Double.parseDouble(sourceBean.getPoiLocation().split(",")[0]));
            appMapEntity.setShowCenterY(Double.parseDouble(sourceBean.getPoiLocation().split(",")[1]));
            appMapEntity.setZoomTo(9);
            appMapEntity.setMapType(1);
            // The rating (totalRate) goes into the rotate field, which MapViewUtils prints as the
            // marker score.
            appMapEntity.setRotate(sourceBean.getTotalRate());
            appMapEntity.setProductName(sourceBean.getProductName());
            // List order matters: MapViewUtils titles each marker with its index here and maps a
            // tapped marker back to this entity by that index.
            appMapEntities.add(appMapEntity);
        }
        return appMapEntities;
    }
}
