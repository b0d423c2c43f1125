/*
 * Gives fragments a common view setup. onCreateView inflates the layout from setLayoutId, creates
 * two progress HUDs on the host activity and hides the keyboard. It then calls findViews,
 * initEvent, init and loadData before returning the view. Subclasses implement these hooks plus
 * requestNetWork, and the loading and toast helpers work the same way as BaseActivity's.
 */
package com.cyravik.dongtudi.Base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.cyravik.dongtudi.widget.SVProgressHUD;

/***
 * 创建Fragment的方法
 * 1.创建新类并继承BaseFragment,实现所有方法,并且在方法中连接你的UI的布局
 * 2.如果在 一个文件中 ,就在一个Fragment 中实现一次
 * 如果在多个文件中,创建一个抽象类继承BaseFragment ,实现后,让其它Fragment都继承抽象类,并且加上抽象方法
 * 并让单独的Fragment实现 (这个UI当中独立的方法, 如登陆按钮是登陆类点击事件,忘记密码按钮是密码类点击事件)
 */

public abstract class BaseFragment extends Fragment {

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager itself adds the returned view to
		// container.
		View view = inflater.inflate(setLayoutId(), container, false);
		// getActivity must be non-null here, which holds while the fragment is attached. The HUDs
		// are recreated each time the view is.
		mSVProgressHUD = new SVProgressHUD(getActivity());
		mSVProgressHUDToast = new SVProgressHUD(getActivity());
		//隐藏软键盘
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		findViews(view);
		initEvent();
		init();
		// The hooks run before the view is returned, so they must use the view passed to findViews
		// rather than getView.
		loadData();
		return view;
	}

	/**
	 * findviews
	 */
	protected abstract void findViews(View view);

	/**
	 * 初始化所有数据
	 */
	protected abstract void init();

	/**
	 * 事件初始化
	 */
	protected abstract void initEvent();

	/**
	 * 返回Fragment所需要布局
	 *
	 * @return
	 */
	protected abstract int setLayoutId();

	/**
	 * 展示数据
	 */
	protected abstract void loadData();

	/**
	 * 网络请求统一处理
	 */
	protected abstract void requestNetWork();

	private SVProgressHUD mSVProgressHUD;
	private SVProgressHUD mSVProgressHUDToast;

	public void loading(String msg) {
		mSVProgressHUD.showWithStatus(msg);
	}

	public void hideLoading() {
		if (mSVProgressHUD.isShowing())
			mSVProgressHUD.dismiss();
	}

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
		Toast toast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

}
