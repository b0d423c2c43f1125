/*
 * Gives every activity a common startup. onCreate sets the layout from setLayoutId, registers with
 * ActivityCollector, hides the keyboard, locks portrait, binds ButterKnife views and creates two
 * progress HUDs. It then calls findviews, initEvent, init and loaddata in that order. Subclasses
 * supply the layout and these hooks, and the loading and toast helpers use the HUDs created here.
 * onDestroy undoes the registration, and getResources applies AutoSize density conversion on every
 * call.
 */
package com.cyravik.dongtudi.Base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.cyravik.dongtudi.Util.ActivityCollector;
import com.cyravik.dongtudi.widget.SVProgressHUD;

import me.jessyan.autosize.AutoSizeCompat;

public abstract class BaseActivity extends AppCompatActivity {
	public static final String MAP_SEARCH_LATITUDE = "MAP_SEARCH_LATITUDE";
	public static final String MAP_SEARCH_LONGITUDE = "MAP_SEARCH_LONGITUDE";
	public static final String MAP_SEARCH_ADDRESS = "MAP_SEARCH_ADDRESS";
	private SVProgressHUD mSVProgressHUD;
	private SVProgressHUD mSVProgressHUDToast;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before ButterKnife.bind below, which looks up views inside it.
		setContentView(setLayoutId());
		ActivityCollector.addActivity(this);
		Intent intent = getIntent();
		int flags = intent.getFlags();
		if ((flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) == Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) {
			//被带到前台启动时直接关闭当前Activity
			finish();
			// Returning here skips HUD creation and the subclass hooks. The activity is already in
			// ActivityCollector, so onDestroy still removes it.
			return;
		}
		//始终隐藏软键盘
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
		}
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Bound before the hooks run, so subclass code in findviews and after can use the injected
		// fields.
		ButterKnife.bind(this);
		mSVProgressHUD = new SVProgressHUD(this);
		mSVProgressHUDToast = new SVProgressHUD(this);

		findviews();
		initEvent();
		init();
		loaddata();
	}

	protected abstract void findviews();

	protected abstract int setLayoutId();

	protected abstract void initEvent();

	protected abstract void init();

	protected abstract void loaddata();


	public void loading(String msg) {
		mSVProgressHUD.showWithStatus(msg);
	}

	public void hideLoading() {
		if (mSVProgressHUD.isShowing())
			mSVProgressHUD.dismiss();
	}

	/**
	 * Success messages use a plain centered Toast, while errors use the separate toast HUD.
	 */
	public void toastSuccess(String sm) {
		toast(sm);
	}

	public void toastError(String sm) {
		mSVProgressHUDToast.showErrorWithStatus(sm);
	}

	public boolean isLoading() {
		return mSVProgressHUD.isShowing();
	}


	public void toast(String msg) {
		Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	public void openActivityResult(Class<?> toActivity, Bundle bundle, int id) {
		Intent mIntent = new Intent(this, toActivity);
		// A null bundle starts the activity with no extras; id comes back as the request code in
		// onActivityResult.
		if (null != bundle)
			mIntent.putExtras(bundle);
		startActivityForResult(mIntent, id);
	}

	@Override
	public Resources getResources() {
		// The density conversion is applied before the resources are returned, so every caller
		// sees the adapted metrics.
		AutoSizeCompat.autoConvertDensityOfGlobal((super.getResources()));
		return super.getResources();
	}

	@Override
	protected void onDestroy() {
		InputMethodManager mInputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);
		mInputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
		ActivityCollector.removeActivity(this);
		super.onDestroy();
	}
}
