/*
 * Lets the user pick an address from the points of interest around a map location and hands the
 * choice back over EventBus. The map starts centred on coordinates stored in BaseApplication. Each
 * time the map stops moving, a reverse geocode of its centre refills the shared datas list, which
 * the RecyclerView adapter displays. A search screen opened for a result can instead supply
 * coordinates, which recentre the map and run the same lookup. Tapping a list item posts an event
 * whose type depends on the "type" intent extra, then closes the screen.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.adapter.AddressAdapter;
import com.cyravik.dongtudi.bean.CreateBlEvent;
import com.cyravik.dongtudi.bean.PoiNeedInfo;
import com.cyravik.dongtudi.bean.XGBLZLEVENT;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressSelectActivity extends BaseActivity {
    @BindView(R.id.reback)
    LinearLayout reback;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.selectmap)
    MapView selectmap;
    @BindView(R.id.sc_map_et)
    EditText scMapEt;
    @BindView(R.id.sc_map_tx)
    TextView scMapTx;
    @BindView(R.id.select_rv)
    RecyclerView selectRv;

    /**
     * Created in initEvent with no data; both geocode callbacks push their results into it, so it
     * must exist before any lookup answers.
     */
    AddressAdapter addressAdapter;

    /**
     * Shared by loadPoi and scPoi. Each clears it and refills it in its callback, so it holds the
     * results of whichever lookup answered last.
     */
    List<PoiNeedInfo> datas = new ArrayList<>();

    /**
     * The item the user last tapped; it stays null until a tap, and the save button refuses to
     * post while it is null.
     */
    PoiNeedInfo poiNeedInfo;

    @Override
    protected void loaddata() {

        // Looks up POIs for the centre set in findviews; after that, the listener repeats the
        // lookup whenever a pan or zoom ends.
        loadPoi();
        selectmap.getMap().setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                loadPoi();
            }
        });
    }

    /**
     * Reverse-geocodes the current map centre (getMapStatus().target) with a new GeoCoder and
     * replaces the list contents with the nearby POIs the answer carries.
     */
    private  void loadPoi() {
        datas.clear();

        GeoCoder mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

                // A null result or any error code other than NO_ERROR only shows a short toast.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    Toast.makeText(getApplicationContext(), "未找到地址", Toast.LENGTH_SHORT).show();
                } else {
                    datas.clear();
                    List<PoiInfo> list = result.getPoiList();
                    // A null or empty POI list still reaches update below, so the adapter is given
                    // an empty list.
                    if (list != null && list.size() > 0){
                        for (int i = 0; i < list.size(); i++) {
                            // Each PoiInfo is reduced to name, address, longitude and latitude, in
                            // that argument order.
                            datas.add(new PoiNeedInfo(list.get(i).getName(), list.get(i).getAddress(), list.get(i).getLocation().longitude, list.get(i).getLocation().latitude));
                        }
                    }
                    addressAdapter.update(datas, -1);
                }
            }
        });
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(selectmap.getMap().getMapStatus().target);
        mSearch.reverseGeoCode(reverseGeoCodeOption);
    }

    @Override
    protected void initEvent() {
        // Decides which event a tap posts: "bl", "xg", or anything else, including a missing
        // extra, since equals on the literal tolerates null.
        String type = getIntent().getStringExtra("type");


        addressAdapter = new AddressAdapter(this, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        selectRv.setLayoutManager(linearLayoutManager);

        addressAdapter.setOnAddClickListener(new AddressAdapter.OnSelectClickListener() {
            @Override
            public void onItemClick(int position, PoiNeedInfo poiNeedInfo) {
                AddressSelectActivity.this.poiNeedInfo = null;
                AddressSelectActivity.this.poiNeedInfo = poiNeedInfo;
                // For "bl" and "xg" the text is the address followed by the name with no
                // separator, and latitude comes before longitude as strings. For example, address
                // "A Rd", name "Park" and latitude 39.9 give "A RdPark" and "39.9".
                if ("bl".equals(type)){
                    EventBus.getDefault().post(new CreateBlEvent(AddressSelectActivity.this.poiNeedInfo.getAddress() + AddressSelectActivity.this.poiNeedInfo.getName(),AddressSelectActivity.this.poiNeedInfo.getLatitude() + "",AddressSelectActivity.this.poiNeedInfo.getLongitude() + ""));
                }else if ("xg".equals(type)){
                    EventBus.getDefault().post(new XGBLZLEVENT(AddressSelectActivity.this.poiNeedInfo.getAddress() + AddressSelectActivity.this.poiNeedInfo.getName(),AddressSelectActivity.this.poiNeedInfo.getLatitude() + "",AddressSelectActivity.this.poiNeedInfo.getLongitude() + ""));
                }else {
                    // Any other type posts the PoiNeedInfo object itself.
                    EventBus.getDefault().post(AddressSelectActivity.this.poiNeedInfo);
                }
                // The screen closes right after posting, so one tap both selects and returns.
                AddressSelectActivity.this.finish();

            }
        });

        selectRv.setAdapter(addressAdapter);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_address_select;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void findviews() {
        // The zeros are ignored because isSearch is false; the starting centre comes from
        // BaseApplication.
        setMapCenter(0,0,false);

    }

    /**
     * ww is the longitude and jj the latitude. LatLng takes latitude first, so ww=116.4, jj=39.9
     * centres the map on LatLng(39.9, 116.4). Both branches use zoom level 18.
     */
    private void setMapCenter(double ww, double jj, boolean isSearch) {
        if (!isSearch){
            // Double.parseDouble throws NumberFormatException if a stored string is not numeric
            // and NullPointerException if it is null.
            double longtitud = Double.parseDouble(BaseApplication.getInstant().getLongti());
            double latitude = Double.parseDouble(BaseApplication.getInstant().getLat());
            LatLng pt = new LatLng(latitude, longtitud);

            MapStatusUpdate status = MapStatusUpdateFactory
                    .newMapStatus(new MapStatus.Builder()
                            .target(pt)
                            .zoom(18).build());
            selectmap.getMap().setMapStatus(status);
        }else{
            LatLng pt = new LatLng(jj, ww);

            MapStatusUpdate status = MapStatusUpdateFactory
                    .newMapStatus(new MapStatus.Builder()
                            .target(pt)
                            .zoom(18).build());
            selectmap.getMap().setMapStatus(status);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The Baidu MapView needs the activity's destroy, resume and pause calls forwarded so it
        // can release and restore its map resources.
        selectmap.onDestroy();
    }

    @Override
    protected void onResume() {
        // Hides any open soft keyboard before the screen resumes, such as when it comes back from
        // the search screen.
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        super.onResume();
        selectmap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        selectmap.onPause();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the answer to the search request (code 10086, the code passed in onViewClicked)
        // with RESULT_OK is handled.
        if (requestCode == 10086 && resultCode == RESULT_OK){
            if (data != null){
                String address = data.getStringExtra("MAP_SEARCH_ADDRESS");
                // Missing coordinate extras default to 0.0, which would place the point at
                // latitude 0, longitude 0.
                double jingdu = data.getDoubleExtra("MAP_SEARCH_LONGITUDE",0.0);
                double weidu = data.getDoubleExtra("MAP_SEARCH_LATITUDE",0.0);
                // Recentres the map on the returned point and fills the list with the POIs around
                // it.
                setMapCenter(jingdu,weidu,true);
                scPoi(jingdu,weidu);

            }
        }
    }

    @OnClick({R.id.reback, R.id.save, R.id.sc_map_tx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reback:
                finish();
                break;
            case R.id.save:
                // Save needs a tapped item; without one it shows an error and the screen stays
                // open. Unlike an item tap, it always posts the PoiNeedInfo itself, whatever the
                // type.
                if (poiNeedInfo == null){
                    toastError("请先选中地址！");
                }else {
                    EventBus.getDefault().post(poiNeedInfo);
                    finish();
                }

                break;
            case R.id.sc_map_tx:
                // Non-empty search text is passed on as the sc_text extra; an empty box opens the
                // search screen with no extras.
                if (!scMapEt.getText().toString().isEmpty()){
                    Bundle bundle = new Bundle();
                    bundle.putString("sc_text",scMapEt.getText().toString());
                    openActivityResult(ScListActivity.class,bundle,10086);
                }else {
                    openActivityResult(ScListActivity.class,null,10086);
                }

                break;
        }
    }

    /**
     * Same lookup as loadPoi, but for explicit coordinates instead of the map centre; jingdu is
     * the longitude and weidu the latitude.
     */
    private void scPoi(double jingdu,double weidu){
        datas.clear();

        GeoCoder mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {


                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    Toast.makeText(getApplicationContext(), "未找到地址", Toast.LENGTH_SHORT).show();
                } else {

                    datas.clear();
                    List<PoiInfo> poiInfos = result.getPoiList();
                    if (poiInfos != null && poiInfos.size() > 0){
                        for (int i = 0; i < poiInfos.size(); i++) {
                            datas.add(new PoiNeedInfo(poiInfos.get(i).getName(), poiInfos.get(i).getAddress(), poiInfos.get(i).getLocation().longitude, poiInfos.get(i).getLocation().latitude));
                        }
                    }


                    addressAdapter.update(datas, -1);
                }

            }
        });


        // LatLng takes latitude first, so weidu goes before jingdu.
        LatLng lng = new LatLng(weidu, jingdu);
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(lng);
        mSearch.reverseGeoCode(reverseGeoCodeOption);
    }
}
