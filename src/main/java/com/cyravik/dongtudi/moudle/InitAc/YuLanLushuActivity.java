/*
 * Shows a driving-route preview on a Baidu map. The start point, the finish point and the
 * intermediate points come from intent extras. Each point gets a marker, and tapping a marker
 * shows its title and address in the text views. A driving search through the intermediate points
 * draws the first route it returns. findviews reads the extras and parses the JSON point list
 * through towork. init relies on those values: it clears the map, creates the route search, adds
 * the markers and starts the search. The result arrives later in the route listener. Pause, resume
 * and destroy are passed on to the MapView.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.bean.CoorLatLngDataReplace;
import com.cyravik.dongtudi.moudle.InitAc.overlayutil.DrivingRouteOverlay;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class YuLanLushuActivity extends BaseActivity {


    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.yulanmap)
    MapView yulanmap;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.address)
    TextView address;


    RoutePlanSearch routePlanSearch;
    LatLng startlatLng, finishlatLng;
    /**
     * Each coordinate falls back to 0 when its extra is absent, because getDoubleExtra is given 0
     * as the default.
     */
    double startlat, startlong, finishlat, finishlong;
    String json, startpiontaddress, finishpiontaddress;
    /**
     * towork replaces this list outright with the Gson result. Its order is the order of the
     * waypoints and of the markers.
     */
    List<CoorLatLngDataReplace> coorDataBeanList = new ArrayList<>();

    Gson gson = new Gson();

    List<OverlayOptions> overlayOptionlist = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_yu_lan_lushu;
    }

    @Override
    protected void findviews() {
        Intent intent = getIntent();
        // The extra keys must match exactly what the caller puts, including the differing forms of
        // the start and finish key names.
        startlat = intent.getDoubleExtra("startpiontlat", 0);
        startlong = intent.getDoubleExtra("startlong", 0);
        finishlat = intent.getDoubleExtra("finishlat", 0);
        finishlong = intent.getDoubleExtra("finishlong", 0);
        json = "";
        json = intent.getStringExtra("coorpiontlist");

        startpiontaddress = intent.getStringExtra("startpiontaddress");
        finishpiontaddress = intent.getStringExtra("finishpiontaddress");
        towork();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void init() {
        // Order matters: initRoutePlan clears the map, so it must come before the markers are
        // added, or it would wipe them.
        initRoutePlan();
        addstartpiont();
        addfinishpiont();
        addCoorPiont();
        PlanNode startNode = PlanNode.withLocation(startlatLng);

        PlanNode finishNode = PlanNode.withLocation(finishlatLng);

        // Waypoints are passed in list order. An empty list gives a direct search from start to
        // finish.
        List<PlanNode> list = new ArrayList<>();
        for (int i = 0; i < coorDataBeanList.size(); i++) {
            list.add(PlanNode.withLocation(new LatLng(coorDataBeanList.get(i).getLat(), coorDataBeanList.get(i).getLng())));
        }
        // The search is asynchronous. Its outcome is handled by onGetDrivingRouteResult,
        // registered in initRoutePlan.
        routePlanSearch.drivingSearch((new DrivingRoutePlanOption()).from(startNode).passBy(list).to(finishNode));
        initclick();
    }

    private void initclick() {
        // Reads the title and address that each marker carries in its extra bundle. Returning true
        // consumes the tap.
        yulanmap.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Bundle bundle = marker.getExtraInfo();
                String titles = bundle.getString("title");
                String addresss = bundle.getString("address");
                title.setText(titles);
                address.setText(addresss);
                return true;
            }
        });
    }

    @Override
    protected void loaddata() {

    }

    @OnClick({R.id.reback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The Baidu MapView has to receive the activity's lifecycle calls so that it can pause,
        // resume and release its map rendering.
        yulanmap.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        yulanmap.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        yulanmap.onDestroy();
    }

    private void towork() {
        // Builds the LatLng objects that addstartpiont, addfinishpiont and the search nodes use
        // later.
        startlatLng = new LatLng(startlat, startlong);
        finishlatLng = new LatLng(finishlat, finishlong);
        coorDataBeanList.clear();
        Type jsonType = new TypeToken<List<CoorLatLngDataReplace>>() {
        }.getType();
        // Gson maps each JSON element to a CoorLatLngDataReplace, keeping the order of the array.
        coorDataBeanList = gson.fromJson(json, jsonType);

    }

    private void addstartpiont() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "起点");
        bundle.putString("address", startpiontaddress);
        // All three marker types use zIndex 15 and are draggable. Only the icon and the bundle
        // contents differ.
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.startpiont);
        OverlayOptions option = new MarkerOptions()
                .position(startlatLng)
                .icon(bitmap)
                .zIndex(15)
                .extraInfo(bundle)
                .draggable(true);
        Marker marker = (Marker) yulanmap.getMap().addOverlay(option);
        // The bundle is also set on the returned marker, so getExtraInfo in the click listener
        // yields the title and address.
        marker.setExtraInfo(bundle);
    }

    private void addfinishpiont() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "终点");
        bundle.putString("address", finishpiontaddress);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.finishedpiont);
        OverlayOptions option = new MarkerOptions()
                .position(finishlatLng)
                .icon(bitmap)
                .zIndex(15)
                .extraInfo(bundle)
                .draggable(true);
        Marker marker = (Marker) yulanmap.getMap().addOverlay(option);
        marker.setExtraInfo(bundle);
    }

    private void addCoorPiont() {
        // One marker per intermediate point. Each gets its own bundle, so taps show that point's
        // title and address.
        for (int i = 0; i < coorDataBeanList.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("title", coorDataBeanList.get(i).getTitle());
            bundle.putString("address", coorDataBeanList.get(i).getAddress());
            LatLng latLng = new LatLng(coorDataBeanList.get(i).getLat(), coorDataBeanList.get(i).getLng());
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.coorpiont);
            OverlayOptions option = new MarkerOptions()
                    .position(latLng)
                    .icon(bitmap)
                    .zIndex(15)
                    .extraInfo(bundle)
                    .draggable(true);
            Marker marker = (Marker) yulanmap.getMap().addOverlay(option);
            marker.setExtraInfo(bundle);
        }
    }

    private void initRoutePlan() {
        // Removes any overlays already on the map before markers and the route are drawn for this
        // screen.
        yulanmap.getMap().clear();
        routePlanSearch = RoutePlanSearch.newInstance();
        routePlanSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult result) {
                // A null result or any error code shows an error toast and stops. When this check
                // passes, the next condition is always true.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    toastError("未找到结果");
                    return;
                }
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    // A successful result that has no route lines draws nothing and shows no
                    // message.
                    if (result.getRouteLines().size() < 1) {
                        return;
                    }

                    // The overlay draws only the first route line and takes over marker clicks on
                    // the map. zoomToSpan then fits the view to the route.
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(yulanmap.getMap());
                    yulanmap.getMap().setOnMarkerClickListener(drivingRouteOverlay);
                    drivingRouteOverlay.setData(result.getRouteLines().get(0));
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();

                }
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

            }
        });
    }
}
