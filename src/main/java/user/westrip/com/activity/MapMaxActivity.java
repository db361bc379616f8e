/*
 * Shows a full-screen map for a bus route passed in the intent under "data", covering it with a
 * URL-based tile layer and drawing each fence of the route as a translucent polygon before
 * centering on the route's city location. onCreate reads the route and forwards the saved state to
 * the MapView, while the map itself is set up once from onStart. The resume, pause and destroy
 * callbacks are passed on to the MapView so its lifecycle tracks the activity, and the clear view
 * closes the screen.
 */
package user.westrip.com.activity;

import android.graphics.Color;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;

import java.net.MalformedURLException;
import java.net.URL;

import user.westrip.com.R;
import user.westrip.com.data.bean.BusCircuitBean;
import user.westrip.com.data.bean.BusFencePoi;

public class MapMaxActivity extends BaseActivity {


    @BindView(R.id.map)
    MapView mapView;

    /**
     * Null until initMap first runs, which lets onStart tell whether setup has already happened.
     */
    private AMap aMap;
    /**
     * Read from the intent in onCreate; initMap reads its fences and cityLocation, so it must be
     * set before onStart.
     */
    private BusCircuitBean busCircuitBean;


    @Override
    public int getContentViewId() {
        return  R.layout.activity_map_max;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isConstraintExit(true);
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mapView.onCreate(savedInstanceState);
        // getExtras() is not null-checked, so the activity must be started with extras; a missing
        // "data" entry leaves busCircuitBean null and initMap throws on its first access.
        busCircuitBean  = (BusCircuitBean) getIntent().getExtras().getSerializable("data");
    }


    @Override
    protected void onStart() {
        super.onStart();

        // The tile overlay and fence polygons are added only on the first start, so coming back
        // to the screen does not add them again to the same map.
        if (aMap == null) {
            initMap();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The MapView is destroyed before super.onDestroy, so the map is released while the
        // activity is still being torn down.
        mapView.onDestroy();
        super.onDestroy();
    }


    private void initMap(){
        if (aMap == null) {
            aMap = mapView.getMap();
        }


        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        aMap.setMapType(4);
        MapsInitializer.loadWorldGridMap(true);

        //自定义瓦片图层
        UrlTileProvider urlTileProvider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                String url = String.format("http://mt2.google.cn/vt/lyrs=m@198&hl=zh-CN&gl=cn&src=app&x=%d&y=%d&z=%d&s=",x,y,zoom);
                try {
                    return new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        // The overlay sits at zIndex 0, below the fence polygons at zIndex 2, and caches tiles
        // both in memory and on disk.
        aMap.addTileOverlay(new TileOverlayOptions().tileProvider(urlTileProvider)
                .diskCacheEnabled(true).diskCacheDir("/storage/emulated/0/demo/cache").diskCacheSize(100000)
                .memoryCacheEnabled(true).zIndex(0).memCacheSize(100000));






        //画电子围栏的参考线
        for (int i = 0; i < busCircuitBean.fences.size(); i++) { //for循环画出多个闭合线

            // One slot per fence point, so a fence with 4 points gives a 4-vertex polygon.
            LatLng[] latLngs = new LatLng[busCircuitBean.fences.get(i).fencePoints.size()];
            for (int j = 0; j < busCircuitBean.fences.get(i).fencePoints.size(); j++) {

                BusFencePoi busFencePoi = busCircuitBean.fences.get(i).fencePoints.get(j);
                // Points are "lat,lng" strings split on the comma, with index 0 passed as latitude
                // and index 1 as longitude; text without a comma or with a non-numeric part
                // throws.
                String busStartPoint[] = busFencePoi.startPoint.split(",");
                latLngs[j] = new LatLng(Double.valueOf(busStartPoint[0]), Double.valueOf(busStartPoint[1]));

                // The endPoint is parsed into the same slot, so the vertex kept for each point is
                // its endPoint coordinate.
                String busEndPoint[] = busFencePoi.endPoint.split(",");
                latLngs[j] =  new LatLng(Double.valueOf(busEndPoint[0]), Double.valueOf(busEndPoint[1]));
            }


            PolygonOptions b2bShopSymbol = new PolygonOptions();
            b2bShopSymbol.zIndex(2);
            b2bShopSymbol.add(latLngs);
            b2bShopSymbol.strokeWidth(5);
            // Stroke and fill share one color, with alpha 100 for the outline and 20 for the
            // interior so the map stays visible beneath.
            b2bShopSymbol.strokeColor(Color.argb(100, 0, 202, 164));
            b2bShopSymbol.fillColor(Color.argb(20, 0, 202, 164));
            aMap.addPolygon(b2bShopSymbol);

        }


        // cityLocation is parsed the same "lat,lng" way; a value without a comma makes Location[1]
        // throw.
        String Location[] = busCircuitBean.cityLocation.split(",");
        if (Location != null && Location.length > 0) {
            // The camera first jumps to the city with zoom, tilt and bearing all 0, then a second
            // update sets zoom level 9.
            CameraUpdate cameraPosition = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(Double.valueOf(Location[0]), Double.valueOf(Location[1])), 0, 0, 0));
            aMap.moveCamera(cameraPosition);
            CameraUpdate cameraZoom = CameraUpdateFactory.zoomTo(9);
            aMap.moveCamera(cameraZoom);
        }
    }



    @OnClick(R.id.clear)
    public void onViewClicked() {
        // Finishing the activity runs onPause and onDestroy, which pass the teardown on to the
        // MapView.
        this.finish();
    }
}
