/*
 * Lets the user build a route on a Baidu map from a start point, a finish point and any number of
 * ordered waypoints, then preview it or post it through EventBus. Pressing start, finish or
 * waypoint shows a pin image fixed at the map's centre and locks those three buttons. When the
 * user stops panning, onMapStatusChangeFinish calls makeMarker, which drops a marker at the centre
 * and starts a reverse geocode; its callback unlocks the buttons and fills in the address.
 * Waypoints live in two index-aligned lists: one feeds the RecyclerView adapter, and the other is
 * serialised for preview and save. Tapping a waypoint row lifts it off the map and records its
 * index, so the next placement is reinserted there.
 */
package com.cyravik.dongtudi.moudle.InitAc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.Constant;
import com.cyravik.dongtudi.Util.LocationUtils;
import com.cyravik.dongtudi.adapter.CoorAdapter;
import com.cyravik.dongtudi.adapter.XRAdapter.XRvPureAdapter;
import com.cyravik.dongtudi.bean.CoorDataBean;
import com.cyravik.dongtudi.bean.CoorLatLngDataReplace;
import com.cyravik.dongtudi.bean.SendLushuBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RoadRredingActivity extends BaseActivity {
  @BindView(R.id.lushumap)
  MapView lushumap;
  @BindView(R.id.sc_map_tx)
  TextView scMapTx;
  @BindView(R.id.map_ll)
  RelativeLayout map_ll;
  @BindView(R.id.yulan_btn)
  TextView yulan_btn;
  @BindView(R.id.qidian_ll)
  LinearLayout qidianLl;
  @BindView(R.id.zhongdian_ll)
  LinearLayout zhongdianLl;
  @BindView(R.id.tujingdian_ll)
  LinearLayout tujingdianLl;
  @BindView(R.id.sc_map_et)
  EditText scMapEt;
  @BindView(R.id.reback)
  RelativeLayout reback;
  @BindView(R.id.container_rv)
  RecyclerView containerRv;
  @BindView(R.id.startpoint_address)
  TextView startpointAddress;
  @BindView(R.id.finish_address)
  TextView finishAddress;
  @BindView(R.id.save)
  TextView save;
  /**
   * Pin images centred over the map. Whichever one is visible decides, through
   * getImageIsVisible(), what makeMarker places next.
   */
  ImageView coortionImage;
  ImageView startImage;
  ImageView finshImage;
  /**
   * Set in makeMarker. Save and preview need all four non-null and both address texts non-empty.
   */
  Marker startMarker, finishMarker;
  LatLng finishedpoint, startPiont;
  CoorAdapter coorAdapter;
  Gson gson = new Gson();
  /**
   * Index-aligned with coorLatLngDataReplaces. Each add, remove or edit is applied to both at the
   * same index, because adapter positions index into both lists.
   */
  List<CoorDataBean> coorDataBeanList = new ArrayList<>();
  List<CoorLatLngDataReplace> coorLatLngDataReplaces = new ArrayList<>();
  /**
   * Index of a waypoint lifted off the map for moving, or -1 when the next waypoint should be
   * appended. makeMarker resets it to -1 after each map stop.
   */
  int position = -1;
  /**
   * Cleared and rebuilt on every save; this same list object is what gets posted.
   */
  List<SendLushuBean> lushuBeanList = new ArrayList<>();

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Hides the soft keyboard, which the search field may have opened, before the map view is torn
    // down.
    InputMethodManager imm = (InputMethodManager) getApplicationContext()
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(getWindow().getDecorView()
        .getWindowToken(), 0);
    // Forwards the activity lifecycle to the map view, as onResume and onPause below also do.
    lushumap.onDestroy();

  }

  @Override
  protected void onResume() {
    super.onResume();
    lushumap.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    lushumap.onPause();
  }

  @Override
  protected void loaddata() {

  }

  @Override
  protected void init() {
    initListener();
  }

  @Override
  protected int setLayoutId() {
    return R.layout.activity_road_rreding;
  }

  @Override
  protected void initEvent() {
    coorAdapter = new CoorAdapter();
    containerRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    containerRv.setAdapter(coorAdapter);
    // Delete button: removes the waypoint's marker from the map and its entry from both lists at
    // the same index, then redraws the rows.
    coorAdapter.setOnDelClickListener(new CoorAdapter.OnDelClickListener() {
      @Override
      public void onItemClick(int position) {
        coorDataBeanList.get(position)
            .getMarker()
            .remove();
        coorDataBeanList.remove(position);
        coorLatLngDataReplaces.remove(position);
        coorAdapter.setDatas(coorDataBeanList, true);
      }
    });
    // Opens the editor with the waypoint's current title and address. The result comes back to
    // onActivityResult with request code 10001 and the same position.
    coorAdapter.setOnMoreClickListener(new CoorAdapter.OnMoreClickListener() {
      @Override
      public void onMoreClick(int position) {

        Bundle bundle = new Bundle();
        bundle.putString("title", coorDataBeanList.get(position)
            .getTitle());
        bundle.putString("address", coorDataBeanList.get(position)
            .getAddress());
        bundle.putInt("position", position);
        openActivityResult(EditTujingdianActivity.class, bundle, 10001);
      }
    });
    coorAdapter.setOnItemClickListener(new XRvPureAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

        // Ignored while the waypoint pin is already showing, so only one waypoint at a time can be
        // lifted for moving.
        if (coortionImage.getVisibility() == View.VISIBLE) {
          return;
        }
        // Lifts the waypoint off the map and out of both lists, shows the waypoint pin and
        // remembers the index. For example, tapping row 1 of three leaves two rows, and the next
        // placement is inserted back at index 1.
        coorDataBeanList.get(position)
            .getMarker()
            .remove();
        coorDataBeanList.remove(position);
        coorLatLngDataReplaces.remove(position);
        coorAdapter.setDatas(coorDataBeanList, true);
        coortionImage.setVisibility(View.VISIBLE);
        RoadRredingActivity.this.position = position;
      }
    });

  }

  @Override
  protected void findviews() {
    // Called with isfromMySearch false, so the zeros are ignored and the map centres on the stored
    // device location at zoom 18.
    setMapCenter(0, 0, false);
    startImage = new ImageView(getApplicationContext());
    finshImage = new ImageView(getApplicationContext());
    coortionImage = new ImageView(getApplicationContext());
    startImage.setImageResource(R.mipmap.starting_preview);
    finshImage.setImageResource(R.mipmap.final_preview);
    coortionImage.setImageResource(R.mipmap.coordinates_preview);
    // All three pins share one layout that centres them in the map container, so each marks the
    // exact point that later becomes mapStatus.target.
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
    startImage.setLayoutParams(layoutParams);
    finshImage.setLayoutParams(layoutParams);
    coortionImage.setLayoutParams(layoutParams);
    startImage.setVisibility(View.GONE);
    finshImage.setVisibility(View.GONE);
    coortionImage.setVisibility(View.GONE);
    // Only the waypoint pin is attached here; the start and finish pins are added when their
    // buttons are first used.
    map_ll.addView(coortionImage);
  }

  @OnClick({R.id.save, R.id.tujingdian_ll, R.id.sc_map_tx, R.id.qidian_ll,
      R.id.reback, R.id.zhongdian_ll, R.id.yulan_btn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.save:
        // The address texts are filled only by a successful reverse geocode, so a point whose
        // lookup failed still blocks saving.
        if (startMarker != null && finishMarker != null && startPiont != null && finishedpoint != null && !startpointAddress.getText()
            .toString()
            .isEmpty() && !finishAddress.getText()
            .toString()
            .isEmpty()) {
          saveit();
        } else {
          toastError("请输入完整信息！");
        }

        break;
      case R.id.tujingdian_ll:
        addCoor();
        break;
      case R.id.sc_map_tx:
        startsc();
        break;
      case R.id.qidian_ll:
        aboutStartpiont();
        break;
      case R.id.reback:
        finish();
        break;
      case R.id.zhongdian_ll:
        aboutfinishedpiont();
        break;
      case R.id.yulan_btn:
        gotoYuLan();

        break;
    }
  }

  /**
   * Numbers the points in route order: start is 1, waypoints are 2 through n+1 in list order, and
   * the finish is n+2. With two waypoints the sequence is 1, 2, 3, 4. Each bean takes longitude
   * before latitude, both as strings.
   */
  public void saveit() {

    lushuBeanList.clear();
    SendLushuBean startlushubean = new SendLushuBean(String.valueOf(startPiont.longitude), String.valueOf(startPiont.latitude), "1", "起点", startpointAddress.getText()
        .toString());
    SendLushuBean finishlushu = new SendLushuBean(String.valueOf(finishedpoint.longitude), String.valueOf(finishedpoint.latitude), coorLatLngDataReplaces.size() + 2 + "", "终点", finishAddress.getText()
        .toString());
    lushuBeanList.add(startlushubean);
    for (int i = 0; i < coorLatLngDataReplaces.size(); i++) {
      SendLushuBean coorlushubean = new SendLushuBean(String.valueOf(coorLatLngDataReplaces.get(i)
          .getLng()), String.valueOf(coorLatLngDataReplaces.get(i)
          .getLat()), (i + 2) + "", coorLatLngDataReplaces.get(i)
          .getTitle(), coorLatLngDataReplaces.get(i)
          .getAddress());
      lushuBeanList.add(coorlushubean);
    }
    lushuBeanList.add(finishlushu);
    // The route reaches the caller only through this post; no activity result is set before
    // finishing.
    EventBus.getDefault()
        .post(lushuBeanList);
    finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Search result from ScListActivity, request code 10010. The map centres on the returned
    // coordinates, and a missing extra reads as 0.
    if (requestCode == 10010 && resultCode == Activity.RESULT_OK && data != null) {
      //搜索结果
      data.getStringExtra("MAP_SEARCH_ADDRESS");
      double longitude = data.getDoubleExtra("MAP_SEARCH_LONGITUDE", 0);
      double latitude = data.getDoubleExtra("MAP_SEARCH_LATITUDE", 0);

      setMapCenter(longitude, latitude, true);
    }
    // Editor result: copies the edited title and address into both waypoint lists at the returned
    // index so they stay aligned. A returned position of -1 changes nothing.
    if (requestCode == 10001 && resultCode == Activity.RESULT_OK && data != null) {
      int position = data.getIntExtra("position", -1);
      if (position != -1) {
        coorDataBeanList.get(position)
            .setTitle(data.getStringExtra("title"));
        coorDataBeanList.get(position)
            .setAddress(data.getStringExtra("address"));
        coorLatLngDataReplaces.get(position)
            .setAddress(data.getStringExtra("address"));
        coorLatLngDataReplaces.get(position)
            .setTitle(data.getStringExtra("title"));

        coorAdapter.setDatas(coorDataBeanList, true);
      }
    }

  }

  /**
   * When isfromMySearch is false the arguments are ignored and the centre comes from
   * LocationUtils.lcationMap. That map must hold both entries as Double, because unboxing a
   * missing entry throws. LatLng takes latitude first, the reverse of this method's parameter
   * order.
   */
  private void setMapCenter(double longitude, double latitude, boolean isfromMySearch) {
    if (!isfromMySearch) {
      double mylongitdue = (Double) LocationUtils.lcationMap.get(Constant.LONGITUDE);
      double latic = (Double) LocationUtils.lcationMap.get(Constant.LATITUDE);
      LatLng mylatlng = new LatLng(latic, mylongitdue);
      MapStatus mapStatus = new MapStatus.Builder().target(mylatlng)
          .zoom(18)
          .build();
      MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
      lushumap.getMap()
          .setMapStatus(mapStatusUpdate);
    } else {
      LatLng latLng = new LatLng(latitude, longitude);
      MapStatus mapStatus = new MapStatus.Builder().target(latLng)
          .zoom(18)
          .build();
      MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
      lushumap.getMap()
          .setMapStatus(mapStatusUpdate);
    }

  }

  /**
   * Locks the three placement buttons until the reverse geocode for the new point returns, and
   * shows only the start pin. An existing start marker is removed and startPiont cleared, so save
   * and preview fail until a new start is placed. The address text keeps its old value until then.
   */
  private void aboutStartpiont() {
    qidianLl.setClickable(false);
    zhongdianLl.setClickable(false);
    tujingdianLl.setClickable(false);
    if (startMarker == null) {
      map_ll.addView(startImage);
    } else {
      startMarker.remove();
      startPiont = null;
    }
    startImage.setVisibility(View.VISIBLE);
    finshImage.setVisibility(View.GONE);
    coortionImage.setVisibility(View.GONE);

  }

  /**
   * Same steps as aboutStartpiont, applied to the finish pin, marker and point.
   */
  private void aboutfinishedpiont() {
    qidianLl.setClickable(false);
    zhongdianLl.setClickable(false);
    tujingdianLl.setClickable(false);
    if (finishMarker == null) {
      map_ll.addView(finshImage);
    } else {
      finishMarker.remove();
      finishedpoint = null;
    }
    startImage.setVisibility(View.GONE);
    finshImage.setVisibility(View.VISIBLE);
    coortionImage.setVisibility(View.GONE);

  }

  /**
   * Shows only the waypoint pin. The waypoint itself is created in makeMarker once the map stops
   * moving, and it is appended when position is -1.
   */
  private void addCoor() {
    qidianLl.setClickable(false);
    zhongdianLl.setClickable(false);
    tujingdianLl.setClickable(false);
    coortionImage.setVisibility(View.VISIBLE);
    startImage.setVisibility(View.GONE);
    finshImage.setVisibility(View.GONE);
  }

  /**
   * Opens the search screen with the typed text when there is any. The result returns with request
   * code 10010.
   */
  private void startsc() {
    if (!scMapEt.getText()
        .toString()
        .isEmpty()) {
      Bundle bundle = new Bundle();
      bundle.putString("sc_text", scMapEt.getText()
          .toString());
      openActivityResult(ScListActivity.class, bundle, 10010);
    } else {
      openActivityResult(ScListActivity.class, null, 10010);
    }

  }

  /**
   * Only the finish event acts, so placement waits until a pan or zoom ends. The marker lands
   * where the user left the map centre, and the current position field is passed along.
   */
  private void initListener() {
    lushumap.getMap()
        .setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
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
            makeMarker(mapStatus, position);

          }
        });

  }

  /**
   * Places whatever the visible pin stands for at the map centre, then hides that pin so later map
   * moves do nothing until a button is pressed again. The address arrives asynchronously, and the
   * buttons stay locked until that callback runs. The waypoint callback reads the position
   * parameter, not the field, so the reset at the end does not affect an insertion still waiting
   * on its geocode.
   */
  private void makeMarker(MapStatus mapStatus, int position) {
    final int key = getImageIsVisible();
    if (key == -1) {
      return;
    }
    if (key == 1) {
      startImage.setVisibility(View.GONE);
      BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.startpiont);
      MarkerOptions markerOptions = new MarkerOptions().position(mapStatus.target)
          .icon(bitmapDescriptor)
          .zIndex(15)
          .draggable(true);
      Marker marker = (Marker) lushumap.getMap()
          .addOverlay(markerOptions);
      // Recorded at once, so startPiont is set before the address text arrives.
      startPiont = mapStatus.target;
      startMarker = marker;
      GeoCoder geoCoder = GeoCoder.newInstance();
      geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
          qidianLl.setClickable(true);
          zhongdianLl.setClickable(true);
          tujingdianLl.setClickable(true);
          // The buttons are unlocked before this check, so a failed or empty lookup still leaves
          // them usable.
          if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
          }
          if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            if (key == 1) {
              startpointAddress.setText(reverseGeoCodeResult.getAddress());
            }
            if (key == 3) {

              finishAddress.setText(reverseGeoCodeResult.getAddress());
            }

          }
        }
      });
      ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
      reverseGeoCodeOption.location(mapStatus.target);
      geoCoder.reverseGeoCode(reverseGeoCodeOption);
    }
    if (key == 3) {
      finshImage.setVisibility(View.GONE);
      BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.finishedpiont);
      MarkerOptions markerOptions = new MarkerOptions().position(mapStatus.target)
          .icon(bitmapDescriptor)
          .zIndex(15)
          .draggable(true);
      Marker marker = (Marker) lushumap.getMap()
          .addOverlay(markerOptions);
      // As with the start point, the coordinates are stored before the geocode returns.
      finishedpoint = mapStatus.target;
      finishMarker = marker;
      GeoCoder geoCoder = GeoCoder.newInstance();
      geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
          qidianLl.setClickable(true);
          zhongdianLl.setClickable(true);
          tujingdianLl.setClickable(true);
          if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
          }
          if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {

            if (key == 3) {

              finishAddress.setText(reverseGeoCodeResult.getAddress());
            }

          }
        }
      });
      ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
      reverseGeoCodeOption.location(mapStatus.target);
      geoCoder.reverseGeoCode(reverseGeoCodeOption);
    }
    if (key == 2) {
      coortionImage.setVisibility(View.GONE);
      BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.coordinates_preview);
      MarkerOptions markerOptions = new MarkerOptions().position(mapStatus.target)
          .icon(bitmapDescriptor)
          .zIndex(15)
          .draggable(true);
      // Final so the callback can store it in the waypoint's bean; the row handlers later call
      // remove() on it.
      final Marker coorMarker = (Marker) lushumap.getMap()
          .addOverlay(markerOptions);
      GeoCoder geoCoder = GeoCoder.newInstance();
      geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
          qidianLl.setClickable(true);
          zhongdianLl.setClickable(true);
          tujingdianLl.setClickable(true);
          if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
          }
          if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {

            // Appends when no row was lifted; otherwise reinserts at the lifted index in both
            // lists. The geocoded address serves as both title and address until the user edits
            // it.
            if (key == 2 && position == -1) {
              CoorDataBean coorDataBean = new CoorDataBean();
              coorDataBean.setAddress(reverseGeoCodeResult.getAddress());
              coorDataBean.setLatlng(mapStatus.target);
              coorDataBean.setMarker(coorMarker);
              coorDataBean.setTitle(reverseGeoCodeResult.getAddress());
              coorDataBeanList.add(coorDataBean);
              coorLatLngDataReplaces.add(new CoorLatLngDataReplace(reverseGeoCodeResult.getAddress(), reverseGeoCodeResult.getAddress(), mapStatus.target.latitude, mapStatus.target.longitude));
              coorAdapter.setDatas(coorDataBeanList, true);

            } else {
              CoorDataBean coorDataBean = new CoorDataBean();
              coorDataBean.setAddress(reverseGeoCodeResult.getAddress());
              coorDataBean.setLatlng(mapStatus.target);
              coorDataBean.setMarker(coorMarker);
              coorDataBean.setTitle(reverseGeoCodeResult.getAddress());
              coorDataBeanList.add(position, coorDataBean);
              coorLatLngDataReplaces.add(position, new CoorLatLngDataReplace(reverseGeoCodeResult.getAddress(), reverseGeoCodeResult.getAddress(), mapStatus.target.latitude, mapStatus.target.longitude));
              coorAdapter.setDatas(coorDataBeanList, true);
            }

          }
        }
      });
      ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
      reverseGeoCodeOption.location(mapStatus.target);
      geoCoder.reverseGeoCode(reverseGeoCodeOption);
    }
    // Reset right after the request is sent, so the next placement appends unless another row is
    // lifted first.
    this.position = -1;
  }

  /**
   * Checks the pins in the order start, finish, waypoint and returns 1, 3 or 2 for the first one
   * visible. Returns -1 when none is showing and nothing should be placed.
   */
  private int getImageIsVisible() {
    if (startImage.getVisibility() == View.VISIBLE) {
      return 1;
    } else {
      if (finshImage.getVisibility() == View.VISIBLE) {
        return 3;
      } else {
        if (coortionImage.getVisibility() == View.VISIBLE) {
          return 2;
        } else {
          return -1;
        }
      }
    }
  }

  /**
   * Runs the same completeness check as save. On success it passes the start and finish
   * coordinates and addresses as extras, and the waypoints as a JSON array built by Gson from
   * coorLatLngDataReplaces.
   */
  private void gotoYuLan() {
    if (startMarker == null || finishMarker == null || startPiont == null || finishedpoint == null || startpointAddress.getText()
        .toString()
        .isEmpty() || finishAddress.getText()
        .toString()
        .isEmpty()) {
      toastError("请完整输入信息!");
      return;
    }
    Intent intent = new Intent(getApplicationContext(), YuLanLushuActivity.class);
    intent.putExtra("startpiontlat", startPiont.latitude);
    intent.putExtra("startpiontaddress", startpointAddress.getText()
        .toString());
    intent.putExtra("finishpiontaddress", finishAddress.getText()
        .toString());
    intent.putExtra("startlong", startPiont.longitude);
    intent.putExtra("finishlat", finishedpoint.latitude);
    intent.putExtra("finishlong", finishedpoint.longitude);
    intent.putExtra("coorpiontlist", gson.toJson(coorLatLngDataReplaces));
    startActivity(intent);

  }
}
