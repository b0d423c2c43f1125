/*
 * Performs process-wide setup and holds shared state: the singleton instance, the application
 * context, the login flag, the location helper and the coordinates. It also holds server URLs
 * concatenated from BASEINTER when the class initializes, so reassigning BASEINTER later leaves
 * them unchanged, while isAppPage reads its current value. onCreate initializes networking, the
 * database, city data, maps, location, push, chat and the image picker in sequence. Static helpers
 * cover view shadows, phone and password validation, same-origin URL checks and comparing the
 * installed version against a version string.
 */
package com.cyravik.dongtudi.Base;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.os.Vibrator;
import android.support.v4.view.ViewCompat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.cyravik.dongtudi.Util.AssertsFileUtils;
import com.cyravik.dongtudi.Util.GreenDaoManager;
import com.cyravik.dongtudi.Util.HttpUtil;
import com.cyravik.dongtudi.Util.LocationUtils;
import com.cyravik.dongtudi.Util.PicassoImageLoader;
import com.cyravik.dongtudi.moudle.MessagePage.SampleExtensionModule;
import com.cyravik.dongtudi.moudle.MessagePage.ShareMessageContent;
import com.cyravik.dongtudi.moudle.MessagePage.ShareMessageContentItemProvider;
import com.cyravik.dongtudi.widget.ShadowDrawable;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.mob.MobSDK;
import com.se7en.utils.SystemUtil;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;

import java.util.Iterator;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

public class BaseApplication extends Application {

	/**
	 * Application context stored in onCreate; getContext returns null before then.
	 */
	private static Context mContext;
	//定位工具
	public static LocationUtils mLocationUtils;
	//基础域名
	public static String BASEINTER = "http://server.example";
	public String lat;
	public String longti;
	//接口
	public static String INTERAPI = BASEINTER + "/cyravik/api";
	//pay
	public static String INTERCONSIGN = BASEINTER + "/webapp/appview/activity/salePayment.html";
	//图片
	public static String INTERPHOTO = BASEINTER + "/cyravik/api/viewImg?uuid=";
	//h5
	public static String INTERH5 = BASEINTER + "/webapp/appview/activity/activityDetails.jsp?pageId=";
	//资讯
	public static String INTERZX = BASEINTER + "/webapp/appview/news/newsDetails.jsp?newsId=";
	//电子票
	public static String INTERDZP = BASEINTER + "/webapp/appview/activity/ticket.jsp?uuid=";
	//订单支付
	public static String INTERORDERPAY = BASEINTER + "/webapp/appview/activity/payment.jsp?indentUUID=";


	//登陆
	public static boolean isLogin;


	/**
	 * Assigned in onCreate. getInstant, setLat, setLongti and setIsLogin all go through it, so
	 * onCreate must have run first.
	 */
	public static BaseApplication mApplication = null;

	public static BaseApplication getInstant() {
		return mApplication;
	}

	public static void setInstant(BaseApplication baseApplication) {
		BaseApplication.mApplication = baseApplication;
	}

	public String getLat() {
		// lat must have been set, through setLat, before this is read; trim strips surrounding
		// whitespace.
		return lat.toString().trim();
	}

	public void setLat(String lat) {
		this.getInstant().lat = lat;
	}

	public String getLongti() {
		return longti.toString().trim();
	}

	public void setLongti(String longti) {
		this.getInstant().longti = longti;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned first so code that reads the singleton or context during the initializations
		// below already sees them.
		mApplication = this;
		mContext = getApplicationContext();
		//网络初始化
		HttpUtil.getInstance().init(getApplicationContext());
		//baseutils
		initLibs();
		//初始化数据库
		GreenDaoManager.getInstance(this);
		//城市数据初始化
		AssertsFileUtils.getCityAll(BaseApplication.this);
		//百度地图
		SDKInitializer.initialize(getApplicationContext());
		//设置坐标类型为BD09LL
		SDKInitializer.setCoordType(CoordType.BD09LL);
		//定位工具
		Vibrator mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		mLocationUtils = LocationUtils.getInstance(getApplicationContext(), mVibrator);
		// 10 * 60 * 1000 is 600000 milliseconds, ten minutes, passed as the third argument; the
		// null and true arguments go to LocationUtils as given.
		mLocationUtils.getLcation(LocationClientOption.LocationMode.Hight_Accuracy, null, 10 * 60 * 1000, true);
		mLocationUtils.startLocation();

		//是否排除单位文字
		AutoSizeConfig.getInstance().setExcludeFontScale(true);
		//极光推送
		JPushInterface.init(getApplicationContext());
		JPushInterface.setDebugMode(false);
		//MobSDK
		MobSDK.init(this);
		//融云IM
		RongIM.init(this);
		//重置VmPolicy
		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		StrictMode.setVmPolicy(builder.build());
		if (Build.VERSION.SDK_INT >= 18)
			builder.detectFileUriExposure();
		// Called after RongIM.init, so the extension list it edits reflects that initialization.
		setMyExtensionModule();
		// Registers the custom share message type and its item provider so the chat UI can handle
		// it.
		RongIM.registerMessageType(ShareMessageContent.class);
		RongIM.getInstance().registerMessageTemplate(new ShareMessageContentItemProvider());
		//选图初始化
		ImagePicker mImagePicker = ImagePicker.getInstance();
		mImagePicker.setImageLoader(new PicassoImageLoader());
		//不显示拍照按钮
		mImagePicker.setShowCamera(false);
		//允许裁剪
		mImagePicker.setCrop(true);
		//是否多选
		mImagePicker.setMultiMode(false);
		//按矩形区域保存
		mImagePicker.setSaveRectangle(true);
		//选中数量限制
		mImagePicker.setSelectLimit(9);
		//裁剪框的形状
		mImagePicker.setStyle(CropImageView.Style.RECTANGLE);
		//裁剪框的尺寸
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// 375 by 210 dp are converted to pixels for the current density and truncated to int. At
		// density 2.0 that gives 750 by 420, used for both the crop frame and the saved image
		// size.
		int screenWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 375, dm);
		int screenHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 210, dm);
		mImagePicker.setFocusWidth(screenWidth);
		mImagePicker.setFocusHeight(screenHeight);
		//保存文件的宽度。单位像素
		mImagePicker.setOutPutX(screenWidth);
		//保存文件的高度。单位像素
		mImagePicker.setOutPutY(screenHeight);

	}

	private void initLibs() {
		SystemUtil.setContext(this);
	}


	//修改扩展功能
	public void setMyExtensionModule() {
		// Replaces only the first DefaultExtensionModule found with a SampleExtensionModule. If
		// the list is null or holds none, the registered modules stay as they are.
		List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
		IExtensionModule defaultModule = null;
		if (moduleList != null) {

			for (IExtensionModule module : moduleList) {
				if (module instanceof DefaultExtensionModule) {
					defaultModule = module;
					break;
				}
			}
			if (defaultModule != null) {
				RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
				RongExtensionManager.getInstance().registerExtensionModule(new SampleExtensionModule());
			}
		}
	}

	/**
	 * 设置view的阴影效果
	 *
	 * @param v            需要设置阴影的view
	 * @param shapeRadius  view的圆角值
	 * @param shadowColor  阴影颜色
	 * @param shadowRadius 阴影宽度
	 * @param offsetX      x轴方向偏移
	 * @param offsetY      y轴方向偏移
	 */

	public static void setShadowDrawable(View v, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
		ShadowDrawable mShadowDrawable = new ShadowDrawable.Builder()
				.setShapeRadius(shapeRadius)
				.setShadowColor(shadowColor)
				.setShadowRadius(shadowRadius)
				.setOffsetX(offsetX)
				.setOffsetY(offsetY).builder();
		// The view is switched to software rendering before the ShadowDrawable becomes its
		// background through ViewCompat.
		v.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		ViewCompat.setBackground(v, mShadowDrawable);
	}


	public static boolean checkPhone(String phone) {
		// Matches exactly 11 digits, starting with 1 and with a second digit from 3 to 9:
		// 13912345678 passes and 12012345678 fails. phone must not be null.
		if (phone.matches("^[1]([3-9])[0-9]{9}$"))
			return true;
		else
			return false;
	}

	/**
	 * Whether the url is one of the app's own pages: the same scheme, host and port as BASEINTER.
	 */
	public static boolean isAppPage(String url) {
		// Uri.getPort gives -1 when no port is written, so a URL without a port matches only a
		// base without one. Host and scheme are compared ignoring case.
		Uri base = Uri.parse(String.valueOf(BaseApplication.BASEINTER));
		Uri target = Uri.parse(url);
		return base.getHost() != null
				&& base.getHost().equalsIgnoreCase(target.getHost())
				&& base.getScheme() != null
				&& base.getScheme().equalsIgnoreCase(target.getScheme())
				&& base.getPort() == target.getPort();
	}

	public static boolean checkPassword(String password) {
		// Requires 6 to 20 characters with at least one digit and one ASCII letter, and other
		// symbols are allowed: abc123 passes, while abcdef and a1b2 fail.
		if (password.matches("^(?=.*[0-9])(?=.*[a-zA-Z])(.{6,20})$"))
			return true;
		else
			return false;
	}

	public static Context getContext() {
		return mContext;
	}

	public static void setIsLogin(boolean isLogin) {
		// isLogin is static, so this sets the shared flag; the instance access needs mApplication
		// to be set.
		BaseApplication.getInstant().isLogin = isLogin;
	}

	/**
	 * Compares the installed versionName with version by dot-separated numeric parts. It returns 1
	 * if the installed version is newer, -1 if older and 0 if equal.
	 */
	public static int compareVersion(Context mContext, String version) {
		PackageManager packageManager = mContext.getPackageManager();
		PackageInfo packageInfo = null;
		try {
			// 获取当前应用的包信息
			packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		String version1 = packageInfo.versionName;
		// Identical strings return 0 before any parsing.
		if (version1.equals(version)) {
			return 0;
		}
		String v1 = version1;
		String v2 = version;
		String[] versionArr1 = v1.split("\\.");
		String[] versionArr2 = v2.split("\\.");
		int minLen = Math.min(versionArr1.length, versionArr2.length);//取数组的最小长度
		int diff = 0;
		//逐位比较共同长度内的版本号
		for (int i = 0; i < minLen; i++) {
			// The first differing part decides: installed 1.2.10 against 1.2.9 gives 10 - 9 = 1 at
			// the third part, so the result is 1. A non-numeric part makes parseInt throw.
			diff = Integer.parseInt(versionArr1[i]) - Integer.parseInt(versionArr2[i]);
			if (diff != 0) {
				break;
			}
		}
		//如果共同部分都一样，比较多出的位数
		if (diff == 0) {
			// With equal common parts, only a non-zero extra part counts: 1.2.0 against 1.2
			// returns 0, while 1.2.1 against 1.2 returns 1.
			for (int i = minLen; i < versionArr1.length; i++) {
				if (Integer.parseInt(versionArr1[i]) > 0) {
					return 1;
				}
			}
			for (int i = minLen; i < versionArr2.length; i++) {
				if (Integer.parseInt(versionArr2[i]) > 0) {
					return -1;
				}
			}
			return 0;
		} else {
			return diff > 0 ? 1 : -1;
		}
	}
}
