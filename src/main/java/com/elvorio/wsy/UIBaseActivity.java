/*
 * Base screen that is its own click listener, keeps itself as mContext while alive, and shows or
 * hides a waiting view.
 */
package com.elvorio.wsy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * 界面基类: 自身即点击监听, 带等待视图
 */
public abstract class UIBaseActivity extends Activity implements View.OnClickListener {
	protected Context mContext;
	protected View waitingBox;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
	}

	@Override
	protected void onDestroy() {
		// Handlers that answer after the screen is gone see a null mContext and stop.
		mContext = null;
		super.onDestroy();
	}

	/**
	 * waitingBox is never assigned here, so a subclass must set it before either method runs.
	 */
	public void showWaitingView() {
		waitingBox.setVisibility(View.VISIBLE);
	}

	public void hideWaitingView() {
		waitingBox.setVisibility(View.GONE);
	}
}
