/*
 * Shows a filterable, paged list of activities, with search, QR scanning and a city picker above
 * it. findViews stores the device coordinates (or fixed fallbacks) in BaseApplication, registers
 * for location events and builds the presenter. init reads those coordinates back, so it depends
 * on findViews having run first; it then builds the list, the refresh layout and the three filter
 * dropdowns. Each refresh, load-more or filter click goes through the presenter with the current
 * filter indexes, page number and coordinates. The reply arrives in getRefreshDataSuccessful,
 * where the flag "0" replaces the list and any other flag appends to it.
 */
package com.cyravik.dongtudi.moudle.Findpage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.Gson;
import com.cyravik.dongtudi.Base.BaseApplication;
import com.cyravik.dongtudi.Base.BaseFragment;
import com.cyravik.dongtudi.R;
import com.cyravik.dongtudi.Util.Constant;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.LocationUtils;
import com.cyravik.dongtudi.adapter.ListDropDownAdapter;
import com.cyravik.dongtudi.adapter.RvFindFragmentAdapter;
import com.cyravik.dongtudi.bean.FindAcBean;
import com.cyravik.dongtudi.bean.FindReback;
import com.cyravik.dongtudi.moudle.AcDetails.ACDetailsActivity;
import com.cyravik.dongtudi.moudle.HomeSearch.AllScActivity;
import com.cyravik.dongtudi.moudle.Location.LocationCityActivity;
import com.cyravik.dongtudi.moudle.Location.LocationMessage;
import com.cyravik.dongtudi.moudle.Login.DefaultLoginActivity;
import com.cyravik.dongtudi.moudle.QRCode.android.CaptureActivity;
import com.cyravik.dongtudi.moudle.QRCode.bean.ZxingConfig;
import com.cyravik.dongtudi.widget.DropDownMenu;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindFragment extends BaseFragment implements FindFragmentView {
    ImageView qrscan;
    TextView locationCity;

    FindFragmentPresenter findFragmentPresenter;
    DropDownMenu dropDownMenu;
    /**
     * 下拉拖动刷新的布局
     **/
    RefreshLayout refreshLayout;

    /**
     * 控件--滚动视图
     **/
    RecyclerView contentView;
    /**
     * Tab labels in the same order as popupViews (sort, time, price), which DropDownMenu pairs one
     * to one.
     */
    List<String> tabs = new ArrayList<>();//存储头部集合（综合排序，全时段，全价格）
    RvFindFragmentAdapter rvFindFragmentAdapter;
    /**
     * Backs rvFindFragmentAdapter. It is cleared and refilled on a first-page reply and appended
     * to on a load-more reply.
     */
    List<FindAcBean> aclist = new ArrayList<>();//存储列表数据
    ListDropDownAdapter allAdapter;
    ListDropDownAdapter timesAdapter;
    ListDropDownAdapter priceAdapter;
    EditText serach_edittx;
    /**
     * For times, price and all, the position a user taps is sent to the server as the filter code.
     * Position 0 restores the default header text.
     */
    private String[] times = {"全时段", "今天", "明天", "周末", "近一周", "近一个月"};
    private String[] price = {"全价格", "免费", "收费"};
    private String[] all = {"综合排序", "最新", "最热", "距我最近"};
    /**
     * 经纬度
     **/
    double longitude;
    /**
     * Copied from BaseApplication in init and again after each successful geocode, then sent as
     * strings with every request.
     */
    double latitude;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    protected void loadData() {
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getActivity());
        findFragmentPresenter.getRefreshData(greenDaoManager.getUser().getId(), greenDaoManager.getUser().getSignature(),
                "0", "0", "0", "1", "10", "0", longitude + "", latitude + "");

    }

    /**
     * Default tab titles. A dropdown click at position 0 puts one of these back on its tab instead
     * of the option text.
     */
    private String headers[] = {"综合排序", "全时段", "全价格"};
    private List<View> popupViews = new ArrayList<>();


    @Override
    protected void initEvent() {

    }

    @Override
    protected void requestNetWork() {

    }

    @Override
    protected void init() {
        GreenDaoManager greenDaoManager = GreenDaoManager.getInstance(getActivity());
        tabs.add(headers[0]);//综合排序
        tabs.add(headers[1]);//全时段
        tabs.add(headers[2]);//全价格
        // Parses the strings findViews stored, which are never empty because findViews falls back
        // to fixed values when location reports zero.
        longitude = Double.parseDouble(BaseApplication.getInstant().getLongti());
        latitude = Double.parseDouble(BaseApplication.getInstant().getLat());
        // The local view shadows the contentView field. It holds the refresh layout and
        // RecyclerView and becomes DropDownMenu's content area at the end of init.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.smart_rv, null, false);
        this.contentView = contentView.findViewById(R.id.findac_rv);
        this.contentView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.contentView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        refreshLayout = (RefreshLayout) contentView.findViewById(R.id.smartRefresh);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        /**
         * 下拉刷新监听
         **/
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                /**
                 * 刷新时请求数据
                 */
                is_refresh_now = 1;
                findFragmentPresenter.getRefreshData("1", greenDaoManager.getUser().getSignature(),
                        selecttimes, selectall, slectprice, "1", "10", "0",
                        longitude + "", latitude + "");
            }
        });
        /**
         * 上拉加载监听
         **/
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                /**
                 * 加载更多时请求数据
                 */
                findFragmentPresenter.getRefreshData("1", greenDaoManager.getUser().getSignature(),
                        selecttimes, selectall, slectprice, (pagenow + 1) + "", "10", "1",
                        longitude + "", latitude + "");
            }
        });

        rvFindFragmentAdapter = new RvFindFragmentAdapter(getActivity(), aclist);
        rvFindFragmentAdapter.setOnItemClickListener(new RvFindFragmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), ACDetailsActivity.class);
                // The detail page receives an H5 URL built from the activity id plus a trailing
                // createDate parameter with no value, and the id as a separate extra.
                intent.putExtra("url", BaseApplication.INTERH5 + aclist.get(position).getAc_id()
                        + "&createDate=");
                intent.putExtra("id", aclist.get(position).getAc_id() + "");
                startActivity(intent);
            }
        });

        ListView allview = new ListView(getActivity());
        allview.setDividerHeight(0);
        // Each dropdown is a plain ListView over a fixed string array, with its own adapter so the
        // checked row can be shown per menu.
        allAdapter = new ListDropDownAdapter(getActivity(), Arrays.asList(all));
        allview.setAdapter(allAdapter);
        ListView timesview = new ListView(getActivity());
        timesview.setDividerHeight(0);
        timesAdapter = new ListDropDownAdapter(getActivity(), Arrays.asList(times));
        timesview.setAdapter(timesAdapter);
        ListView priceview = new ListView(getActivity());
        priceview.setDividerHeight(0);
        priceAdapter = new ListDropDownAdapter(getActivity(), Arrays.asList(price));
        priceview.setAdapter(priceAdapter);
        //init popupViews
        popupViews.add(allview);
        popupViews.add(timesview);
        popupViews.add(priceview);

        allview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                allAdapter.setCheckItem(position);
                // Sets the tab label, stores the index as the sort filter, closes the menu, then
                // reloads page 1 with flag "0" so the list is replaced under the new filter.
                dropDownMenu.setTabText(position == 0 ? headers[0] : (String) all[position]);
                selectall = position + "";
                dropDownMenu.closeMenu();
                /**
                 * 点击后请求相应数据
                 */
                findFragmentPresenter.getRefreshData("", greenDaoManager.getUser().getSignature(),
                        selecttimes, selectall, slectprice, "1", "10", "0",
                        longitude + "", latitude + "");
            }
        });
        priceview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                priceAdapter.setCheckItem(position);
                // Same pattern as the sort menu, storing the tapped index in slectprice.
                dropDownMenu.setTabText(position == 0 ? headers[2] : (String) price[position]);
                slectprice = position + "";
                dropDownMenu.closeMenu();
                /**
                 * 点击后请求相应数据
                 */
                findFragmentPresenter.getRefreshData("", greenDaoManager.getUser().getSignature(),
                        selecttimes, selectall, slectprice, "1", "10", "0",
                        longitude + "", latitude + "");
            }
        });
        timesview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                timesAdapter.setCheckItem(position);
                // Same pattern again, storing the tapped index in selecttimes.
                dropDownMenu.setTabText(position == 0 ? headers[1] : (String) times[position]);
                selecttimes = position + "";
                dropDownMenu.closeMenu();
                /**
                 * 点击后请求相应数据
                 */
                findFragmentPresenter.getRefreshData("", greenDaoManager.getUser().getSignature(),
                        selecttimes, selectall, slectprice, "1", "10", "0",
                        longitude + "", latitude + "");
            }
        });


        dropDownMenu.setDropDownMenu(tabs, popupViews, contentView);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // findViews registers on every call, so unregistering only when registered avoids an error
        // if this runs more than once.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because it updates locationCity. The chosen city name is shown, then
     * geocoded to refresh the stored coordinates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventLoc(LocationMessage locationMessage) {
        locationCity.setText(locationMessage.getLocationMessage());
        setLl(locationMessage.getLocationMessage());
    }

    /**
     * 通过地址解析经纬度
     */
    private void setLl(String city_name) {
        // 第一步，创建地理编码检索实例
        final GeoCoder mSearch = GeoCoder.newInstance();
        // 第二步，创建地理编码检索监听者
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                // 获取经纬度
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    Log.e("TEST1234测试long", result.getLocation().longitude + "");
                    Log.e("TEST1234测试lat", result.getLocation().latitude + "");
                    // Stored as strings in BaseApplication and parsed back, so the fields and
                    // later requests use the same values.
                    BaseApplication.getInstant().setLat(result.getLocation().latitude + "");
                    BaseApplication.getInstant().setLongti(result.getLocation().longitude + "");
                    longitude = Double.parseDouble(BaseApplication.getInstant().getLongti());
                    latitude = Double.parseDouble(BaseApplication.getInstant().getLat());

                } else {
                    // On failure the previous coordinates stay in place.
                    Log.e("TEST1234测试long", "没有检索到结果");
                }
                // 第五步，释放地理编码检索实例
                mSearch.destroy();
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // Only forward geocoding is started here, so this callback has no effect on the
                // fragment.
                if (result != null) {
                    if (result.error != SearchResult.ERRORNO.NO_ERROR) {
                        //详细地址解析错误 比如：有些地址无法编译成经纬度
                    } else {
                        //地址编译正确
                    }
                }
            }
        };

        // 第三步，设置地理编码检索监听者
        mSearch.setOnGetGeoCodeResultListener(listener);
        // 第四步，发起检索
        mSearch.geocode(new GeoCodeOption()
                .city("城市")
                .address(city_name));
    }

    @Override
    protected void findViews(View view) {
        // Registers before any view work so a location event posted during startup is not missed.
        EventBus.getDefault().register(this);
        LocationUtils.getInstance(getActivity(), null).startLocation();

        qrscan = view.findViewById(R.id.qrscan);
        qrscan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScanQr();
            }
        });
        locationCity = view.findViewById(R.id.localcity);
        locationCity.setText(String.valueOf(LocationUtils.lcationMap.get(Constant.CITY)));
        // String.valueOf turns a missing map entry into the text "null", so that text and the
        // empty string both fall back to the nationwide label.
        if (!"null".equals(String.valueOf(LocationUtils.lcationMap.get(Constant.CITY))) && !TextUtils.isEmpty(String.valueOf(LocationUtils.lcationMap.get(Constant.CITY)))) {
            locationCity.setText(String.valueOf(LocationUtils.lcationMap.get(Constant.CITY)));
        } else {
            locationCity.setText("全国");
        }
        // A zero coordinate is treated as "no fix", and a fixed fallback is stored instead so init
        // can parse the value.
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
        locationCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), LocationCityActivity.class));
            }
        });
        // Created here, so no request can be made before findViews has run.
        findFragmentPresenter = new FindFragmentPresentImp(new FindFragmentModelImp(), this);
        /**
         * 头部布局
         */
        dropDownMenu = view.findViewById(R.id.dropDownMenu);

        serach_edittx = view.findViewById(R.id.search_edit);
        serach_edittx.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Returning false for other actions lets the
                // default editor behaviour continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only input shows a prompt and consumes the action
                    // without leaving the screen.
                    if (TextUtils.isEmpty(serach_edittx.getText().toString().trim())) {
                        toastError("输入搜索内容");
                        return true;
                    }
                    startSerach();
                    closeKeyBorad();
                    return true;
                }
                return false;
            }
        });
    }

    //跳转搜索
    private void startSerach() {
        Intent intent = new Intent(getActivity(), AllScActivity.class);
        // Passes the untrimmed text, so leading and trailing spaces reach the search screen.
        intent.putExtra("sc_content", serach_edittx.getText().toString());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
    }

    /**
     * 打开扫一扫
     */
    public void openScanQr() {
        // Requests camera and storage permissions at runtime. The scanner opens only if both are
        // granted; a denial opens this app's system settings page with a toast.
        AndPermission.with(getActivity())
                .runtime()
                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Intent intent = new Intent(getActivity(), CaptureActivity.class);
                        ZxingConfig config = new ZxingConfig();
                        config.setFullScreenScan(false);
                        intent.putExtra("zxingConfig", config);
                        // Request code 1111 identifies the scan result when it comes back to this
                        // fragment.
                        startActivityForResult(intent, 1111);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Uri packageURI = Uri.parse("package:" + getActivity().getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        Toast.makeText(getContext(), "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
                    }
                })
                .start();

    }

    @Override
    public void showLoading() {
        loading("加载中");
    }

    @Override
    public void closeLoading() {
        hideLoading();
    }

    /**
     * Paging and filter state for every request. The filters hold dropdown indexes as strings, and
     * "0" is the first entry of each menu.
     */
    Gson gson = new Gson();
    int is_refresh_now = 0;
    /**
     * Last page loaded; load-more asks for pagenow + 1.
     */
    int pagenow = 1;
    String selectall = "0";
    String slectprice = "0";
    String selecttimes = "0";

    @Override
    public void getRefreshDataSuccessful(String json, String flag) {
        FindReback findReback = gson.fromJson(json, FindReback.class);
        if (flag.equals("0")) {
            if (findReback.getCode().equals("200")) {
                // A first-page reply resets paging to 1 and drops existing rows before rebuilding
                // them.
                pagenow = 1;
                aclist.clear();
                for (int i = 0; i < findReback.getData().getDatas().size(); i++) {
                    List<String> labellist = new ArrayList<>();
                    // Collects each activity's label ids. The banner path gets the image host
                    // prefix and the cost gets a ￥ sign before display.
                    for (int j = 0; j < findReback.getData().getDatas().get(i).getAcLabel().size(); j++) {
                        labellist.add(findReback.getData().getDatas().get(i).getAcLabel().get(j).getLabelId());
                    }
                    FindAcBean findAcBean = new FindAcBean(BaseApplication.INTERPHOTO + findReback.getData().getDatas().get(i).getBannerImg(),
                            findReback.getData().getDatas().get(i).getAcTitle(),
                            findReback.getData().getDatas().get(i).getRegEndTime(),
                            findReback.getData().getDatas().get(i).getCity(),
                            "￥"+findReback.getData().getDatas().get(i).getCost(), findReback.getData().getDatas().get(i).getState()+"",
                            findReback.getData().getDatas().get(i).getUuid()+"", labellist);
                    aclist.add(findAcBean);

                }
                // When there is no next page, load-more is switched to its "no more data" state;
                // otherwise it is re-enabled, which undoes a previous no-more state after a
                // refresh or filter change.
                if (!findReback.getData().isIsHasNextPage()) {//如果没有下一页了
                    refreshLayout.finishLoadMoreWithNoMoreData(); //设置之后，将会一直提示没有更多数据
                } else {
                    refreshLayout.resetNoMoreData();//恢复加载更多
                }
            } else if (findReback.getCode().equals("000")) {
                Toast.makeText(getActivity().getApplicationContext(), findReback.getMsg(), Toast.LENGTH_SHORT).show();
                //token出问题了，需要去重新登录
                Intent intent = new Intent(getContext(), DefaultLoginActivity.class);
                getActivity().startActivity(intent);
            } else {
                toastError(findReback.getMsg());
            }
            // The adapter is attached on first-page replies, including error replies, so the list
            // is shown only once such a reply has arrived.
            contentView.setAdapter(rvFindFragmentAdapter);
            // Only a pull-to-refresh started the header animation, so only then is it closed, with
            // an 800 ms delay.
            if (is_refresh_now == 1) {
                is_refresh_now = 0;
                refreshLayout.finishRefresh(800);
            }
        } else {
            if (findReback.getCode().equals("200")) {
                // Takes the page number from the server rather than incrementing locally, so
                // paging follows what was actually returned.
                pagenow = findReback.getData().getPageNum();

                for (int i = 0; i < findReback.getData().getDatas().size(); i++) {
                    List<String> labellist = new ArrayList<>();
                    for (int j = 0; j < findReback.getData().getDatas().get(i).getAcLabel().size(); j++) {
                        labellist.add(findReback.getData().getDatas().get(i).getAcLabel().get(j).getLabelId());
                    }
                    FindAcBean findAcBean = new FindAcBean(BaseApplication.INTERPHOTO + findReback.getData().getDatas().get(i).getBannerImg(),
                            findReback.getData().getDatas().get(i).getAcTitle(),
                            findReback.getData().getDatas().get(i).getRegEndTime(),
                            findReback.getData().getDatas().get(i).getCity(),
                            "￥"+findReback.getData().getDatas().get(i).getCost(), findReback.getData().getDatas().get(i).getState()+"",
                            findReback.getData().getDatas().get(i).getUuid()+"", labellist);
                    aclist.add(findAcBean);
                }
                // The append path never resets the no-more state; only a first-page reply
                // re-enables load-more.
                if (!findReback.getData().isIsHasNextPage()) {//如果没有下一页了
                    refreshLayout.finishLoadMoreWithNoMoreData(); //设置之后，将会一直提示没有更多数据
                }
            } else if (findReback.getCode().equals("000")) {
                Toast.makeText(getActivity().getApplicationContext(), findReback.getMsg(), Toast.LENGTH_SHORT).show();
                //token出问题了，需要去重新登录
                Intent intent = new Intent(getContext(), DefaultLoginActivity.class);
                getActivity().startActivity(intent);
            } else {
                toastError(findReback.getMsg());
            }
            // Refreshes the whole list after appending, then ends the footer animation whatever
            // the reply code was.
            rvFindFragmentAdapter.notifyDataSetChanged();
            refreshLayout.finishLoadMore(800);
        }
    }

    @Override
    public void getRefreshDataError(String msg) {
        toastError(msg);
        if (is_refresh_now == 1) {
            is_refresh_now = 0;
            refreshLayout.finishRefresh();
        }
        refreshLayout.finishLoadMore();
    }

    /**
     * 关闭虚拟键盘
     */

    public void closeKeyBorad() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor yet, and the keyboard is then
        // left alone.
        View v = getActivity().getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any running header or footer animation when the fragment leaves the foreground.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
