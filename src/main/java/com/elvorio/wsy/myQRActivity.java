/*
 * Screen that shows the signed-in user's name, portrait and up to two square QR images, all read
 * from myglobal.user. initView must run before initData, because it assigns the view fields that
 * initData fills.
 */
package com.elvorio.wsy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.selrivo.MyUtil;
import org.selrivo.imageview.round.RoundedImageView;
import org.selrivo.net.NetConfiguration;

public class myQRActivity extends MyBaseActivity {

	RoundedImageView iv_photo;
	TextView tvName;
	ImageView ivQR1, ivQR2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_qr);

		initView();
		initData();
	}

	void initView() {
		TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
		tvTitle.setText("我的二维码");

		RelativeLayout btnBack = (RelativeLayout) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(this);

		iv_photo = (RoundedImageView) findViewById(R.id.iv_photo);
		tvName = (TextView) findViewById(R.id.tvName);
		ivQR1 = (ImageView) findViewById(R.id.ivQR1);
		ivQR2 = (ImageView) findViewById(R.id.ivQR2);
		
		// Each QR image gets half of the screen width that is left after the pixel value for 40dp.
		// For example, a width of 1080 and 120 px for 40dp gives (1080-120)/2 = 480. The same
		// value is used for width and height, so both images are square.
		int w = (myglobal.SCR_WIDTH - MyUtil.convertDipToPixels(mContext, 40)) / 2;
		
		LinearLayout.LayoutParams lin;
		lin = (LinearLayout.LayoutParams) ivQR1.getLayoutParams();
		// Layout params may be null before the view is attached. In that case the size is left as
		// the layout file defines it.
		if (lin != null) {
			lin.width = w;
			lin.height = w;
			ivQR1.setLayoutParams(lin);
		}
		lin = (LinearLayout.LayoutParams) ivQR2.getLayoutParams();
		if (lin != null) {
			lin.width = w;
			lin.height = w;
			ivQR2.setLayoutParams(lin);
		}
		
		// The same isValid check on the weixin value is repeated in initData. The llWeixin row and
		// the ivQR1 image load therefore show or hide together.
		if(MyUtil.isValid(myglobal.user.getWeixin())){
			View view = findViewById(R.id.llWeixin);
			view.setVisibility(View.VISIBLE);
		}else{
			View view = findViewById(R.id.llWeixin);
			view.setVisibility(View.GONE);
		}
	}

	void initData() {
		tvName.setText(myglobal.user.getUserName());
		showImageByLoader(NetConfiguration.getPortraitURL(myglobal.user.getUserIdx(), 0, true, (int) getResources().getDimension(R.dimen.potraitSize), (int) getResources().getDimension(R.dimen.potraitSize)), iv_photo,
				optionsPortrait, 0);
		
		if(MyUtil.isValid(myglobal.user.getWeixin())){
			showImageByLoader(myglobal.user.getWeixinQR(), ivQR1, optionsBanner, 1);
		}
		
		// This address has the same form as UtilsMe.getQrcodeUrl with kind 0. Here the platform id
		// is written into the string instead of being read from ConfigInfo.
		String url = "http://server.example:80/YAChatManage/clientAPI/checkQRCodeUrl?platformId=42&kind=0&idx=" + myglobal.user.getUserIdx();
		showImageByLoader(url, ivQR2, optionsBanner, 1);
	}

	@Override
	public void onClick(View v) {
		// Only the back button is handled, and it closes this screen. Other clicks are ignored.
		switch (v.getId()) {
		case R.id.btnBack:
			finish();
			break;

		}
	}

}
