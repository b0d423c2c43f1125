/*
 * Presenter between the find page's model and view. A refresh request shows the view's loading
 * indicator and forwards all ten query strings unchanged to the model. The model's success or
 * failure callback then closes the indicator and passes the result on to the view.
 */
package com.cyravik.dongtudi.moudle.Findpage;

public class FindFragmentPresentImp implements FindFragmentModel.GetRefreshDataListener,FindFragmentPresenter{

  FindFragmentModel findFragmentModel;
    FindFragmentView findFragmentView;

    @Override
    public void getRefreshData(String lat, String lon, String money, String created, String id, String isnew, String orderby, String page, String page_size, String status) {

        findFragmentView.showLoading();
       findFragmentModel.getRefreshData(lat,lon,money,created,id,isnew,orderby,page,page_size,status);
    }

    /**
     * Registers itself as the model's refresh listener, so the model passed in must be a
     * FindFragmentModelImp or the cast throws ClassCastException.
     */
    public FindFragmentPresentImp(FindFragmentModel findFragmentModel, FindFragmentView findFragmentView){

    this.findFragmentModel=findFragmentModel;
    this.findFragmentView=findFragmentView;
   ((FindFragmentModelImp) findFragmentModel).setGetRefreshDataListener(this);
    }

    @Override
    public void getRefreshDataSuccessful(String carouses, String ordertitems) {

        findFragmentView.closeLoading();
findFragmentView.getRefreshDataSuccessful(carouses,ordertitems);
    }

    @Override
    public void getRefreshDataFaile(String msg) {
        findFragmentView.closeLoading();
findFragmentView.getRefreshDataError(msg);
    }
}
