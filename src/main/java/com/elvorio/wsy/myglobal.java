/*
 * Process-wide static state shared between screens, which tests set before launching a screen.
 */
package com.elvorio.wsy;

import com.elvorio.wsy.items.UserItem;

public class myglobal {
	// 屏幕宽度(像素)
	public static int SCR_WIDTH;
	// 当前用户
	public static UserItem user;
}
