/*
 * Static helpers that read and write one private SharedPreferences file named "preference_wsy" and
 * build server image and QR addresses from ids and file names. Each preference getter pairs with a
 * setter under the same key. Every setter writes with commit(), so the value is saved before the
 * call returns. The two hands-free methods share a JSON array of user ids under one key. The image
 * helpers start from the resources base address, and getImgCrop can wrap any of them in the crop
 * service query.
 */
package com.elvorio.wsy;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import org.selrivo.ConfigInfo;
import org.selrivo.MyUtil;

public class UtilsMe {
	public static void initStorage(){
		// mkdir creates only the last folder of the path, so each parent must already exist; its
		// boolean result is ignored, so a failed create goes unnoticed.
		File file = new File(GlobalConst.CACHE_DIR);
		if (!file.exists())
			file.mkdir();
		
		file = new File(GlobalConst.DIR_TEMP);
		if (!file.exists())
			file.mkdir();
	}
	
	/**
	 * The value is stored under "my_screen_w_". getScreenW returns 0 until this has been called
	 * once.
	 */
	public static void setScreenW(Context context, int nW) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy",
				Activity.MODE_PRIVATE);

		Editor editor = _pref.edit();
		editor.putInt("my_screen_w_", nW);
		editor.commit();
	}

	public static int getScreenW(Context context) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy",
				Activity.MODE_PRIVATE);

		return _pref.getInt("my_screen_w_", 0);
	}

	public static void setScreenH(Context context, int nH) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy",
				Activity.MODE_PRIVATE);

		Editor editor = _pref.edit();
		editor.putInt("my_screen_h_", nH);
		editor.commit();
	}

	public static int getScreenH(Context context) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy",
				Activity.MODE_PRIVATE);

		return _pref.getInt("my_screen_h_", 0);
	}

	/**
	 * Type 0 maps to R.string.label_nv and 1 to R.string.label_nan; any other value gives an empty
	 * string rather than a resource.
	 */
	public static String getSex(Context context, int nType) {
		if (nType == 0)
			return context.getResources().getString(R.string.label_nv);
		else if (nType == 1)
			return context.getResources().getString(R.string.label_nan);
		else
			return "";
	}
	
	/**
	 * Only 1 and 2 map to their own labels; 0 and every other value share R.string.label_baomi.
	 */
	public static String getMarryState(Context context, int nType) {
		if (nType == 0)
			return context.getResources().getString(R.string.label_baomi);
		else if (nType == 1)
			return context.getResources().getString(R.string.label_danshen);
		else if (nType == 2)
			return context.getResources().getString(R.string.label_yihun);
		else
			return context.getResources().getString(R.string.label_baomi);
	}

	/**
	 * 将用户加入或移出免提模式用户列表
	 * @param bAdd true(加入列表),false(移出列表)
	 */
	public static void setMiantimoshiYonghu(Context context, long m_lIdx, boolean bAdd) {
		// Any parse, cast or storage error is only printed, so the stored list stays as it was.
		try {

			SharedPreferences _pref = context.getSharedPreferences(
					"preference_wsy", Activity.MODE_PRIVATE);

			// The list is kept as a JSON array text, such as "[5,12]". When nothing is stored,
			// "[]" makes the first add start from an empty array.
			String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
			JSONArray jArrUser = (JSONArray) JSONArray.parse(strJsonUserList);
			if (bAdd) {
				// Returning before the write keeps each id in the list at most once. Adding 12 to
				// "[5,12]" leaves the stored text untouched.
				for (int i = 0; i < jArrUser.size(); i++) {
					if (m_lIdx == jArrUser.getLongValue(i))
						// 已经存在在免提模式列表中，直接中断执行。
						return;
				}
				
				jArrUser.add(m_lIdx);
			} 
			else {
				// Only the first match is removed, which is enough because the add path never
				// stores duplicates. Removing an absent id still rewrites the same list.
				for (int i = 0; i < jArrUser.size(); i++) {
					if (m_lIdx == jArrUser.getLongValue(i)) {
						jArrUser.remove(i);
						break;
					}
				}
			}

			Editor editor = _pref.edit();
			editor.putString("_miantiimoshi_user_list", jArrUser.toJSONString());
			editor.commit();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 判断用户是否在免提模式用户列表中
	 */
	public static boolean isSetMiantiFalseByUserIdx(Context context, long m_lIdx) {
		// Reads the same key that setMiantimoshiYonghu writes. It returns true only when the id is
		// found, so an unset list or a parse error both give false.
		try {
			SharedPreferences _pref = context.getSharedPreferences(
					"preference_wsy", Activity.MODE_PRIVATE);
			
			String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
			JSONArray jArrUser = (JSONArray) JSONArray.parse(strJsonUserList);
			for (int i = 0; i < jArrUser.size(); i++) {
				if (m_lIdx == jArrUser.getLongValue(i))
					// 已经存在在免提模式列表中
					return true;
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * 由网络返回的图片文件文件名得到在线的图片网址
	 * @param strFile 网络返回的图片文件文件名
	 * @return 在线的图片网址
	 */
	public static String getImgUrl(String strFile) {
		return ((strFile.indexOf("http://") < 0 && strFile.indexOf("https://") < 0) ? String.format("%s%s", "http://server.example:80/YAChatManage/resources/", strFile) : strFile);
	}
	
	/**
	 * 得到剪切(n1 X n2)图片的网址
	 * @param strImgUrl 原始图片的网址
	 * @param nW 要剪切图片的宽度
	 * @param nH 要剪切图片的高度
	 * @return 剪切(n1 X n2)图片的网址
	 */
	public static String getImgCrop(String strImgUrl, int nW, int nH) {
		// A zero width or height returns the address unchanged. For 750 and 410 the result is the
		// crop service address with "?url=<address>&w=750&h=410".
		if ( nW != 0 && nH != 0)
			return String.format("%s?url=%s&w=%d&h=%d", "http://server.example:80/YAChatManage/clientAPI/getCropImage",
				strImgUrl, nW, nH);
		else
			return strImgUrl;
	}

	/**
	 * A type that matches none of the five GlobalConst sizes falls through and returns the input
	 * address unchanged.
	 */
	public static String getImgCrop(String strImgUrl, int nType) {
		if (nType == GlobalConst.IMG_100) // 100X100
			strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://server.example:80/YAChatManage/clientAPI/getCropImage",
					strImgUrl, 100, 100);
		else if (nType == GlobalConst.IMG_150) // 150X150
			strImgUrl =String.format("%s?url=%s&w=%d&h=%d", "http://server.example:80/YAChatManage/clientAPI/getCropImage",
					strImgUrl, 150, 150);
		else if (nType == GlobalConst.IMG_200) // 200X200
			strImgUrl =String.format("%s?url=%s&w=%d&h=%d", "http://server.example:80/YAChatManage/clientAPI/getCropImage",
					strImgUrl, 200, 200);
		else if (nType == GlobalConst.IMG_50) // 50X50
			strImgUrl =String.format("%s?url=%s&w=%d&h=%d", "http://server.example:80/YAChatManage/clientAPI/getCropImage",
					strImgUrl, 50, 50);
		else if (nType == GlobalConst.IMG_80) // 80X80
			strImgUrl =String.format("%s?url=%s&w=%d&h=%d", "http://server.example:80/YAChatManage/clientAPI/getCropImage",
					strImgUrl, 80, 80);

		return strImgUrl;
	}

	/**
	 * 判断是否有用户登录。
	 * @return true(有用户登录),false(无用户登录)
	 */
	public static boolean isLogin(Context context) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);

		// Returns false until setIsLogin has stored a value.
		return _pref.getBoolean("user_is_login", false);
	}

	/**
	 * 设置用户登录成功、或掉登陆
	 * @param bFlag: true(用户登录成功),false(用户登陆失败)
	 */
	public static void setIsLogin(Context context, boolean bFlag) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);

		Editor editor = _pref.edit();
		editor.putBoolean("user_is_login", bFlag);
		editor.commit();
	}
	
	public static int getPinTaiMsgCount(Context context, long userId) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);

		// The user id is appended straight to the key, so user 12 uses "pingtai_msg_count12". Each
		// user keeps a separate count, which defaults to 0.
		return _pref.getInt("pingtai_msg_count" + userId, 0);
	}
	
	public static void setPinTaiMsgCount(Context context, long userId, int count) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);

		Editor editor = _pref.edit();
		editor.putInt("pingtai_msg_count" + userId, count);
		editor.commit();
	}
	
	public static String getPinTaiMsgContent(Context context, long userId) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);

		// Uses a per-user key built the same way as the count, and defaults to an empty string.
		return _pref.getString("pingtai_msg_content" + userId, "");
	}
	
	public static void setPinTaiMsgContent(Context context, long userId, String content) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);

		Editor editor = _pref.edit();
		editor.putString("pingtai_msg_content" + userId, content);
		editor.commit();
	}

	/**
	 * For user 7 the plain form is the resources base plus "uploads/user/7/photo.png". With
	 * bRefresh, "?ts=" and the value from MyUtil.getTodayTimestamp() are added, so the refresh
	 * form is a different URL string.
	 */
	public static String getUserImg(long lUserIdx, boolean bRefresh) {
		String strUrl;
		if (!bRefresh)
			strUrl = String.format("%suploads/user/%s/photo.png", "http://server.example:80/YAChatManage/resources/", lUserIdx + "");
		else {
			long timestamp = MyUtil.getTodayTimestamp();
			strUrl = String.format("%suploads/user/%s/photo.png?ts=%s", "http://server.example:80/YAChatManage/resources/", lUserIdx + "", timestamp + "");
		}
		
		return strUrl;
	}
	
	/**
	 * Follows the same plain and refresh pattern as getUserImg, but uses the "manager" folder and
	 * "portrait.jpg".
	 */
	public static String getAdminImg(long lAdminIdx, boolean bRefresh) {
		String strUrl;
		if (!bRefresh)
			strUrl = String.format("%suploads/manager/%s/portrait.jpg", "http://server.example:80/YAChatManage/resources/", lAdminIdx + "");
		else {
			long timestamp = MyUtil.getTodayTimestamp();
			strUrl = String.format("%suploads/manager/%s/portrait.jpg?ts=%s", "http://server.example:80/YAChatManage/resources/", lAdminIdx + "", timestamp + "");
		}
		
		return strUrl;
	}
	
	/**
	 * Uses the same pattern as getUserImg, with the file "photo_raw.png".
	 */
	public static String getUserImgRaw(long lUserIdx, boolean bRefresh) {
		String strUrl;
		if (!bRefresh)
			strUrl = String.format("%suploads/user/%s/photo_raw.png", "http://server.example:80/YAChatManage/resources/", lUserIdx + "");
		else {
			long timestamp = MyUtil.getTodayTimestamp();
			strUrl = String.format("%suploads/user/%s/photo_raw.png?ts=%s", "http://server.example:80/YAChatManage/resources/", lUserIdx + "", timestamp + "");
		}

		return strUrl;
	}

	public static String getUserBannerURL(long lUserIdx, String strFilename) {
		// Like getImgUrl, a name that already holds an http or https address is returned as is.
		// Otherwise the name goes under the user's "portrait" folder.
		return ((strFilename.indexOf("http://") < 0 && strFilename.indexOf("https://") < 0) ? 
				String.format("%suploads/user/%s/portrait/%s", "http://server.example:80/YAChatManage/resources/", lUserIdx + "", strFilename) : strFilename);
	}
	
	public static String getUserBannerCrop(long lUserIdx, String strFilename) {
		// Always asks the crop service for 750 by 410. Since both sizes are non-zero, the crop
		// form is always used.
		return UtilsMe.getImgCrop(UtilsMe.getUserBannerURL(lUserIdx, strFilename), 750, 410);
	}
	
	/**
	 * Uses the same plain and refresh pattern as getUserImg, with the file "photo_action.png".
	 */
	public static String getUserPengyouquanBannerUrl(long lUserIdx, boolean bRefresh) {
		String strUrl;
		if (!bRefresh)
			strUrl = String.format("%suploads/user/%s/photo_action.png", "http://server.example:80/YAChatManage/resources/", lUserIdx + "");
		else {
			long timestamp = MyUtil.getTodayTimestamp();
			strUrl = String.format("%suploads/user/%s/photo_action.png?ts=%s", "http://server.example:80/YAChatManage/resources/", lUserIdx + "", timestamp + "");
		}

		return strUrl;
	}

	/**
	 * 得到: 群头像的网址
	 * @param lGroupIdx 群IDX
	 * @param nType 群类型
	 * @param bRefresh 是否需要刷新
	 * @return 群头像的网址
	 */
	public static String getGroupImg(long lGroupIdx, int nType, boolean bRefresh) {
		String strUrl;
		// The group type becomes part of the folder name. For type 2 and group 15, the path is
		// "uploads/group2/group15.png".
		if (!bRefresh)
			strUrl = String.format("%suploads/group%d/group%s.png", "http://server.example:80/YAChatManage/resources/", nType, lGroupIdx + "");
		else {
			long timestamp = MyUtil.getTodayTimestamp();
			strUrl = String.format("%suploads/group%d/group%s.png?ts=%s", "http://server.example:80/YAChatManage/resources/", nType, lGroupIdx + "", timestamp + "");
		}

		return strUrl;
	}

	public static String getQrcodeUrl(int nKind, long lIdx) {
		// platformId comes from ConfigInfo and kind is inserted as a decimal number.
		return String.format("%scheckQRCodeUrl?platformId=%s&kind=%d&idx=%s", "http://server.example:80/YAChatManage/clientAPI/", ConfigInfo.platformId, nKind, lIdx + "");
	}

	public static void setPingtaiAdminIdx(Context context, long lIdx) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);

		Editor editor = _pref.edit();
		editor.putLong("pingtai_admin_idx", lIdx);
		editor.commit();
	}
	
	public static long getPingtaiAdminIdx(Context context) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);

		return _pref.getLong("pingtai_admin_idx", 0);
	}
	
	public static void setPingtaiOldAdminIdx(Context context, long lIdx) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);

		Editor editor = _pref.edit();
		editor.putLong("pingtai_old_admin_idx", lIdx);
		editor.commit();
	}
	
	public static long getPingtaiOldAdminIdx(Context context) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);

		return _pref.getLong("pingtai_old_admin_idx", 0);
	}

	public static void setTabInfoJObj(Context context, String strInfo) {
		// A null value is ignored, so whatever was stored before stays in place.
		if (strInfo == null)
			return;
		
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);
		Editor editor = _pref.edit();
		editor.putString("tab_info_jsonobj_info", strInfo);
		editor.commit();
	}
	
	public static String getTabInfoJObj(Context context) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);

		// Returns "{}" when nothing is stored.
		return _pref.getString("tab_info_jsonobj_info", "{}");
	}

	public static void setGonggaoInfoJArr(Context context, String strInfo) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);
		Editor editor = _pref.edit();
		editor.putString("gonggao_info_json_info", strInfo);
		editor.commit();
	}
	
	public static String getGonggaoInfoJArr(Context context) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);

		 // The default is "{}" even though the name says array. getGonggaoImgUrl treats the stored
		 // text as a JSON object.
		 return _pref.getString("gonggao_info_json_info", "{}");
	}

	public static String getGonggaoImgUrl(Context context) {
		String strUrl = "";
		try {
			String strJsonInfo = UtilsMe.getGonggaoInfoJArr(context);
			// An empty or "{}" value gives "". Otherwise "filePath" is read from the object and
			// passed through getImgUrl. A parse failure or a missing field is swallowed, and the
			// result is then "".
			if (!strJsonInfo.equals("") && !strJsonInfo.equals("{}"))
				strUrl = UtilsMe.getImgUrl(JSONObject.parseObject(strJsonInfo).getString("filePath"));
		}
		catch (Exception e) {
		}
			
		return strUrl;
	}
	
	/**
	 * The file name is appended to GlobalConst.DIR_TEMP with no separator added. bLoading picks
	 * "gonggao_loading.jpg" and false picks "gonggao.jpg".
	 */
	public static String getGonggaoFilePath(boolean bLoading) {
		if (bLoading)
			return String.format("%s%s", GlobalConst.DIR_TEMP, "gonggao_loading.jpg");
		else
			return String.format("%s%s", GlobalConst.DIR_TEMP, "gonggao.jpg");
	}
	
	public static void setBlockMenu(Context context, String strInfo) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);
		Editor editor = _pref.edit();
		editor.putString("block_menu_info_json_info", strInfo);
		editor.commit();
	}
	
	public static String getBlockMenu(Context context) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);

		 // Returns "{}" when nothing is stored. isBlockUrl reads the value as a list split on ';'.
		 return _pref.getString("block_menu_info_json_info", "{}");
	}
	
	public static void setAppData(Context context, String strInfo) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);
		Editor editor = _pref.edit();
		editor.putString("appdata_json_info", strInfo);
		editor.commit();
	}
	
	public static String getAppData(Context context) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);

		 // Unlike the other JSON getters, this one returns an empty string when nothing is stored.
		 return _pref.getString("appdata_json_info", "");
	}

	/**
	 * 判断链接是否已经屏蔽。
	 * @param strUrl 要判断的链接
	 * @return true(链接已经屏蔽), false(链接未被屏蔽)
	 */
	public static boolean isBlockUrl(Context context, String strUrl) {
		try {
			
			String strBlockMenu = UtilsMe.getBlockMenu(context);
			String[] lstBlockMenu = strBlockMenu.split(";");
			for (int i = 0; i < lstBlockMenu.length; i++) {
				if (!lstBlockMenu[i].trim().isEmpty() && strUrl.contains(lstBlockMenu[i].trim()))
					return true;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}
	
	/**
	 * The three badge counts each use their own key and default to 0.
	 */
	public static void setXinpengyouBadge(Context context, int nCnt) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);
		Editor editor = _pref.edit();
		editor.putInt("xinpengyou_badge_cnt", nCnt);
		editor.commit();
	}
	
	public static int getXinpengyouBadge(Context context) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);

		return _pref.getInt("xinpengyou_badge_cnt", 0);
	}
	
	public static void setPengyouquanBadge(Context context, int nCnt) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);
		Editor editor = _pref.edit();
		editor.putInt("pengyouquan_badge_cnt", nCnt);
		editor.commit();
	}

	public static int getPengyouquanBadge(Context context) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);

		return _pref.getInt("pengyouquan_badge_cnt", 0);
	}

	public static void setFaxianBadge(Context context, int nCnt) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);
		Editor editor = _pref.edit();
		editor.putInt("faxian_badge_cnt", nCnt);
		editor.commit();
	}

	public static int getFaxianBadge(Context context) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);

		return _pref.getInt("faxian_badge_cnt", 0);
	}
	
	public static void setLanguage(Context context, String strInfo) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);
		Editor editor = _pref.edit();
		editor.putString("_app_language", strInfo);
		editor.commit();
	}

	public static String getLanguage(Context context) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);

		// Returns "zh" when no language has been stored.
		return _pref.getString("_app_language", "zh");
	}
	
	public static void setSouyePageUrl(Context context, String strInfo) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);
		Editor editor = _pref.edit();
		editor.putString("souye_page_url", strInfo);
		editor.commit();
	}

	public static String getSouyePageUrl(Context context) {
		SharedPreferences _pref = context.getSharedPreferences("preference_wsy", Activity.MODE_PRIVATE);

		// Returns an empty string when nothing is stored.
		return _pref.getString("souye_page_url", "");
	}
}
