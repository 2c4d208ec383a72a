/*
 * Base screen that records the screen width in myglobal, sets up the shared Universal Image Loader
 * once per process, and prepares the image options that its subclasses pass to showImageByLoader.
 */
package com.elvorio.wsy;

import android.os.Bundle;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 界面基类: 用 Universal Image Loader 显示网络图片
 */
public abstract class MyBaseActivity extends UIBaseActivity {
	protected DisplayImageOptions optionsPortrait;
	protected DisplayImageOptions optionsBanner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myglobal.SCR_WIDTH = getResources().getDisplayMetrics().widthPixels;
		// The loader is a process-wide singleton, so only the first screen created initialises it
		// and later screens reuse that configuration.
		if (!ImageLoader.getInstance().isInited())
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		optionsPortrait = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
		optionsBanner = optionsPortrait;
	}

	public void showImageByLoader(String url, ImageView imageView, DisplayImageOptions options, int type) {
		ImageLoader.getInstance().displayImage(url, imageView, options);
	}
}
