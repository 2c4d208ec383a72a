/*
 * Builds the chat server's URL strings from ConfigInfo's server address and holds shared constants
 * such as result codes, a timeout, numeric codes and key names. The static helpers only join
 * strings; the one outside input is today's timestamp from MyUtil, used in avatar URLs. The image
 * and video helpers derive related file names by editing the text around the last dot of a
 * relative path.
 */
package org.selrivo.net;

import org.selrivo.ConfigInfo;
import org.selrivo.MyUtil;

public class NetConfiguration {

	public static final String link_url =ConfigInfo.link_url;
	public static final String redirect_url =ConfigInfo.redirect_url;
	
	public static int VERSION_VALUE = 0;

	public static final int NET_RESULT_OK = 0;
	public static final int NET_RESULT_ERROR_SERVER = 1;
	public static final int NET_RESULT_ERROR_CONTENT = 2;

	public static final String VERSION_NAME = "version";
	public final static String YA_LOCK_KEY = "ya_lock_key";
	public final static String YA_SIGN = "ya_sign";
	public static boolean DEBUGLOG = true;


	/**
	 * Twenty seconds, expressed in milliseconds.
	 */
	public static final long TIMEOUT = 20 * 1000;
	public static final int ShowActionMenu = 501; //显示动作菜单
	public static final int CloseChatWindow = 502; //关闭聊天窗口
	public static final String EMOJI_PATH = "images/large/";

	public static final String server_url = ConfigInfo.SERVER_ADDR;
	/**
	 * Each base ends with a slash, so callers pass relative paths without a leading one; the
	 * resource pair and the API pair hold identical values.
	 */
	public static final String server_base_url = ConfigInfo.SERVER_ADDR+"YAChatManage/";
	public static final String server_resource = ConfigInfo.SERVER_ADDR+"YAChatManage/resources/";
	public static final String server_api_baseurl = ConfigInfo.SERVER_ADDR+"YAChatManage/clientAPI/";
	public static final String server_api_url = ConfigInfo.SERVER_ADDR+"YAChatManage/clientAPI/";
	public static final String server_resource_url = ConfigInfo.SERVER_ADDR+"YAChatManage/resources/";
	public static final int PasteRefresh = 500;
	public static final int UploadChatVideoStart = 600;
	public static final int UploadChatVideoProgress = 601;
	public static final int UploadChatVideoCancel = 602;
	public static final int UploadChatVideo = 14; //聊天视频消息


	/**
	 * For a user (isGroup 0) this yields uploads/user/{id}/photo.png; any other isGroup uses a
	 * folder chosen by id mod 1000, e.g. id 12345 gives uploads/group345/group12345.png. The ts
	 * parameter holds today's timestamp only when refresh is true, otherwise it is empty.
	 */
	public static String getPortraitURL(long targetIdx, final int isGroup, final boolean refresh, final int width, final int height) {
		final long timestamp = MyUtil.getTodayTimestamp();
		if(isGroup==0) return server_resource_url + "uploads/user/"+targetIdx+"/" + "photo.png" + "?ts=" + (refresh ? timestamp : "");
		else return server_resource_url + "uploads/group" + (targetIdx%1000) + "/group"+targetIdx+".png" + "?ts=" + (refresh ? timestamp : "");
	}
	/**
	 * Same as getPortraitURL, but users get photo_raw.png; group URLs match it.
	 */
	public static String getLargePortraitURL(long targetIdx, final int isGroup, final boolean refresh, final int width, final int height) {
		final long timestamp = MyUtil.getTodayTimestamp();
		if(isGroup==0) return server_resource_url + "uploads/user/"+targetIdx+"/" + "photo_raw.png" + "?ts=" + (refresh ? timestamp : "");
		else return server_resource_url + "uploads/group" + (targetIdx%1000) + "/group"+targetIdx+".png" + "?ts=" + (refresh ? timestamp : "");
	}
	public static String getImageURL(String path) {
		return server_resource_url + path;
	}
	/* 获取原图 */
	public static String getPhotoURL(String path, int width, int height) {
		// Both sizes zero requests the original via the _raw name; if that name comes back empty,
		// only the base URL is returned.
		if (width==0&&height==0) return server_resource_url + getRawImagePath(path);
		return server_resource_url + path;
	}
	/* 原图路径 */
	public static String getRawImagePath(String rel_path) {
		if (rel_path==null || rel_path.trim().length()==0) return "";

		int i = rel_path.lastIndexOf(".");
		// Rejects paths with no dot or whose only dot is first; e.g. a/b.png becomes a/b_raw.png.
		if (i<1) return ""; 
		return  rel_path.substring(0,i) + "_raw" + rel_path.substring(i);
	}
	
	public static String getMediaURL(String path) {
		return server_resource_url + path;
	}
	/* 视频缩略图 */
	public static String getVideoThumbnailURL(String rel_path, int width, int height) {
		if (rel_path==null || rel_path.trim().length()==0) return "";

		int i = rel_path.lastIndexOf(".");
		if (i<1) return ""; 

		// Swaps the extension, e.g. v/clip.mp4 gives v/clip.jpg under the resource base.
		rel_path = rel_path.substring(0,i)+".jpg";
		return server_resource_url + rel_path;
	}
	/* 本地缩略图 */
	public static String getLocalVideoThumbnail(String url) {
		if (url==null || url.trim().length()==0) return "";

		int i = url.lastIndexOf(".");
		if (i<1) return ""; 

		// Same extension swap as above, with no server prefix.
		return url.substring(0,i)+".jpg";
	}

	public static String getAbsoluteUrl(int type, String relative_url) {
		String result = "";
		// Only type 1 maps to the client API base; any other type returns an empty string.
		switch(type) {
		case 1:
			result = server_api_baseurl + relative_url; break;
		}
		return result;
	}



}
