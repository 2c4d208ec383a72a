/*
 * Holds one about-us entry read from JSON; optString leaves a missing key as an empty string.
 */
package com.elvorio.wsy.items;

import org.json.JSONObject;

/**
 * 关于我们的一项: 标题和链接
 */
public class UsDetailItem {
	public String title;
	public String toUrl;

	public void setPropertys(JSONObject jsonObj) {
		title = jsonObj.optString("title");
		toUrl = jsonObj.optString("toUrl");
	}
}
