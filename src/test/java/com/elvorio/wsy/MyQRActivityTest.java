/*
 * Launches myQRActivity for a given user on a 360 dp xxhdpi screen, served from a data folder, and
 * checks the name, the photo, and which QR images load and at what size.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvorio.wsy.items.UserItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MyQRActivityTest {
	/**
	 * The path under /YAChatManage/resources/ is served from the data folder's resources folder,
	 * whatever the host.
	 */
	static final String WEIXIN_QR = "http://server.example:80/YAChatManage/resources/uploads/user/7/weixin_qr.png";

	@Before
	public void serve() throws Exception {
		ScreenLauncher.serve("stubs/shop-data");
	}

	private myQRActivity start(UserItem user) throws Exception {
		// The screen reads the user from myglobal, so it must be set before setupActivity.
		myglobal.user = user;
		myQRActivity a = Robolectric.setupActivity(myQRActivity.class);
		// Images arrive over the network, so the wait ends once the photo and the second QR have
		// drawables and the weixin QR has either loaded or had its row hidden.
		ScreenLauncher.settle(() -> a.iv_photo.getDrawable() != null && a.ivQR2.getDrawable() != null
				&& (a.findViewById(R.id.llWeixin).getVisibility() == View.GONE || a.ivQR1.getDrawable() != null));
		return a;
	}

	@Test
	public void showsUserAndBothSquareQrImages() throws Exception {
		myQRActivity activity = start(new UserItem(7, "张三", "zhangsan", WEIXIN_QR));

		assertEquals("我的二维码", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
		assertEquals("张三", activity.tvName.getText().toString());
		assertNotNull(activity.iv_photo.getDrawable());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.llWeixin).getVisibility());
		// 1080 px wide, 40 dp = 120 px at xxhdpi
		for (ImageView qr : new ImageView[] { activity.ivQR1, activity.ivQR2 }) {
			assertNotNull(qr.getDrawable());
			assertEquals(480, qr.getWidth());
			assertEquals(480, qr.getHeight());
		}
		activity.findViewById(R.id.btnBack).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withoutWeixinOnlyThePlatformQrShows() throws Exception {
		// A weixin of only a space counts as none: the row is hidden and its QR is never loaded.
		myQRActivity activity = start(new UserItem(7, "张三", " ", WEIXIN_QR));

		assertEquals(View.GONE, activity.findViewById(R.id.llWeixin).getVisibility());
		assertNull(activity.ivQR1.getDrawable());
		assertNotNull(activity.ivQR2.getDrawable());
	}
}
