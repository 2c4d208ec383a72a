/*
 * Holds app-wide constants: local storage paths, the server's base address and every client API
 * endpoint built from it, broadcast action names, Intent extra keys, image size codes and the
 * result codes replies carry in JSON. Most values are concatenations of other constants, so every
 * endpoint follows one pattern: base address, then the YAChatManage segment, then clientAPI or
 * resources, then a method name. Nothing here changes at runtime; callers read the fields
 * directly.
 */
package com.elvorio.wsy;

import android.os.Environment;

/**
* 常量信息  
*/
public class GlobalConst {
	
	public static final String PREFERENCE_NAME = "preference_wsy";
	
	/**
	 * ROOT_DIR calls the external storage API, so it is computed once when the class loads rather
	 * than inlined by the compiler; it has no trailing slash, which is why CACHE_DIR adds one
	 * before its dot-prefixed folder, and DIR_TEMP ends with a slash so file names can be appended
	 * directly.
	 */
	public final static String ROOT_DIR = Environment.getExternalStorageDirectory()
			.getAbsolutePath();
	public final static String CACHE_DIR = ROOT_DIR + "/.wsy";
	public final static String DIR_TEMP = CACHE_DIR + "/temp/";
	public static final String YACHATMANAGE_VERSION = "YAChatManage/";
	/**
	 * SERVER_ADDR and YACHATMANAGE_VERSION both end in a slash so each concatenation below forms a
	 * proper path, for example SERVER_API is the address followed by YAChatManage/clientAPI/.
	 * These are compile-time constants, so Java copies their values into every class that uses
	 * them; after changing the address, callers must be recompiled too.
	 */
	public final static String SERVER_ADDR="http://app.appvendor.example:80/";
	public final static String SERVER_API=SERVER_ADDR+YACHATMANAGE_VERSION+"clientAPI/";
	public final static String SERVER_RESOURCE=SERVER_ADDR+YACHATMANAGE_VERSION+"resources/";
	
	
	public static final String platformId="206";
	public static final String link_url="http://showht.shopvendor.example/weixinpl/mshop/";
	/**
	 * redirect_url ends in its query parameter name and an equals sign, so the target is appended
	 * straight after it.
	 */
	public static final String redirect_url="http://showht.shopvendor.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";
	
	/** Tab相关URL信息*/
	public final static String API_SPLASH_GONGGAO=SERVER_API+"getSplashInfo";
	/**
	 * Each API_ constant is SERVER_API plus one method name, so a renamed server method means
	 * editing only its suffix string here.
	 */
	public final static String API_TAB_INFO=SERVER_API+"getTabMenuInfo";
	public final static String API_TAB_LIST_INFO=SERVER_API+"getTabMenuList";
	/** 登录界面相关URL信息*/
	public final static String API_PICTURE_UPLOAD=SERVER_API+"saveFeedBack";//图片上传接口
	/** 软件升级相关URL信息*/
	public final static String API_APPDATA_INFO=SERVER_API+"getAppDataInfo";//获取软件升级信息
	/** 软件升级相关URL信息*/
	public static final String URL_APP_DOWNLOAD=SERVER_ADDR+YACHATMANAGE_VERSION+"App/download";//下载地址
		
	/** 聊天界面相关URL信息*/
	public static final String API_QUN_LIEBIAO=SERVER_API+"getGroupList";//群列表
	public static final String API_QUN_ZILIAO=SERVER_API+"getGroupInfo";//群资料获取
	public static final String API_QUN_CHENGYUAN_LIEBIAO=SERVER_API+"getGroupMember";//群成员列表
	public static final String API_QUN_TUANDUI_CHENGYUAN_TIANJIA=SERVER_API+"addDelGroupUser";//群团队成员添加/移除
	public static final String API_QUN_HAOYOU_CHENGYUAN_TIANJIA=SERVER_API+"addDelMsgGroupUser";//群好友成员添加/移除
	public static final String API_QUN_GONGGAO=SERVER_API+"setGroupNews";//群公告设置
	public static final String API_QUN_MINGCHENG=SERVER_API+"setGroupName";//群名称设置
	public static final String API_QUN_TUICHU=SERVER_API+"outGroup";//退出群
	public static final String API_QUN_JIESAN=SERVER_API+"dissolveGroup";//解散群
	public static final String API_QUN_TOUXIANG=SERVER_API+"uploadGroupIcon";//群头像上传
	
	/** 通讯录相关URL信息*/
	public static final String API_TUANDUI_LIEBIAO=SERVER_API+"getFriendList";//团队列表
	public static final String API_TUANDUI_QUN_LIEBIAO=SERVER_API+"getGroupContactList";//群列表
	public static final String API_TUANDUI_QUN_SHANCHU=SERVER_API+"deleteGroupContact";//群移除
	
	public static final String API_USER_TOUXIANG=SERVER_API+"uploadUserImage";//我的用户头像上传接口
	public static final String API_USER_PORTRAIT=SERVER_API+"uploadUserPortrait";//用户头像上传接口
	public static final String API_USER_INFO=SERVER_API+"setUserInfo";//修改个人资料
	public static final String API_TOUSU_YONGHU=SERVER_API+"setUserReport";//投诉用户
	public static final String API_TOUSU_QUN=SERVER_API+"setGroupReport";//投诉群
	public static final String API_IMG_CROP=SERVER_API+"getCropImage";//获取头像图片的尺寸
	
	public static final String API_BEIZHU_SHEZHI=SERVER_API+"setMsgFriendComment";//备注设置
	public static final String API_LIAOTIAN_QINGKONG_FRIEND=SERVER_API+"setFriendChatNoAll";//个人聊天记录清空
	public static final String API_LIAOTIAN_QINGKONG_GROUP=SERVER_API+"setGroupChatNoAll";//群聊天记录清空
	
	public static final String API_PINGTAI_PINGJIA=SERVER_API+"setPlatformZan";//平台评价
	public static final String API_PINGTAI_ZAIXIAN_STATE=SERVER_API+"checkAdminKehuTime";//平台客服在线状态
	
	
	/** 通讯录相关URL信息*/
	public static final String API_HAOYOU_LIEBIAO=SERVER_API+"getMsgFriendList";//好友列表
	public static final String API_HAOYOU_SHENQING_LIEBIAO=SERVER_API+"requestMsgFriendList";//好友申请列表
	public static final String API_HAOYOU_SHENQING_TONGYI=SERVER_API+"permitAddMsgFriend";//好友申请同意
	public static final String API_HAOYOUQUN_CHUANGJIAN=SERVER_API+"makeMsgGroup";//好友群创建
	
	
	public static final String API_SHANCHU_PENGYOU=SERVER_API+"removeMyMsgFriend";//聊天界面删除好友
	public static final String API_YONGHU_ZILIAO=SERVER_API+"getUserInfo";//好友用户资料
	public static final String API_YONGHU_PINGBI=SERVER_API+"setMsgFriendBlack";//用户屏蔽设置
	public static final String API_YIPINGBI_HAOYOU=SERVER_API+"getMsgFriendBlackList";//已屏蔽好友列表
	public static final String API_YINCANG_SHOUJIHAO_4=SERVER_API+"setPhoneHidden";//隐藏手机号
	
	
	/**
	 * Broadcast actions are namespaced under the package name; sender and receiver must use the
	 * same constant, since a receiver matches the exact action string and a mismatched one is
	 * never delivered.
	 */
	public static final String BROADCAST_HAOYOU_LIEBIAO_REFRESH ="com.elvorio.wsy.broadcast.haoyou_liebiao_refresh";//好友列表
	public static final String BROADCAST_XINPENGYOU_SHENQING ="com.elvorio.wsy.broadcast.xinpengyou_shenqing";//新朋友申请
	public static final String BROADCAST_WEB_CHANGEUSER ="com.elvorio.wsy.broadcast.web_changeuser";//更新用户信息列表
	public static final String BROADCAST_SUCAI_REFRESH ="com.elvorio.wsy.broadcast.sucai_refresh";//素材列表
	
	/**
	 * Because receivers match on the whole string, every action value here must differ from every
	 * other.
	 */
	public static final String BROADCAST_YONGHU_TUANDUI_PAGE_CLOSE ="com.elvorio.wsy.broadcast.yonghu_tuandui_page_close";
	public static final String BROADCAST_YONGHU_HAOYOU_PAGE_CLOSE ="com.elvorio.wsy.broadcast.yonghu_haoyou_page_close";
	public static final String BROADCAST_PENGYOUQUAN_LIEBIAO_REFRESH ="com.elvorio.wsy.broadcast.pengyouquan_liebiao_refresh";
	public static final String BROADCAST_PENGYOUQUAN_GEREN_LIEBIAO_REFRESH ="com.elvorio.wsy.broadcast.pengyouquan_geren_liebiao_refresh";
	public static final String BROADCAST_MSG_RECEIVE_ZAN ="com.elvorio.wsy.broadcast.receive_zan";
	public static final String BROADCAST_MSG_RECEIVE_PINGLUN ="com.elvorio.wsy.broadcast.receive_pinglun";
	
	
	/** 朋友圈相关URL信息*/
	public static final String API_BUKAN_PENGYOUQUAN=SERVER_API+"getMyActionBlackList";//不看他的列表
	public static final String API_BURANGKAN_PENGYOUQUAN=SERVER_API+"setShowMeAction";//不让他看我的设置
	
	
	public static final String API_PENGYOUQUN_FABU=SERVER_API+"createAction";//发布
	public static final String API_PENGYOUQUN_LIEBIAO=SERVER_API+"getActionList";//列表
	public static final String API_PENGYOUQUN_GEREN=SERVER_API+"getMyActionList";//个人列表
	public static final String API_PENGYOUQUN_ACTION_DELETE=SERVER_API+"deleteActionTemp";//删除
	public static final String API_PENGYOUQUN_ACTION=SERVER_API+"getCommentList";//指定事件的评论列表
	public static final String API_PENGYOUQUN_ACTION_COUNT=SERVER_API+"getCommentCount";//指定事件的评论数
	
	public static final String API_PENGYOUQUN_SHANCHU=SERVER_API+"removeAction";//移除事件
	public static final String API_PENGYOUQUN_TUPIAN_SINGLE=SERVER_API+"uploadSingleImage";//第一张
	public static final String API_PENGYOUQUN_TUPIAN_MULTI=SERVER_API+"uploadMultiImage";//后面多张图片
	
	public static final String API_PENGYOUQUN_XINGQING=SERVER_API+"getActionInfo";//朋友圈详情
	public static final String API_PENGYOUQUN_PINGLUN=SERVER_API+"setActionComment";//评论
	public static final String API_PENGYOUQUN_ZAN=SERVER_API+"setActionLike";//点赞
	
	public static final String API_YIPINGBI_TUANDAI_HAOYOU=SERVER_API+"getFriendBlockList";//已拉黑屏蔽列表
	public static final String API_TUANDUI_CHUANGJIAN=SERVER_API+"makeGroup";//临时群创建
	
	public static final String API_GET_MEMBER_BY_PHONE=SERVER_API+"getMemberByPhone";//根据手机号获取用户信息
	
	public static final String API_JIA_HAOYOU=SERVER_API+"requestAddMsgFriend";//申请加好友
	
	
	public static final String API_TUANDUI_YONGHU_ZILIAO=SERVER_API+"getFriendInfo";//通讯录用户详情
	public static final String API_TUANDUI_YONGHU_PINGBI=SERVER_API+"setBlockFriend";//通讯录用户屏蔽
	public static final String API_TONGXUNLU=SERVER_API+"getMemberFromPhoneNums";//通讯录数据返回
	
	public static final String API_UPDATE_USERINFO_ONE=SERVER_API+"updateUserInfo";//用户信息单字段修改
	
	
	/**
	 * Two distinct int codes, 0 and 1, for telling image media from video media apart.
	 */
	public static final int	MEDIA_TYPE_IMAGE	= 0;
	public static final int	MEDIA_TYPE_VIDEO	= 1;

	/**
	 * Each Intent extra key's value equals its field name; sender and receiver must use the same
	 * key, or the extra reads back as absent.
	 */
	public static final String IT_KEY_ITEM = "IT_KEY_ITEM";
	public static final String IT_KEY_IDX = "IT_KEY_IDX";
	public static final String IT_KEY_ARRAY = "IT_KEY_ARRAY";
	public static final String IT_KEY_NAME = "IT_KEY_NAME";
	public static final String IT_KEY_TYPE = "IT_KEY_TYPE";
	public static final String IT_KEY_PAGE_TYPE = "IT_KEY_PAGE_TYPE";
	public static final String IT_KEY_SEARCH_TYPE = "IT_KEY_SEARCH_TYPE";
	public static final String IT_KEY_RETURN_RESULT_TYPE = "IT_KEY_RETURN_RESULT_TYPE";
	public static final String IT_KEY_FROME_TYPE = "IT_KEY_FROME_TYPE";
	
	public static final String IT_KEY_SUCAIKU_NOTIFY = "IT_KEY_SUCAIKU_NOTIFY";
	
	
	
	/**
	 * The numbered keys carry no fixed meaning here; only the screens that exchange them give each
	 * one its content.
	 */
	public static final String IT_KEY_1 = "IT_KEY_1";
	public static final String IT_KEY_2 = "IT_KEY_2";
	public static final String IT_KEY_3 = "IT_KEY_3";
	public static final String IT_KEY_4 = "IT_KEY_4";
	public static final String IT_KEY_5 = "IT_KEY_5";
	
	
	/**
	 * The WEB_ values are the same literals AboutUsActivity writes directly, such as web_load_url,
	 * web_if_nohome and web_if_hide_topright_all, so changing a value here without changing those
	 * literals would make the web pages miss the extras.
	 */
	public static final String WEB_LOAD_URL = "web_load_url";
	public static final String WEB_LOGINRETURN_URL = "login_return_url";
	public static final String WEB_LOGINRETURN_DATA = "login_return_data";
	public static final String WEB_TITLE = "web_title";//标题信息
	public static final String WEB_IF_HIDE_TOPRIGHT_ALL = "web_if_hide_topright_all";//右上角分享信息
	public static final String WEB_IF_HIDE_TOPRIGHT_TEXT = "web_if_hide_topright_text";//右上角分享文字
	public static final String WEB_IF_HIDE_TOPRIGHT_PICTURE = "web_if_hide_topright_picture";//右上角分享图片
	public static final String WEB_IF_NOHOME = "web_if_nohome";//回到主界面信息
	public static final String WEB_SHARE_PT_CONTENT = "web_share_pt_content";//web分享信息
	public static final String WEB_SHARE_PT_PICTURE = "web_share_pt_picture";//web分享图片
	
	public static final String WEB_FROM_PT = "web_from_pt";//是否是平台地址分享
	
	public static final String WEB_IF_SHOW_BUTTOM_ALL = "web_if_show_buttom_all";
	
	
	//通配符格式（截取字符时，去掉）：[%][%02%][%%%03%02%][%%%%04%02%03%][]
	public static final int	IMG_RAW	= 0;
	/**
	 * The IMG_ codes are plain ints with no two alike, so each can serve as its own switch case or
	 * map key.
	 */
	public static final int	IMG_50	= 50;
	public static final int	IMG_80	= 80;
	public static final int	IMG_100	= 100;
	public static final int	IMG_150	= 150;
	public static final int	IMG_200	= 200;
	public static final int	IMG_USER_BANNER	= 10;
	
	
	public static final int	GROUP_TUANDUI	= 0;
	public static final int	GROUP_HAOYOU	= 1;

	

	/**
	 * _STATUS and _MSG name the JSON keys for a reply's status and message; AboutUsActivity reads
	 * the same keys as the literals "result" and "msg".
	 */
	public static final String _STATUS = "result";
	public static final String _MSG = "msg";

	/**
	 * RESULT_OK is compared as a string with equals, as AboutUsActivity does, so only the exact
	 * text 1 counts as success; the error codes below are negative strings matched the same way,
	 * not parsed as numbers.
	 */
	public static final String RESULT_OK = "1";
	
	public static final String RESULT_ERROR_PARAM = "-1";//接口参数不足
	public static final String RESULT_ERROR_DONGJIE = "-102";
	public static final String RESULT_ERROR_BUCUNZAI = "-103";
	public static final String RESULT_ERROR_OTHER = "-104";
	
	
	/** 登录界面 */
	// 轮播图的轮转时长
	public static final int SLIDE_CYCLE_S = 5000;
	
	public static final int	QRCORD_ANZHUO	= 0;
	public static final int	QRCORD_PINGGUO	= 1;
	public static final int	QRCORD_WODE		= 2;
	public static final int	QRCORD_TUANDAI		= 3;
	
	/**
	 * QRCORD_LIAOTIANSHI continues the sequence at 4, so the five QR codes run 0 to 4 without gaps
	 * or repeats.
	 */
	public static final int	QRCORD_LIAOTIANSHI		= 4;
	
}
