/*
 * Small static helpers for pixel sizes, blank strings and the local start of today.
 */
package org.selrivo;

import android.content.Context;

import java.util.Calendar;

public class MyUtil {
	public static int convertDipToPixels(Context context, int dip) {
		// Adding 0.5 before truncation rounds the result: 40 dp at density 3 gives 120.5, which
		// becomes 120.
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	// 是否有内容
	public static boolean isValid(String str) {
		return str != null && str.trim().length() > 0;
	}

	// 今天零点的时间戳(毫秒)
	public static long getTodayTimestamp() {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}
}
