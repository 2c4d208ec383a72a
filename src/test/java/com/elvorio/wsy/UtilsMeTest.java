/*
 * Pins what UtilsMe stores in shared preferences, how it builds image and QR URLs on the
 * server.example host, which labels it reads from strings and which folders it creates.
 * Robolectric gives each test a fresh application, so every test starts from empty preferences.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.selrivo.MyUtil;

@RunWith(RobolectricTestRunner.class)
public class UtilsMeTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private static final String RES = "http://server.example:80/YAChatManage/resources/";
	private static final String CROP = "http://server.example:80/YAChatManage/clientAPI/getCropImage";

	@Test
	public void preferencesReadBackUnderTheirKeysAndDefaults() {
		// Before any write, each getter returns its default.
		assertFalse(UtilsMe.isLogin(context));
		assertEquals(0, UtilsMe.getScreenW(context));
		assertEquals("{}", UtilsMe.getTabInfoJObj(context));
		assertEquals("", UtilsMe.getAppData(context));
		assertEquals("zh", UtilsMe.getLanguage(context));
		assertEquals("", UtilsMe.getGonggaoImgUrl(context));

		UtilsMe.setIsLogin(context, true);
		UtilsMe.setScreenW(context, 1080);
		UtilsMe.setScreenH(context, 1920);
		UtilsMe.setPinTaiMsgCount(context, 12, 3);
		UtilsMe.setPinTaiMsgContent(context, 12, "hi");
		UtilsMe.setPingtaiAdminIdx(context, 5);
		UtilsMe.setPingtaiOldAdminIdx(context, 4);
		UtilsMe.setTabInfoJObj(context, "{\"a\":1}");
		// Setting null after a value keeps the earlier value, as the later read of {"a":1} shows.
		UtilsMe.setTabInfoJObj(context, null);
		UtilsMe.setXinpengyouBadge(context, 1);
		UtilsMe.setPengyouquanBadge(context, 2);
		UtilsMe.setFaxianBadge(context, 3);
		UtilsMe.setLanguage(context, "en");
		UtilsMe.setSouyePageUrl(context, "https://a.example/");
		UtilsMe.setAppData(context, "{\"v\":2}");

		// Login is stored as user_is_login in the GlobalConst.PREFERENCE_NAME preferences.
		assertTrue(context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, 0).getBoolean("user_is_login", false));
		assertEquals(1080, UtilsMe.getScreenW(context));
		assertEquals(1920, UtilsMe.getScreenH(context));
		// Message counts and contents are kept per platform: platform 12 was written, while 13 was
		// not and reads 0 and an empty string.
		assertEquals(3, UtilsMe.getPinTaiMsgCount(context, 12));
		assertEquals(0, UtilsMe.getPinTaiMsgCount(context, 13));
		assertEquals("hi", UtilsMe.getPinTaiMsgContent(context, 12));
		assertEquals("", UtilsMe.getPinTaiMsgContent(context, 13));
		assertEquals(5, UtilsMe.getPingtaiAdminIdx(context));
		assertEquals(4, UtilsMe.getPingtaiOldAdminIdx(context));
		assertEquals("{\"a\":1}", UtilsMe.getTabInfoJObj(context));
		assertEquals(1, UtilsMe.getXinpengyouBadge(context));
		assertEquals(2, UtilsMe.getPengyouquanBadge(context));
		assertEquals(3, UtilsMe.getFaxianBadge(context));
		assertEquals("en", UtilsMe.getLanguage(context));
		assertEquals("https://a.example/", UtilsMe.getSouyePageUrl(context));
		assertEquals("{\"v\":2}", UtilsMe.getAppData(context));
	}

	@Test
	public void announcementAndBlockMenu() {
		// The announcement image comes from the stored JSON filePath: a relative path gets the
		// resources prefix, a full URL is kept, and unparsable JSON gives an empty URL.
		assertEquals("{}", UtilsMe.getGonggaoInfoJArr(context));
		UtilsMe.setGonggaoInfoJArr(context, "{\"filePath\":\"uploads/g.jpg\"}");
		assertEquals(RES + "uploads/g.jpg", UtilsMe.getGonggaoImgUrl(context));
		UtilsMe.setGonggaoInfoJArr(context, "{\"filePath\":\"https://cdn.example/g.jpg\"}");
		assertEquals("https://cdn.example/g.jpg", UtilsMe.getGonggaoImgUrl(context));
		UtilsMe.setGonggaoInfoJArr(context, "not json");
		assertEquals("", UtilsMe.getGonggaoImgUrl(context));
		// The loading image and the finished image use separate file names in DIR_TEMP.
		assertEquals(GlobalConst.DIR_TEMP + "gonggao_loading.jpg", UtilsMe.getGonggaoFilePath(true));
		assertEquals(GlobalConst.DIR_TEMP + "gonggao.jpg", UtilsMe.getGonggaoFilePath(false));

		// With no menu or an empty one, nothing is blocked; with "menu1; menu2", a URL containing
		// menu2 is blocked even with a query, and menu3 is not.
		assertFalse(UtilsMe.isBlockUrl(context, "https://a.example/menu1"));
		UtilsMe.setBlockMenu(context, "");
		assertFalse(UtilsMe.isBlockUrl(context, "https://a.example/menu1"));
		UtilsMe.setBlockMenu(context, "menu1; menu2");
		assertEquals("menu1; menu2", UtilsMe.getBlockMenu(context));
		assertTrue(UtilsMe.isBlockUrl(context, "https://a.example/menu2?x=1"));
		assertFalse(UtilsMe.isBlockUrl(context, "https://a.example/menu3"));
	}

	@Test
	public void handsFreeListAddsOnceAndRemoves() {
		// The list is stored as a JSON array under _miantiimoshi_user_list, and adding 5 twice
		// keeps one entry.
		UtilsMe.setMiantimoshiYonghu(context, 5, true);
		UtilsMe.setMiantimoshiYonghu(context, 5, true);
		UtilsMe.setMiantimoshiYonghu(context, 7, true);
		assertEquals("[5,7]", context.getSharedPreferences("preference_wsy", 0).getString("_miantiimoshi_user_list", ""));

		UtilsMe.setMiantimoshiYonghu(context, 5, false);
		// isSetMiantiFalseByUserIdx is true only for users still in the list, so after 5 is
		// removed only 7 answers true.
		assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 5));
		assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, 7));

		// Stored text that is not a JSON array reads as an empty list.
		context.getSharedPreferences("preference_wsy", 0).edit().putString("_miantiimoshi_user_list", "{}").commit();
		assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 7));
	}

	@Test
	public void labelsComeFromStrings() {
		// Sex indexes 0 and 1 have labels and any other index gives an empty string, while an
		// unknown marriage state falls back to the index 0 label.
		assertEquals("女", UtilsMe.getSex(context, 0));
		assertEquals("男", UtilsMe.getSex(context, 1));
		assertEquals("", UtilsMe.getSex(context, 2));
		assertEquals("保密", UtilsMe.getMarryState(context, 0));
		assertEquals("单身", UtilsMe.getMarryState(context, 1));
		assertEquals("已婚", UtilsMe.getMarryState(context, 2));
		assertEquals("保密", UtilsMe.getMarryState(context, 9));
	}

	@Test
	public void initStorageMakesTheFolders() {
		UtilsMe.initStorage();
		assertTrue(new File(GlobalConst.CACHE_DIR).isDirectory());
		assertTrue(new File(GlobalConst.DIR_TEMP).isDirectory());
	}

	@Test
	public void imageUrls() {
		// The suffix uses today's local midnight, which is the value the URL builders append when
		// their flag is true.
		String ts = "?ts=" + MyUtil.getTodayTimestamp();
		assertEquals(RES + "a.png", UtilsMe.getImgUrl("a.png"));
		assertEquals("https://x.example/a.png", UtilsMe.getImgUrl("https://x.example/a.png"));
		// A crop URL carries url, w and h; a zero width returns the URL unchanged, IMG_80 maps to
		// 80x80, and IMG_USER_BANNER gives no crop.
		assertEquals(CROP + "?url=u&w=30&h=40", UtilsMe.getImgCrop("u", 30, 40));
		assertEquals("u", UtilsMe.getImgCrop("u", 0, 40));
		assertEquals(CROP + "?url=u&w=80&h=80", UtilsMe.getImgCrop("u", GlobalConst.IMG_80));
		assertEquals("u", UtilsMe.getImgCrop("u", GlobalConst.IMG_USER_BANNER));

		// User images live under uploads/user/<idx>/, admin images under uploads/manager/<idx>/,
		// and group images at uploads/group<type>/group<idx>.png.
		assertEquals(RES + "uploads/user/3/photo.png", UtilsMe.getUserImg(3, false));
		assertEquals(RES + "uploads/user/3/photo.png" + ts, UtilsMe.getUserImg(3, true));
		assertEquals(RES + "uploads/manager/4/portrait.jpg" + ts, UtilsMe.getAdminImg(4, true));
		assertEquals(RES + "uploads/user/3/photo_raw.png", UtilsMe.getUserImgRaw(3, false));
		assertEquals(RES + "uploads/user/3/photo_action.png" + ts, UtilsMe.getUserPengyouquanBannerUrl(3, true));
		assertEquals(CROP + "?url=" + RES + "uploads/user/3/portrait/b.png&w=750&h=410", UtilsMe.getUserBannerCrop(3, "b.png"));
		assertEquals("http://x.example/b.png", UtilsMe.getUserBannerURL(3, "http://x.example/b.png"));
		assertEquals(RES + "uploads/group2/group15.png", UtilsMe.getGroupImg(15, 2, false));
		assertEquals(RES + "uploads/group2/group15.png" + ts, UtilsMe.getGroupImg(15, 2, true));
		// The QR URL names platform 42, kind 2 for QRCORD_WODE, and the given idx.
		assertEquals("http://server.example:80/YAChatManage/clientAPI/checkQRCodeUrl?platformId=42&kind=2&idx=9",
				UtilsMe.getQrcodeUrl(GlobalConst.QRCORD_WODE, 9));
	}
}
