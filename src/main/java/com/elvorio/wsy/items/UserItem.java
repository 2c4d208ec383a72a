/*
 * Immutable user record with an index, a name, a weixin account and a weixin QR image URL, all set
 * once in the constructor.
 */
package com.elvorio.wsy.items;

public class UserItem {
	private final long userIdx;
	private final String userName;
	private final String weixin;
	private final String weixinQR;

	public UserItem(long userIdx, String userName, String weixin, String weixinQR) {
		this.userIdx = userIdx;
		this.userName = userName;
		this.weixin = weixin;
		this.weixinQR = weixinQR;
	}

	public long getUserIdx() {
		return userIdx;
	}

	public String getUserName() {
		return userName;
	}

	public String getWeixin() {
		return weixin;
	}

	public String getWeixinQR() {
		return weixinQR;
	}
}
