/*
 * Connects a home-page model to its view. Each request method shows the view's loading indicator
 * and hands the call to the model. Each model callback closes the indicator and passes the raw
 * response string or error message to the matching view method. The constructor registers this
 * object as all five of the model's listeners, so results come back here. Callbacks are not
 * matched to requests, so each result closes the indicator even while other requests are still
 * pending.
 */
package com.cyravik.dongtudi.moudle.homepage;

public class HomeFragmentPresenterImp implements HomeFragmentPresenter, HomeFragmentModel.GetZZSListener, HomeFragmentModel.GetNewsDataListener, HomeFragmentModel.GetBetaDatalistener,HomeFragmentModel.GetRollDataListener ,HomeFragmentModel.GetACDataListener{
    HomeFragmentView homeFragmentView;
    HomeFragmentModel homeFragmentModel;
    /**
     * The model must be a HomeFragmentModellmp. Any other HomeFragmentModel makes these casts
     * throw ClassCastException, and no listener gets registered.
     */
    public HomeFragmentPresenterImp(HomeFragmentModel homeFragmentModel, HomeFragmentView homeFragmentView){
        this.homeFragmentModel=homeFragmentModel;
        this.homeFragmentView=homeFragmentView;
        ((HomeFragmentModellmp)homeFragmentModel).setGetBetaDatalistener(this);
        ((HomeFragmentModellmp)homeFragmentModel).setGetRollDataListener(this);
        ((HomeFragmentModellmp)homeFragmentModel).setGetNewsDataListener(this);
        ((HomeFragmentModellmp)homeFragmentModel).setGetZZSListener(this);
        ((HomeFragmentModellmp)homeFragmentModel).setGetACDataListener(this);

    }
    /**
         * 开始获取数据
         * @param type
         */
    @Override
    public void getBetaData(String type,String uuid) {
         // The indicator is shown before the request, so the later getBetaDatasuccess or
         // getBetaDatafaile callback has something to close.
         homeFragmentView.showLoading();
         homeFragmentModel.getBetaData(type,uuid);
    }

    @Override
    public void getRollData(String uuid) {
        homeFragmentView.showLoading();
        homeFragmentModel.getRollData(uuid);
    }

    @Override
    public void getAcData(String uuid) {
        homeFragmentView.showLoading();
        // The model's method is named getAC, but its results arrive through getAcDataSuccess and
        // getAcDataFaile.
        homeFragmentModel.getAC(uuid);
    }

    @Override
    public void getNewsData(String type) {
        homeFragmentView.showLoading();
        homeFragmentModel.getNews(type);
    }

    @Override
    public void getZZS(String uuid) {
        homeFragmentView.showLoading();
        homeFragmentModel.getzzs(uuid);
    }


    /**
     * Every callback closes the loading indicator before handing over the result, so the view
     * never gets data while the spinner is still shown.
     */
    @Override
    public void getBetaDatasuccess(String data) {
            homeFragmentView.closeLoading();
            homeFragmentView.getBetaDatasuccess(data);
    }

    @Override
    public void getBetaDatafaile(String msg) {
        homeFragmentView.closeLoading();
        homeFragmentView.getBetaDataerror(msg);
    }

    @Override
    public void getRollDataSuccess(String data) {
          homeFragmentView.closeLoading();
          homeFragmentView.getRollDataSuccess(data);
    }

    @Override
    public void getRollDataFaile(String msg) {
        homeFragmentView.closeLoading();
        homeFragmentView.getRollDataFaile(msg);
    }

    @Override
    public void getAcDataSuccess(String data) {
           homeFragmentView.closeLoading();
           homeFragmentView.getAcDataSuccess(data);
    }

    @Override
    public void getAcDataFaile(String msg) {
        homeFragmentView.closeLoading();
        homeFragmentView.getAcDataFaile(msg);
    }

    @Override
    public void getNewsDataSuccess(String data) {
            homeFragmentView.closeLoading();
            homeFragmentView.getNewsDataSuccess(data);
    }

    @Override
    public void getNewsDataFaile(String msg) {
         homeFragmentView.closeLoading();
         homeFragmentView.getNewsDataFaile(msg);
    }

    @Override
    public void getZZSSuccess(String data) {
        homeFragmentView.closeLoading();
        homeFragmentView.getZZSSuccess(data);
    }

    @Override
    public void getZZSFaile(String msg) {
        homeFragmentView.closeLoading();
        homeFragmentView.getZZSFaile(msg);
    }
}
