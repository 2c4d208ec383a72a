/*
 * Stand-in for the autolayout library's AutoUtils, which no registry serves. Only autoSize(View) is
 * here: it scales the pixel sizes that a layout gives (layout size, padding, text size) by the
 * screen width over the design width in the manifest's "design_width" meta-data.
 */
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AutoUtils {

	public static void autoSize(View view) {
		Context context = view.getContext();
		int designWidth;
		try {
			designWidth = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getInt("design_width");
		} catch (PackageManager.NameNotFoundException e) {
			return;
		}
		scale(view, (float) context.getResources().getDisplayMetrics().widthPixels / designWidth);
	}

	private static void scale(View view, float factor) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params != null) {
			if (params.width > 0) params.width = Math.round(params.width * factor);
			if (params.height > 0) params.height = Math.round(params.height * factor);
		}
		view.setPadding(Math.round(view.getPaddingLeft() * factor), Math.round(view.getPaddingTop() * factor),
				Math.round(view.getPaddingRight() * factor), Math.round(view.getPaddingBottom() * factor));
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * factor);
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				scale(group.getChildAt(i), factor);
		}
	}
}
