/*
 * Home screen fragment that builds the views, requests banner, news, activity, scrolling-headline
 * and supporter data through a presenter, and renders each JSON reply through the HomeFragmentView
 * callbacks. findViews must run before loadData, because loadData reads the city label that
 * findViews fills in. The two methods also share the application-wide latitude and longitude:
 * findViews seeds them from LocationUtils, setLl later replaces them from geocoding, and
 * uploadLocation posts them. The fragment stays registered on EventBus from findViews until
 * onDestroy, so it can react on the main thread to a city chosen elsewhere and to scanned QR
 * codes.
 */
package com.cyravik.dongtudi.moudle.homepage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.cyravik.dongtudi.Activity.QRCodeEvent;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.Base.BaseFragment;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.GlideImageLoader;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.Util.LocationUtils;
import com.cyravik.dongtudi.adapter.CardPagerAdapter;
import com.cyravik.dongtudi.adapter.SupAdapter;
import com.cyravik.dongtudi.bean.BaseQRBean;
import com.cyravik.dongtudi.bean.CardItem;
import com.cyravik.dongtudi.bean.HomeAcBean;
import com.cyravik.dongtudi.bean.HomeBannerBean;
import com.cyravik.dongtudi.bean.HomeNewsBean;
import com.cyravik.dongtudi.bean.HomeRollDataList;
import com.cyravik.dongtudi.bean.LimitScrollBean;
import com.cyravik.dongtudi.bean.MyCard;
import com.cyravik.dongtudi.bean.SupCompany;
import com.cyravik.dongtudi.bean.SupCompanyReBack;
import com.cyravik.dongtudi.bean.TicketQRBean;
import com.cyravik.dongtudi.bean.TrideQR;
import com.cyravik.dongtudi.moudle.AcDetails.ACDetailsActivity;
import com.cyravik.dongtudi.moudle.BeFriends.BeFriendsActivity;
import com.cyravik.dongtudi.moudle.CheckTicketRecord.TicketConfirmActivity;
import com.cyravik.dongtudi.moudle.HomeSearch.HomeSearchActivity;
import com.cyravik.dongtudi.moudle.InitAc.InitDataActivity;
import com.cyravik.dongtudi.moudle.InitAc.ShouldKnowActivity;
import com.cyravik.dongtudi.moudle.Location.LocationCityActivity;
import com.cyravik.dongtudi.moudle.Location.LocationMessage;
import com.cyravik.dongtudi.moudle.MessagePage.BlWebActivity;
import com.cyravik.dongtudi.moudle.NewsPage.NewsPageActivity;
import com.cyravik.dongtudi.moudle.QRCode.android.CaptureActivity;
import com.cyravik.dongtudi.moudle.QRCode.bean.ZxingConfig;
import com.cyravik.dongtudi.widget.LimitScrollerView;
import com.se7en.utils.SystemUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every success callback parses its string with the shared gson instance. It treats only code
 * "200" as success and otherwise toasts the reply's msg. Apart from the banner failure, the
 * failure callbacks only hide the loading indicator or do nothing.
 */
public class HomeFragment extends BaseFragment implements HomeFragmentView, View.OnClickListener {
    private ViewPager mViewPager;
    private CardPagerAdapter mCardAdapter;
    /**
     * The transformer is given both the pager and the card adapter, so it works on the same card
     * set the pager displays.
     */
    private ShadowTransformer mCardShadowTransformer;
    private TextView serach_edittx;
    Banner banner;
    HomeFragmentPresenter homeFragmentPresenter;
    Gson gson = new Gson();
    TextView locationCity;
    /**
     * Key of a shared int that records whether the guide has been shown; reading it with a default
     * of -1 means "never written".
     */
    public final String VERSION_CODE = "IS_SHOW";

    /**
     * Four fixed news slots; getNewsDataSuccess fills them only when the reply has at least four
     * items.
     */
    private RelativeLayout news_Rl1, news_Rl2, news_Rl3, news_Rl4;
    private ImageView news_image1, news_image2, news_image3, news_image4;
    private TextView news_time1, news_time2, news_time3, news_time4;
    private TextView news_title1, news_title2, news_title3, news_title4;
    private TextView newsmore;
    ImageView qrScan;
    /**
     * Scrolling starts in onStart and in setDatas, and is cancelled in onStop and onDestroy.
     */
    LimitScrollerView limitScrollerView;
    HomeLimitScrollAdapter homelimitadapter;
    private RecyclerView rv_sup;
    SupAdapter supAdapter;
    private ViewPager mViewSupViewpager;
    Button initac;
    /**
     * Multiplies by the screen density without rounding, e.g. 8 dp at density 2.0 gives 16.0 px.
     */
    public static float dp2px(int dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }


    @Override
    protected void init() {

    }

    @Override
    protected void loadData() {
        // Five requests go out, each authorized with the stored user's signature, and their
        // replies come back through the callbacks below. The banner request also sends the city
        // label text, which findViews sets, so this must run after findViews.
        homeFragmentPresenter = new HomeFragmentPresenterImp(new HomeFragmentModellmp(), this);
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getActivity());
        homeFragmentPresenter.getBetaData(greenDaoManager.getUser().getSignature(), locationCity.getText().toString());
        homeFragmentPresenter.getNewsData(greenDaoManager.getUser().getSignature());
        homeFragmentPresenter.getAcData(greenDaoManager.getUser().getSignature());
        homeFragmentPresenter.getRollData(greenDaoManager.getUser().getSignature());
        homeFragmentPresenter.getZZS(greenDaoManager.getUser().getSignature());
    }

    @Override
    protected void requestNetWork() {

    }

    @Override
    protected void findViews(View rootView) {
        // Registering first lets EventLoc and EventQr receive events; onDestroy balances this with
        // unregister.
        EventBus.getDefault().register(this);
        // This runs before the coordinates further down are stored, so it posts whatever latitude
        // and longitude the application held at that moment.
        uploadLocation();
        qrScan = rootView.findViewById(R.id.qrscan);
        serach_edittx = rootView.findViewById(R.id.search_edit);
        locationCity = rootView.findViewById(R.id.localcity);
        serach_edittx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), HomeSearchActivity.class));
            }
        });
        initac = rootView.findViewById(R.id.button_initac);
        initac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tap finds -1 and writes 1 under the same key, because "IS_SHOW" equals
                // VERSION_CODE. Only that first tap opens ShouldKnowActivity with extra "is" =
                // "0"; every later tap opens InitDataActivity.
                int hasShow = SystemUtil.getSharedInt(VERSION_CODE, -1);
                SystemUtil.getSystemVersionCode();
                if (hasShow == -1) {
                    //初始化首页第一次引导
                    SystemUtil.setSharedInt("IS_SHOW", 1);
                    //注册首页引导
                    Intent intent = new Intent(getActivity(), ShouldKnowActivity.class);
                    intent.putExtra("is", "0");

                    startActivity(intent);
                } else {//执行正常逻辑
                    Intent intent = new Intent(getActivity(), InitDataActivity.class);
                    startActivity(intent);
                }
            }
        });
        // These three views share the fragment's onClick, which switches on the view id.
        locationCity.setOnClickListener(this);
        qrScan.setOnClickListener(this);
        banner = rootView.findViewById(R.id.homebanner);
        limitScrollerView = rootView.findViewById(R.id.limitScroll);
        // The adapter starts with no list, so the scroller shows nothing until roll data arrives
        // through setDatas.
        homelimitadapter = new HomeLimitScrollAdapter();
        limitScrollerView.setDataAdapter(homelimitadapter);
        mViewPager = (ViewPager) rootView.findViewById(R.id.viewPager);

        mCardAdapter = new CardPagerAdapter(getActivity());
        mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter);

        mViewPager.setAdapter(mCardAdapter);
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        // Keeps up to three pages on each side of the current card alive, so neighbouring cards
        // stay built while the shadow transformer animates them.
        mViewPager.setOffscreenPageLimit(3);

        news_Rl1 = rootView.findViewById(R.id.news_one);
        news_Rl2 = rootView.findViewById(R.id.news_two);
        news_Rl3 = rootView.findViewById(R.id.news_three);
        news_Rl4 = rootView.findViewById(R.id.news_four);
        news_image1 = rootView.findViewById(R.id.news_one_image);
        news_image2 = rootView.findViewById(R.id.news_two_image);
        news_image3 = rootView.findViewById(R.id.news_three_image);
        news_image4 = rootView.findViewById(R.id.news_four_image);
        news_time1 = rootView.findViewById(R.id.news_one_time);
        news_time2 = rootView.findViewById(R.id.news_two_time);
        news_time3 = rootView.findViewById(R.id.news_three_time);
        news_time4 = rootView.findViewById(R.id.news_four_time);
        news_title1 = rootView.findViewById(R.id.news_one_title);
        news_title2 = rootView.findViewById(R.id.news_two_title);
        news_title3 = rootView.findViewById(R.id.news_three_title);
        news_title4 = rootView.findViewById(R.id.news_four_title);
        newsmore = rootView.findViewById(R.id.newsmore);
        newsmore.setOnClickListener(this);
        rv_sup = rootView.findViewById(R.id.rv_sup);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        // Supporter logos scroll sideways in a single row.
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_sup.setLayoutManager(mLinearLayoutManager);
        supAdapter = new SupAdapter(getActivity());
        rv_sup.setAdapter(supAdapter);
        //设置当前地址
        LocationUtils.getInstance(getActivity(), null).startLocation();
        if (!TextUtils.isEmpty(LocationUtils.location.getCity())) {
            locationCity.setText(String.valueOf(LocationUtils.location.getCity()));
        } else {
            locationCity.setText(String.valueOf("全国"));
        }
        // A latitude of exactly 0 counts as "no fix" and is replaced by a fixed default. The
        // longitude below follows the same rule, and both are stored as strings.
        if (LocationUtils.location.getLatitude() != 0) {
            BaseApplication.getInstant().setLat(LocationUtils.location.getLatitude() + "");

        } else {
            BaseApplication.getInstant().setLat("22.827717");
        }
        if (LocationUtils.location.getLongitude() != 0) {
            BaseApplication.getInstant().setLongti(LocationUtils.location.getLongitude() + "");

        } else {
            BaseApplication.getInstant().setLongti("108.33427");
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void showLoading() {
        loading("");
    }

    @Override
    public void closeLoading() {
        hideLoading();
    }

    @Override
    public void getBetaDataerror(final String toString) {

        toastError(toString);
    }

    @Override
    public void getBetaDatasuccess(final String toString) {
        // Each banner picuid is prefixed with INTERPHOTO to form an image URL. For example, picuid
        // "abc" becomes INTERPHOTO + "abc", in the same order as bannerImageList.
        hideLoading();
        final GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getActivity());
        final HomeBannerBean homeBannerBean = gson.fromJson(toString, HomeBannerBean.class);
        if (homeBannerBean.getCode().equals("200")) {
            List<String> imageList = new ArrayList<>();
            for (int i = 0; i < homeBannerBean.getData().getBannerImageList().size(); i++) {
                imageList.add(BaseApplication.INTERPHOTO + homeBannerBean.getData().getBannerImageList().get(i).getPicuid());
            }
            banner.setImages(imageList)
                    .setImageLoader(new GlideImageLoader())
                    .start();
            // The click position indexes the same bannerImageList that built the images, so
            // position n opens entry n. Only clickType "1" reacts; any other value ignores the
            // click.
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {

                    if (homeBannerBean.getData().getBannerImageList().get(position).getClickType().equals("1")) {
                        // Activity-detail URLs open ACDetailsActivity with the pageId parameter as
                        // the id; every other URL opens BannerPageActivity. Both append the token
                        // as an extra "&token=" parameter.
                        if (homeBannerBean.getData().getBannerImageList().get(position).getAcUrl().contains("activityDetails.jsp?")) {
                            Intent intent = new Intent(getContext(), ACDetailsActivity.class);
                            intent.putExtra("id", getParamByUrl(homeBannerBean.getData().getBannerImageList().get(position).getAcUrl(), "pageId"));
                            intent.putExtra("url", homeBannerBean.getData().getBannerImageList().get(position).getAcUrl() + "&token=" + greenDaoManager.getUser().getSignature());
                            startActivity(intent);

                        } else {
                            Intent intent = new Intent(getContext(), BannerPageActivity.class);
                            intent.putExtra("url", homeBannerBean.getData().getBannerImageList().get(position).getAcUrl() + "&token=" + greenDaoManager.getUser().getSignature());
                            startActivity(intent);

                        }

                    }
                }
            });

        } else {

            toastError(homeBannerBean.getMsg());
        }
    }

    /**
     * Appends "&" so the last parameter is also followed by "&", which the pattern requires. The
     * value may contain only letters and digits. For example, "a.jsp?pageId=42&x=1" matches
     * "?pageId=42&", the split on "=" gives "42&", and removing "&" yields "42". It returns null
     * when the name is absent or the value holds other characters, e.g. "pageId=4-2", and returns
     * an empty string for "pageId=&".
     */
    public static String getParamByUrl(String url, String name) {
        url += "&";
        String pattern = "(\\?|&){1}#{0,1}" + name + "=[a-zA-Z0-9]*(&{1})";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(url);
        if (m.find()) {
            System.out.println(m.group(0));
            return m.group(0).split("=")[1].replace("&", "");
        } else {
            return null;
        }
    }

    /**
     * Posts the token and the application's latitude and longitude to INTERAPI +
     * "/user/update/location". The loading indicator is shown here and hidden in both callbacks.
     * The success body is ignored. Concatenating with "" turns a null coordinate into the text
     * "null".
     */
    private void uploadLocation() {
        HashMap<String, String> params = new HashMap<>();
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getActivity());
        params.put("token", greenDaoManager.getUser().getSignature());
        params.put("latitude", "" + BaseApplication.getInstant().getLat());
        params.put("longitude", "" + BaseApplication.getInstant().getLongti());
        loading("加载中");
        HttpUtil.getInstance().httpPost(BaseApplication.INTERAPI + "/user/update/location", params, new HttpUtil.ResultCallback() {

            @Override
            public void onError(String msg) {
                hideLoading();
                toastError(msg);
            }

            @Override
            public void onSuccess(String json) {
                hideLoading();
            }
        });
    }

    @Override
    public void getRollDataSuccess(final String toString) {
        hideLoading();
        List<LimitScrollBean> limitScrollBeans = new ArrayList<>();
        // Each roll item becomes a LimitScrollBean built from its details first and then its
        // title. setDatas replaces the adapter's list and restarts scrolling.
        HomeRollDataList homeRollDataList = gson.fromJson(toString, HomeRollDataList.class);
        if (homeRollDataList.getCode().equals("200")) {
            for (int i = 0; i < homeRollDataList.getData().getRollnewsList().size(); i++
                    ) {
                limitScrollBeans.add(new LimitScrollBean(homeRollDataList.getData().getRollnewsList().get(i).getRollnesdetails(), homeRollDataList.getData().getRollnewsList().get(i).getRollnewstitle()));
            }
            homelimitadapter.setDatas(limitScrollBeans);
        } else {
            toastError(homeRollDataList.getMsg());
        }
    }

    @Override
    public void getRollDataFaile(String s) {
        hideLoading();

    }

    @Override
    public void getAcDataSuccess(final String toString) {
        hideLoading();
        // addCardItem appends, so cards from repeated replies accumulate. Both image fields get
        // the INTERPHOTO prefix and is_company is turned into a string. The adapter is set again
        // afterwards so the pager rebuilds its pages.
        HomeAcBean homeAcBean = gson.fromJson(toString, HomeAcBean.class);
        if (homeAcBean.getCode().equals("200")) {
            for (int i = 0; i < homeAcBean.getData().getHomeActivityList().size(); i++
                    ) {
                mCardAdapter.addCardItem(new CardItem(homeAcBean.getData().getHomeActivityList().get(i).getAc_address()
                        , homeAcBean.getData().getHomeActivityList().get(i).getAc_title()
                        , homeAcBean.getData().getHomeActivityList().get(i).getAc_peoplenum()
                        , BaseApplication.INTERPHOTO + homeAcBean.getData().getHomeActivityList().get(i).getAc_image()
                        , homeAcBean.getData().getHomeActivityList().get(i).getAc_money()
                        , homeAcBean.getData().getHomeActivityList().get(i).getAc_id()
                        , homeAcBean.getData().getHomeActivityList().get(i).getAc_startner()
                        , BaseApplication.INTERPHOTO + homeAcBean.getData().getHomeActivityList().get(i).getAc_startnerimg()
                        , homeAcBean.getData().getHomeActivityList().get(i).getIs_company() + ""
                        , homeAcBean.getData().getHomeActivityList().get(i).getCreateDate()));
            }
            mViewPager.setAdapter(mCardAdapter);

        } else {
            toastError(homeAcBean.getMsg());
        }
        // This runs on both branches, selecting the card at index 1 even when the reply was not
        // "200".
        mViewPager.setCurrentItem(1);
    }

    @Override
    public void getAcDataFaile(String s) {
    }


    @Override
    public void getNewsDataSuccess(final String toString) {
        hideLoading();
        final HomeNewsBean homeNewsBean = gson.fromJson(toString, HomeNewsBean.class);
        if (homeNewsBean.getCode().equals("200")) {
            // With fewer than four items the method returns without touching the slots and without
            // an error toast. With more than four, only the first four are shown.
            if (homeNewsBean.getData().getHomenewslist().size() < 4) {
                return;
            }
            // skipMemoryCache(true) makes Glide load these images again instead of taking them
            // from its memory cache.
            Glide.with(getActivity()).load(BaseApplication.INTERPHOTO + homeNewsBean.getData().getHomenewslist().get(0).getHomenewsimg()).skipMemoryCache(true).into(news_image1);
            Glide.with(getActivity()).load(BaseApplication.INTERPHOTO + homeNewsBean.getData().getHomenewslist().get(1).getHomenewsimg()).skipMemoryCache(true).into(news_image2);
            Glide.with(getActivity()).load(BaseApplication.INTERPHOTO + homeNewsBean.getData().getHomenewslist().get(2).getHomenewsimg()).skipMemoryCache(true).into(news_image3);
            Glide.with(getActivity()).load(BaseApplication.INTERPHOTO + homeNewsBean.getData().getHomenewslist().get(3).getHomenewsimg()).skipMemoryCache(true).into(news_image4);
            news_time1.setText(homeNewsBean.getData().getHomenewslist().get(0).getHomenewstime());
            news_time2.setText(homeNewsBean.getData().getHomenewslist().get(1).getHomenewstime());
            news_time3.setText(homeNewsBean.getData().getHomenewslist().get(2).getHomenewstime());
            news_time4.setText(homeNewsBean.getData().getHomenewslist().get(3).getHomenewstime());
            news_title1.setText(homeNewsBean.getData().getHomenewslist().get(0).getHomenewstitle());
            news_title2.setText(homeNewsBean.getData().getHomenewslist().get(1).getHomenewstitle());
            news_title3.setText(homeNewsBean.getData().getHomenewslist().get(2).getHomenewstitle());
            news_title4.setText(homeNewsBean.getData().getHomenewslist().get(3).getHomenewstitle());

            // Each listener captures homeNewsBean, so a slot opens the url id of the item shown by
            // the most recent successful load.
            news_Rl1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), NewsPageActivity.class);
                    intent.putExtra("url", homeNewsBean.getData().getHomenewslist().get(0).getHomenewsurlid());
                    startActivity(intent);
                }
            });

            news_Rl2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), NewsPageActivity.class);
                    intent.putExtra("url", homeNewsBean.getData().getHomenewslist().get(1).getHomenewsurlid());
                    startActivity(intent);
                }
            });
            news_Rl3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), NewsPageActivity.class);
                    intent.putExtra("url", homeNewsBean.getData().getHomenewslist().get(2).getHomenewsurlid());
                    startActivity(intent);
                }
            });
            news_Rl4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), NewsPageActivity.class);
                    intent.putExtra("url", homeNewsBean.getData().getHomenewslist().get(3).getHomenewsurlid());
                    startActivity(intent);
                }
            });
        } else {
            toastError(homeNewsBean.getMsg());
        }
    }

    @Override
    public void getNewsDataFaile(String s) {
        hideLoading();
    }

    @Override
    public void getZZSSuccess(final String toString) {
        hideLoading();
        // Each supporter's remark2 is prefixed with INTERPHOTO to form the logo URL and is paired
        // with its itemName. addSupData appends, and the adapter is reattached afterwards.
        SupCompanyReBack supCompanyReBack = gson.fromJson(toString, SupCompanyReBack.class);
        if (supCompanyReBack.getCode().equals("200")) {
            for (int i = 0; i < supCompanyReBack.getData().size(); i++
                    ) {
                supAdapter.addSupData(new SupCompany(BaseApplication.INTERPHOTO + supCompanyReBack.getData().get(i).getRemark2(), supCompanyReBack.getData().get(i).getItemName()));

            }
            rv_sup.setAdapter(supAdapter);

        } else {
            toastError(supCompanyReBack.getMsg());
        }
    }

    @Override
    public void getZZSFaile(String s) {
    }

    /**
     * Runs on the main thread; it shows the chosen city and then geocodes it so the stored
     * coordinates follow the label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventLoc(LocationMessage locationMessage) {
        locationCity.setText(locationMessage.getLocationMessage());
        setLl(locationMessage.getLocationMessage());
    }

    /**
     * Each call creates its own GeoCoder and destroys it inside the result callback, after both
     * success and failure. On failure the stored coordinates stay unchanged and a toast is shown.
     * Reverse-geocoding results are never requested here, so that callback stays empty.
     */
    private void setLl(String locationMessage) {

        final GeoCoder geocoder = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            //返回地理编码结果
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    //详细地址有误或者不存在
                    toastError("对不起，定位出现问题，请支持定位能力");
                } else {
                    //经纬度
                    BaseApplication.getInstant().setLat(result.getLocation().latitude + "");
                    BaseApplication.getInstant().setLongti(result.getLocation().longitude + "");

                }
                geocoder.destroy();
            }

            //返回逆地理编码结果，不做处理
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            }
        };
        geocoder.setOnGetGeoCodeResultListener(listener);
        // The request combines a fixed city string with the received location text as the address.
        geocoder.geocode(new GeoCodeOption()
                .city("城市")
                .address(locationMessage));
    }

    /**
     * A URL-shaped payload goes straight to ACDetailsActivity. It must start with http, https or
     * ftp in any letter case, then host-like segments, path characters and an optional query. That
     * intent carries an empty id and the raw text as url.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventQr(QRCodeEvent qrCodeEvent) {
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getActivity());

        String my_url = qrCodeEvent.getQrdata();
        String regEx = "^([hH][tT]{2}[pP]:/*|[hH][tT]{2}[pP][sS]:/*|[fF][tT][pP]:/*)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~\\/])+(\\?{0,1}(([A-Za-z0-9-~]+\\={0,1})([A-Za-z0-9-~]*)\\&{0,1})*)$";
        if (my_url.matches(regEx)) {
            Intent intent = new Intent(getActivity(), ACDetailsActivity.class);
            intent.putExtra("id", "");
            intent.putExtra("url", qrCodeEvent.getQrdata().toString());
            startActivity(intent);
        } else {
            // Any other payload is read as JSON only to learn its type. Malformed JSON or a null
            // result ends the method silently.
            BaseQRBean baseQRBean;
            try {
                baseQRBean = gson.fromJson(qrCodeEvent.getQrdata(), BaseQRBean.class);
            } catch (JsonSyntaxException e) {
                return;
            }
            if (baseQRBean == null) {
                return;
            }
            // The same text is then parsed a second time into the bean for its type. "ticket"
            // opens TicketConfirmActivity with paperId and activityId. "myCard" opens
            // BeFriendsActivity with the uuId. "tride" opens BlWebActivity with the share id,
            // tride id and token. Unknown types are ignored.
            if ("ticket".equals(baseQRBean.getType())) {
                TicketQRBean ticketQRBean = gson.fromJson(qrCodeEvent.getQrdata(), TicketQRBean.class);
                Intent intent = new Intent(getContext(), TicketConfirmActivity.class);
                intent.putExtra("paperId", ticketQRBean.getData().getPaperId());
                intent.putExtra("activityId", ticketQRBean.getData().getActivityId());
                startActivity(intent);
            } else if ("myCard".equals(baseQRBean.getType())) {
                MyCard myCard = gson.fromJson(qrCodeEvent.getQrdata(), MyCard.class);
                Intent intent = new Intent(getContext(), BeFriendsActivity.class);
                intent.putExtra("id", myCard.getData().getUuId());
                startActivity(intent);
            } else if ("tride".equals(baseQRBean.getType())) {
                TrideQR trideQR = gson.fromJson(qrCodeEvent.getQrdata(), TrideQR.class);
                Intent intent = new Intent(getContext(), BlWebActivity.class);
                intent.putExtra("refereesId", trideQR.getData().getShareId());
                intent.putExtra("trideId", trideQR.getData().getTrideId());
                intent.putExtra("token", "" + greenDaoManager.getUser().getSignature());
                startActivity(intent);
            }
        }
    }

    /**
     * Scrolling restarts every time the fragment becomes visible, pairing with the cancel in
     * onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        limitScrollerView.startScroll();
    }

    @Override
    public void onDestroy() {
        // The EventBus unregister here pairs with the register in findViews; the scroller is
        // cancelled as well.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        limitScrollerView.cancel();
    }

    @Override
    public void onStop() {
        super.onStop();
        limitScrollerView.cancel();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.localcity:
                startActivity(new Intent(getContext(), LocationCityActivity.class));
                break;
            case R.id.qrscan:
                openScanQr();
                break;
            case R.id.newsmore:
                startActivity(new Intent(getContext(), NewsListActivity.class));
                break;

        }
    }

    /**
     * Asks at runtime for camera and external-storage read permission. If granted, it starts
     * CaptureActivity for a result with request code 1111, and the config restricts scanning to
     * the frame. If denied, it opens this app's system settings page in a new task and shows a
     * toast.
     */
    public void openScanQr() {

        AndPermission.with(getActivity()).runtime()
                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Intent intent = new Intent(getActivity(), CaptureActivity.class);
                        ZxingConfig config = new ZxingConfig();
                        config.setFullScreenScan(false);//只在扫描框中扫描
                        intent.putExtra("zxingConfig", config);
                        startActivityForResult(intent, 1111);

                    }
                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                Uri packageURI = Uri.parse("package:" + getActivity().getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Toast.makeText(getContext(), "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
            }
        }).start();
    }

    /**
     * Supplies rows to limitScrollerView from the fragment. The list stays null until setDatas,
     * and setDatas also restarts scrolling so the new rows appear.
     */
    class HomeLimitScrollAdapter implements LimitScrollerView.LimitScrollAdapter{
        private List<LimitScrollBean> datas;

        public void setDatas(List<LimitScrollBean> datas) {
            this.datas = datas;
            limitScrollerView.startScroll();
        }

        public HomeLimitScrollAdapter() {
        }

        @Override
        public int getCount() {
            // A null list reports zero rows, so the scroller has nothing to draw before roll data
            // arrives.
            return datas == null? 0 : datas.size();
        }

        @Override
        public View getView(int position) {
            // A fresh row is inflated on every call with no reuse. The row is tagged with its
            // bean, and content and title are filled from that bean.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.limit_scroller_item,null,false);
            TextView tvContent = view.findViewById(R.id.tv_content);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            LimitScrollBean bean = datas.get(position);
            view.setTag(bean);
            tvContent.setText(bean.getContent());
            tvTitle.setText(bean.getTitle());
            return view;
        }
    }
}
