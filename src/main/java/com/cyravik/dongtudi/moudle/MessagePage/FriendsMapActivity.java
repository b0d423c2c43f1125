/*
 * Shows nearby users who are not yet friends as avatar markers on a Baidu map and opens a user's
 * page when their marker is tapped. The base activity's hooks drive it: findviews centres the map
 * on the app's stored position, init installs the map listeners, and loaddata starts the first
 * fetch. Each fetch posts the stored token and coordinates, turns the reply into MapLocationBean
 * entries in mapLocationBeans, then builds one marker per entry. An entry with an avatar gets its
 * marker only after Glide delivers the bitmap; the others get a launcher icon at once. Every
 * finished map move clears all overlays and fetches again.
 */
package com.cyravik.dongtudi.moudle.MessagePage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.bean.LocationFriends;
import com.cyravik.dongtudi.bean.MapLocationBean;
import com.cyravik.dongtudi.moudle.BeFriends.BeFriendsActivity;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.NewFriends.FuJinFriendsActivity;
import com.cyravik.dongtudi.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FriendsMapActivity extends BaseActivity {
    @BindView(R.id.map)
    MapView selectmap;
    @BindView(R.id.reback)
    RelativeLayout reback;
    @BindView(R.id.group_more)
    ImageView groupMore;

    /**
     * Holds the entries from the latest successful reply; it is cleared and refilled on each "200"
     * response and then handed to initLocationMarkInfos.
     */
    List<MapLocationBean> mapLocationBeans = new ArrayList<>();

    @Override
    protected void loaddata() {
        getDataFriends();
    }

    /**
     * Shows a loading dialog, which both callbacks hide. The request always sends the coordinates
     * kept in BaseApplication, not the current map centre, so panning the map resends the same
     * position.
     */
    private void getDataFriends() {
        loading("加载坐标附近的好友..");
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getApplicationContext());
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", greenDaoManager.getUser().getSignature());
        hashMap.put("latitude", BaseApplication.getInstant().getLat() + "");
        hashMap.put("longitude", BaseApplication.getInstant().getLongti() + "");
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/user/friend/get/notAdd/map", hashMap, new HttpUtil.ResultCallback() {
            @Override
            public void onError(String msg) {
                hideLoading();
                toastError(msg);
            }

            @Override
            public void onSuccess(String s) {
                hideLoading();
                LocationFriends locationFriends = new Gson().fromJson(s, LocationFriends.class);
                // Code "200" builds markers, "000" means the session has expired, and any other
                // code shows the server's message.
                if ("200".equals(locationFriends.getCode())) {
                    mapLocationBeans.clear();
                    for (int i = 0; i < locationFriends.getData().getDatas().size(); i++) {
                        // Each item's longitude and latitude strings go through
                        // Double.parseDouble, in the constructor order longitude, latitude, user
                        // id, image address.
                        mapLocationBeans.add(new MapLocationBean(
                                Double.parseDouble(locationFriends.getData().getDatas().get(i).getLongitude()),
                                Double.parseDouble(locationFriends.getData().getDatas().get(i).getLatitude()),
                                locationFriends.getData().getDatas().get(i).getUserId(),
                                // No avatar id gives an empty address, so that user gets the launcher icon below.
                                TextUtils.isEmpty(locationFriends.getData().getDatas().get(i).getHeadImgId()) ? "" : BaseApplication.INTERPHOTO + locationFriends.getData().getDatas().get(i).getHeadImgId()
                        ));
                    }
                    initLocationMarkInfos(mapLocationBeans);
                } else if ("000".equals(locationFriends.getCode())) {
                    Toast.makeText(getApplicationContext(), "登陆过期，请重新登录", Toast.LENGTH_SHORT).show();
                    // Drops the stored user before opening the login screen, so the next fetch
                    // cannot reuse the expired token.
                    greenDaoManager.clearUserDao();
                    Intent intent = new Intent(getApplicationContext(), DefaultLoginActivity.class);
                    // REORDER_TO_FRONT brings an existing login activity forward instead of
                    // stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                } else {
                    toastError(locationFriends.getMsg());
                }
            }
        });
    }

    /**
     * Null entries are skipped. Markers with an avatar are added when their image loads, so they
     * can reach the map in a different order from the list.
     */
    private void initLocationMarkInfos(List<MapLocationBean> mapLocationBeans) {
        for (int i = 0; i < mapLocationBeans.size(); i++) {
            if (null != mapLocationBeans.get(i)) {
                MapLocationBean nearByFriend = mapLocationBeans.get(i);
                // A one-element array lets the anonymous listener assign the descriptor, because
                // Java lambdas and inner classes can only capture effectively final locals.
                final BitmapDescriptor[] pic = {null};
                if (!TextUtils.isEmpty(nearByFriend.getImageUrl())) {
                    returnPictureView(nearByFriend, nearByFriend.getImageUrl(), new ResultListener() {
                        @Override
                        public void onReturnResult(View markerView) {
                            pic[0] = BitmapDescriptorFactory.fromView(markerView);
                            putDataToMarkerOptions(pic[0], nearByFriend);
                        }
                    });
                } else {
                    // An empty image address means there is nothing to load, so the marker is
                    // added synchronously with the bundled icon.
                    pic[0] = BitmapDescriptorFactory.fromResource(R.mipmap.ic_launcher2);
                    putDataToMarkerOptions(pic[0], nearByFriend);
                }
            }
        }
    }

    /**
     * Inflates a fresh avatar layout for each friend and loads the image into its round view. The
     * listener runs only from onResourceReady, so a friend whose image never becomes ready gets no
     * marker.
     */
    private void returnPictureView(MapLocationBean nearByFriend, String imageUrl, ResultListener result) {
        // Inflated with no parent, because the view is only turned into a bitmap for the marker
        // icon and is never attached.
        final View markerView = this.getLayoutInflater().inflate(R.layout.avator_view, null);
        CircleImageView friendTouxiang = markerView.findViewById(R.id.friend_touxiang);
        Glide.with(this).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                friendTouxiang.setImageBitmap(resource);
                result.onReturnResult(markerView);
            }
        });
    }

    private interface ResultListener {
        void onReturnResult(View markerView);
    }

    /**
     * Adds the marker at the friend's latitude and longitude and stores the whole bean in the
     * marker's extra info, which the click listener in init reads back.
     */
    private void putDataToMarkerOptions(BitmapDescriptor pic, MapLocationBean nearByFriend) {
        LatLng latLng = new LatLng(nearByFriend.getLaitude(), nearByFriend.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .icon(pic)
                .zIndex(15)
                .draggable(true)
                .animateType(MarkerOptions.MarkerAnimateType.grow);
        // addOverlay returns a general Overlay, and the cast holds because MarkerOptions produce a
        // Marker.
        Marker marker = (Marker) selectmap.getMap().addOverlay(markerOptions);
        Bundle bundle = new Bundle();
        // The "nearFriend" key must match the one read in onMarkerClick.
        bundle.putSerializable("nearFriend", nearByFriend);
        marker.setExtraInfo(bundle);
        marker.setToTop();
    }

    @Override
    protected void init() {
        // Only the finish callback acts, so a refetch happens once per completed pan or zoom and
        // not on every frame.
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
                // Clearing first removes the old markers, which would otherwise stay under the new
                // ones.
                selectmap.getMap().clear();
                getDataFriends();
            }
        });
        selectmap.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Every marker added here carries the "nearFriend" bundle from
                // putDataToMarkerOptions, and the friend's user id is passed on as "id".
                Bundle bundle = marker.getExtraInfo();
                MapLocationBean nearViewByFriend = (MapLocationBean) bundle.getSerializable("nearFriend");
                Intent intent = new Intent(getApplicationContext(), BeFriendsActivity.class);
                intent.putExtra("id", nearViewByFriend.getUser_id());
                startActivity(intent);
                // Returning true consumes the tap so the map does no default handling of it.
                return true;
            }
        });
    }

    /**
     * With mapCenter false the arguments are ignored and the centre is parsed from the app's
     * stored longitude and latitude strings; with true the given pair is used. Both cases set zoom
     * 18.
     */
    private void setMapCenter(double longti, double lat, boolean mapCenter) {
        if (!mapCenter) {
            double longtitude = Double.parseDouble(BaseApplication.getInstant().getLongti());
            double latitude = Double.parseDouble(BaseApplication.getInstant().getLat());
            LatLng mapCenter1 = new LatLng(latitude, longtitude);
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(mapCenter1).zoom(18).build());
            selectmap.getMap().setMapStatus(mapStatusUpdate);
        } else {
            LatLng mapCenter1 = new LatLng(lat, longti);
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(mapCenter1).zoom(18).build());
            selectmap.getMap().setMapStatus(mapStatusUpdate);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void findviews() {
        // Passes zeros with false, so the map opens on the stored position.
        setMapCenter(0, 0, false);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_friends_map;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        selectmap.onDestroy();
    }

    @Override
    protected void onResume() {
        // Hides any soft keyboard left open by the previous screen before the map resumes.
        InputMethodManager manager = (InputMethodManager) getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        super.onResume();
        // MapView needs its host's onResume, onPause and onDestroy forwarded to manage its own
        // rendering.
        selectmap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        selectmap.onPause();
    }

    @OnClick({R.id.group_more, R.id.reback})
    public void onViewClicked(View view) {
        // group_more opens the nearby-friends list, and reback closes this screen.
        switch (view.getId()) {
            case R.id.group_more:
                startActivity(new Intent(getApplicationContext(), FuJinFriendsActivity.class));
                break;
            case R.id.reback:
                finish();
                break;
            default:
                break;
        }
    }
}
