/*
 * Checks that both web screens load the web_load_url extra and finish on back; the tab page screen
 * inherits this behaviour from webviewActivity.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

	@Test
	public void bothShowTheGivenPageAndBackFinishes() {
		// Both screens run in one test, each with a fresh activity and intent.
		for (Class<? extends Activity> screen : java.util.List.of(webviewActivity.class, WebviewTabPageActivity.class)) {
			Intent intent = new Intent().putExtra("web_load_url", "https://www.example.com/page.html");
			Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
			WebView web = activity.findViewById(R.id.webView);
			// Robolectric's WebView loads nothing and only records the URL, which getLastLoadedUrl
			// returns.
			assertEquals("https://www.example.com/page.html", shadowOf(web).getLastLoadedUrl());

			activity.findViewById(R.id.btnBack).performClick();
			assertTrue(activity.isFinishing());
		}
	}
}
