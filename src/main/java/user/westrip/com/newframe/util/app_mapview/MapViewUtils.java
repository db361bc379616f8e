/*
 * Sets up an AMap MapView from AppMapEntity data in one of two modes: a footprint map with a
 * single labelled marker, or a destination map with one marker per product that highlights when
 * tapped and scrolls a linked RecyclerView. Both modes turn off traffic, apply the entity's map
 * type, enable world grid map loading and add a tile overlay whose tile URLs are built from x, y
 * and zoom. In destination mode the first entity supplies the map-wide settings, and each marker's
 * title holds its list index, which links marker, entity and RecyclerView row.
 */
package user.westrip.com.newframe.util.app_mapview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import user.westrip.com.R;

/**
 * 自定义地图Map View加载帮助类
 */
public class MapViewUtils {


    // 加载足迹地图
    public static void initFootprintMap(Context context, MapView mapView, AppMapEntity appMapEntity) {
        // Returns before touching the map when there is no view; context and appMapEntity are used
        // without null checks.
        if (mapView == null)
            return;
        // 初始化地图
        final AMap aMap = mapView.getMap();
        aMap.setTrafficEnabled(false);// 是否显示实时路况信息
        // 地图缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // map change mapType
        aMap.setMapType(appMapEntity.getMapType());
        // Static MapsInitializer setting, applied before the tile overlay is added.
        MapsInitializer.loadWorldGridMap(true);
        // Tiles are 256x256 pixels; the SDK asks for each tile by column x, row y and zoom z,
        // which are formatted into the request URL.
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    return new URL(String.format("http://mt2.google.cn/vt/lyrs=m@198&hl=zh-CN&gl=cn&src=app&x=%d&y=%d&z=%d&s=", x, y, z));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    // On a malformed URL the stack trace is printed and null is returned in place
                    // of a URL.
                    return null;
                }
            }
        };
        // zIndex 0 places the overlay at the base; disk and memory cache sizes here are 100000,
        // against 1000 in the destination map.
        aMap.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider)
                .diskCacheEnabled(true).diskCacheDir("/storage/emulated/0/demo/cache").diskCacheSize(100000)
                .memoryCacheEnabled(true).zIndex(0).memCacheSize(100000));
        //add polygon
        if (appMapEntity.isSetPolygonOptions()) {
            // Drawn only when the flag is set, so the options object must then be non-null.
            aMap.addPolygon(appMapEntity.getPolygonOptions());
        }

        MarkerOptions markerOption = new MarkerOptions();
        // showCenterX is latitude and showCenterY longitude, since LatLng takes latitude first.
        LatLng instance = new LatLng(appMapEntity.getShowCenterX(), appMapEntity.getShowCenterY());
        markerOption.position(instance);
        markerOption.visible(true);
        // The snippet joins title and coordinates, so a title "A" at 10.5, 20.25 gives
        // "A:10.5,20.25".
        markerOption.title(appMapEntity.getTitle())
                .snippet(String.format("%s:%s,%s", appMapEntity.getTitle(), appMapEntity.getShowCenterX(), appMapEntity.getShowCenterY()));
        // The icon is a rendered view: the layout is inflated without a parent and its text is set
        // to the title before fromView turns it into a bitmap.
        View view = LayoutInflater.from(context).inflate(R.layout.footprint_amap_marker_view, null);
        TextView cityName = view.findViewById(R.id.cityname);
        cityName.setText(appMapEntity.getTitle());

        markerOption.icon(BitmapDescriptorFactory.fromView(view));

        // With the info window off, tapping the marker does not open the title and snippet popup.
        markerOption.infoWindowEnable(false);
        /**
         * 设置Marker是否可以拖动，默认false。
         * @param draggable 是否可以拖动。true为可拖动，false为不可拖动
         */
        markerOption.draggable(false);
        /** 默认false。
         * 使Marker在地图转动时保持一个方向。
         * @param flat 是否保持一个方向。true 为在转动地图时，保持Marker的方向，false 为在转动地图时，不保持Marker的方向。
         */
        markerOption.setFlat(true);
        // 将地图定位到 国家 和地图缩放大小
        aMap.addMarker(markerOption);
        // The camera jumps without animation to the marker at the entity's zoom, in a single
        // update.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(instance, appMapEntity.getZoomTo()));
    }


    // 实现目的地地图
    public static void initDetinationMap(final Context context, MapView mapView, final RecyclerView rvProducts, final ArrayList<AppMapEntity> appMapEntityArrayList) {

        // An empty list returns before anything is drawn; a null list would throw here, before the
        // mapView check.
        if (appMapEntityArrayList.isEmpty())
            return;
        // The first entity supplies map type, polygon, centre and zoom for the whole map.
        AppMapEntity appMapEntity = appMapEntityArrayList.get(0);
        if (mapView == null)
            return;
        // 初始化地图
        final AMap aMap = mapView.getMap();
        aMap.setTrafficEnabled(false);// 是否显示实时路况信息
        // 地图缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(true);
        // map change mapType
        aMap.setMapType(appMapEntity.getMapType());
        MapsInitializer.loadWorldGridMap(true);
        UrlTileProvider tileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int z) {
                try {
                    return new URL(String.format("http://mt2.google.cn/vt/lyrs=m@198&hl=zh-CN&gl=cn&src=app&x=%d&y=%d&z=%d&s=", x, y, z));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        };
        // Same overlay as the footprint map, but with cache sizes of 1000 instead of 100000.
        aMap.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider)
                .diskCacheEnabled(true).diskCacheDir("/storage/emulated/0/demo/cache").diskCacheSize(1000)
                .memoryCacheEnabled(true).zIndex(0).memCacheSize(1000));

        //add polygon
        if (appMapEntity.isSetPolygonOptions()) {
            aMap.addPolygon(appMapEntity.getPolygonOptions());
        }

        // false keeps the camera still while markers are added; the click loop assumes
        // markers.get(i) belongs to entity i.
        final ArrayList<Marker> markers = aMap.addMarkers(getMarkerOptionsForDetinationMap(context, appMapEntityArrayList), false);
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                // Resets every existing marker to the default style, then restyles only the clicked
                // marker red with white text.
                ArrayList<MarkerOptions> markerList = getMarkerOptionsForDetinationMap(context, appMapEntityArrayList);
                // Bounded by both sizes so a length mismatch cannot go out of range; every tap
                // inflates a fresh default view for every entity.
                for (int i = 0; i < markers.size() && i < markerList.size(); i++) {
                    markers.get(i).setIcon(markerList.get(i).getIcon());
                }
                // The title is the entity index as text, so title "2" selects entity 2 and
                // RecyclerView row 2; a marker without a numeric title would throw
                // NumberFormatException.
                int position = Integer.parseInt(marker.getTitle());
                AppMapEntity appMapEntity = appMapEntityArrayList.get(position);

                View view = LayoutInflater.from(context).inflate(R.layout.destination_amap_marker_view, null);
                View rootView = view.findViewById(R.id.root_view);
                rootView.setBackground(ContextCompat.getDrawable(context, R.drawable.destination_amap_bg_red));
                ImageView fiveStar = view.findViewById(R.id.five_star_iv);

                fiveStar.setBackground(ContextCompat.getDrawable(context, R.drawable.five_star_white));

                TextView productName = view.findViewById(R.id.product_name_tv);
                TextView score = view.findViewById(R.id.score_tv);
                productName.setTextColor(ContextCompat.getColor(context, R.color.white));
                score.setTextColor(ContextCompat.getColor(context, R.color.white));
                productName.setText(appMapEntity.getProductName());
                score.setText(appMapEntity.getRotate() + "");
                // Only the tapped marker gets the red icon, after the loop above has reset the
                // others.
                marker.setIcon(BitmapDescriptorFactory.fromView(view));
                // Keeps the product list in step with the map, since row index equals marker
                // index.
                rvProducts.scrollToPosition(position);
                // Returning false tells AMap the tap was not consumed, so its default marker-click
                // behaviour also runs.
                return false;
            }
        });

        // 将地图定位到 国家 和地图缩放大小
        aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(appMapEntity.getShowCenterX(), appMapEntity.getShowCenterY())));
        // Centre and zoom are applied as two separate camera moves, both taken from the first
        // entity.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(appMapEntity.getZoomTo()));
    }

    /**
     * Builds one default-style MarkerOptions per entity, in list order, each titled with its
     * index; used both for the first markers and to restore default icons on each tap.
     */
    @NotNull
    private static ArrayList<MarkerOptions> getMarkerOptionsForDetinationMap(Context context, ArrayList<AppMapEntity> appMapEntityArrayList) {
        ArrayList<MarkerOptions> markerLists = new ArrayList<>();
        markerLists.clear();
        for (int i = 0; i < appMapEntityArrayList.size(); i++) {
            AppMapEntity appMapEntity = appMapEntityArrayList.get(i);
            MarkerOptions markerOption = new MarkerOptions();
            LatLng instance = new LatLng(appMapEntity.getShowCenterX(), appMapEntity.getShowCenterY());
            markerOption.visible(true);
            markerOption.position(instance);
            markerOption.infoWindowEnable(false);
            markerOption.draggable(false);
            markerOption.title(i + "");

            View view = LayoutInflater.from(context).inflate(R.layout.destination_amap_marker_view, null);
            TextView productName = view.findViewById(R.id.product_name_tv);
            TextView score = view.findViewById(R.id.score_tv);
            productName.setText(appMapEntity.getProductName());
            score.setText(appMapEntity.getRotate() + "");
            markerOption.icon(BitmapDescriptorFactory.fromView(view));
            markerOption.setFlat(true);
            markerLists.add(markerOption);
        }
        return markerLists;
    }
}
