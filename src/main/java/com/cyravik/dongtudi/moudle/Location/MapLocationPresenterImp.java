/*
 * Connects the view and the model: it passes each request on to the model and, acting as the
 * model's listener, returns each reply or error to the view. The constructor must register this
 * object with the model before any request can report back.
 */
package com.cyravik.dongtudi.moudle.Location;

public class MapLocationPresenterImp implements MapLocationPresenter, MapLocationModel.OnLoadMapLocationFrendsListener {
    MapLocationView mapLocationView;

    MapLocationModel mapLocationModel;

    /**
     * The cast throws ClassCastException for any MapLocationModel other than MapLocationModelImp.
     */
    public MapLocationPresenterImp(MapLocationView mapLocationView,MapLocationModel mapLocationModel) {
        this.mapLocationView=mapLocationView;
        this.mapLocationModel=mapLocationModel;
        ((MapLocationModelImp)mapLocationModel).setOnLoadMapLocationFrendsListener(this);
    }

    @Override
    public void loadMapLocationFriends(String user_id, String longitude,String latitude) {
        mapLocationView.closeLoading();
        mapLocationModel.loadMapLocationFriends(user_id,longitude,latitude);
    }

    @Override
    public void loadMapLocationSuccess(String response) {
        // On both the success and the error path closeLoading runs before the result is handed on,
        // so the view gets the result only after being told to close loading.
        mapLocationView.closeLoading();
        mapLocationView.locationMapSuccess(response);
    }

    @Override
    public void loadMapLocationFaile(String errorMsg) {
        mapLocationView.closeLoading();
        mapLocationView.locationMapError(errorMsg);
    }
}
