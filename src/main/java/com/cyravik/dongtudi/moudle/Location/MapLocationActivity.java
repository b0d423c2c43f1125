/*
 * Shows a Baidu map centred on the position stored in BaseApplication and asks the presenter for
 * nearby friends around that point. It asks again around the new centre each time the map stops
 * moving. loaddata centres the map, sends the first request and then installs the status listener,
 * so findviews must already have created the presenter and the generated binding must already have
 * filled mapview. Replies come back through the MapLocationView callbacks. initLocationMarkInfos
 * turns a friend list into map markers, loading each avatar with Glide before its marker is
 * placed. The MapView follows the activity's resume, pause and destroy calls.
 */
package com.cyravik.dongtudi.moudle.Location;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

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
import com.cyravik.dongtudi.Base.BaseActivity;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.bean.MapLocationBean;
import com.cyravik.dongtudi.widget.CircleImageView;

import java.util.List;

public class MapLocationActivity extends BaseActivity implements MapLocationView {
    /**
     * Created in findviews and null before that, so loaddata has to run after findviews.
     */
    MapLocationPresenter mapLocationPresenter;
    @BindView(R.id.mapview)
    MapView mapview;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_map_location;
    }

    @Override
    protected void findviews() {
        // The presenter's constructor casts this model to MapLocationModelImp to register itself
        // as its listener, so only that class can be passed here.
        mapLocationPresenter = new MapLocationPresenterImp(this, new MapLocationModelImp());
    }

    @Override
    protected void loaddata() {
        // The map is centred before the first query so the view and the request both start from
        // the same stored coordinates; the query sends them as strings with an empty user id,
        // longitude before latitude.
        setUserMapCenter();
        mapLocationPresenter.loadMapLocationFriends("", BaseApplication.getInstant().getLongti() + "", BaseApplication.getInstant().getLat() + "");
        mapview.getMap().setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            // Runs once a gesture or animation has ended, not on every frame. clear() removes
            // every overlay, including markers from the previous centre, before reloading around
            // the new target.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                mapview.getMap().clear();
                mapLocationPresenter.loadMapLocationFriends("", mapStatus.target.longitude + "", mapStatus.target.latitude + "");
            }
        });
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Lets returnPictureView hand back the avatar view only after Glide has delivered the bitmap,
     * because the load is asynchronous.
     */
    private interface ResultListener {
        void onReturnResult(View pictureView);
    }


    @Override
    public void locationMapSuccess(String response) {
    }

    @Override
    public void locationMapError(String errorMsg) {
    }

    /**
     * Null entries are skipped. A friend with an image URL gets its marker later, from the Glide
     * callback, so markers can appear in a different order from the list. A friend without one
     * gets the launcher icon at once.
     */
    private void initLocationMarkInfos(final List<MapLocationBean> nearFriendsList) {
        for (int i = 0; i < nearFriendsList.size(); i++) {
            if (nearFriendsList.get(i) != null) {
                final MapLocationBean nearByFriend = nearFriendsList.get(i);

                // A one-element array so the anonymous listener can assign the descriptor, because
                // captured locals must be effectively final.
                final BitmapDescriptor[] descriptor = {null};
                if (!TextUtils.isEmpty(nearByFriend.getImageUrl())) {
                    returnPictureView(nearByFriend, nearByFriend.getImageUrl(), new ResultListener() {
                        @Override
                        public void onReturnResult(View pictureView) {
                            descriptor[0] = BitmapDescriptorFactory.fromView(pictureView);
                            putDataToMarkerOptions(descriptor[0], nearByFriend);
                        }
                    });
                } else {
                    descriptor[0] = BitmapDescriptorFactory.fromResource(R.mipmap.ic_launcher2);
                    putDataToMarkerOptions(descriptor[0], nearByFriend);
                }

            }
        }

    }

    /**
     * Inflates avatar_view with no parent, puts the loaded bitmap into its CircleImageView and
     * only then calls the listener. If the load never reaches onResourceReady, the listener is not
     * called and that friend gets no marker.
     */
    private void returnPictureView(final MapLocationBean nearByFriend, String imageUrl, final ResultListener resultListener) {
        final View pictureView = this.getLayoutInflater().inflate(R.layout.avator_view, null);
        final CircleImageView friendTouxiang = pictureView.findViewById(R.id.friend_touxiang);
        Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        friendTouxiang.setImageBitmap(resource);
                        resultListener.onReturnResult(pictureView);
                    }
                });

    }

    /**
     * Places a draggable marker at z-index 15 with a grow animation at the friend's coordinates.
     * The bean is stored in the marker's extra Bundle under "nearFriend" so a click can read it
     * back.
     */
    private void putDataToMarkerOptions(BitmapDescriptor bitmap, MapLocationBean nearByFriend) {
        LatLng latLng = new LatLng(nearByFriend.getLaitude(), nearByFriend.getLongitude());
        MarkerOptions options = new MarkerOptions()
                .position(latLng)  //设置marker的位置
                .icon(bitmap)  //设置marker图标
                .zIndex(15)  //设置marker所在层级
                .draggable(true)  //设置手势拖拽
                .animateType(MarkerOptions.MarkerAnimateType.grow);
        Marker mMarker = (Marker) mapview.getMap().addOverlay(options);
        Bundle bundle = new Bundle();
        bundle.putSerializable("nearFriend", nearByFriend);
        mMarker.setExtraInfo(bundle);
        mMarker.setToTop();
        // The listener is set on the whole map, so each new marker replaces it with an identical
        // one. It reads the bean from whichever marker was tapped, toasts its image URL and
        // returns true to mark the click as handled.
        mapview.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Bundle bundle = marker.getExtraInfo();
                MapLocationBean nearByFriend = (MapLocationBean) bundle.getSerializable("nearFriend");
                Toast.makeText(getApplicationContext(), nearByFriend.getImageUrl(), Toast.LENGTH_SHORT).show();
                return true;
            }
        });
    }

    /**
     * Parses the stored longitude and latitude strings; a non-numeric value makes
     * Double.parseDouble throw NumberFormatException. The map is moved to zoom level 18 on that
     * point.
     */
    private void setUserMapCenter() {
        double longitude = Double.parseDouble(BaseApplication.getInstant().getLongti());
        double latitude = Double.parseDouble(BaseApplication.getInstant().getLat());
        LatLng cenpt = new LatLng(latitude, longitude);
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(cenpt)
                .zoom(18)
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mapview.getMap().setMapStatus(mMapStatusUpdate);
    }

    /**
     * The MapView's own lifecycle is forwarded here and in onResume and onPause so the map pauses,
     * resumes and releases together with the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapview.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void closeLoading() {

    }
}
