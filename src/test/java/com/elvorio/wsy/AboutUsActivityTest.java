/*
 * Runs AboutUsActivity against a ShopServer fed from a data folder and checks the list it shows,
 * where taps lead and which toast each failure gives. Every launch goes through start, which also
 * resets the toast record, so the latest toast belongs to that launch.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private AboutUsActivity start(String data) throws Exception {
		ScreenLauncher.serve(data);
		ShadowToast.reset();
		AboutUsActivity activity = Robolectric.setupActivity(AboutUsActivity.class);
		View waiting = activity.findViewById(R.id.section_progress);
		// The screen loads asynchronously, and a hidden section_progress marks that the answer has
		// been handled, so the asserts run after it.
		ScreenLauncher.settle(() -> waiting.getVisibility() == View.GONE);
		return activity;
	}

	/** A data folder whose platform 42 list is the given text. */
	private String listOf(String text) throws Exception {
		File data = folder.newFolder();
		new File(data, "aboutus").mkdir();
		// The server reads aboutus/<platformId>.json, so this file answers the app's requests for
		// platform 42.
		Files.writeString(new File(data, "aboutus/42.json").toPath(), text);
		return data.getPath();
	}

	@Test
	public void listsThePlatformsEntriesAndBackFinishes() throws Exception {
		AboutUsActivity activity = start("stubs/shop-data");

		assertEquals("关于我们", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
		assertEquals("2.10.8", ((TextView) activity.findViewById(R.id.version_code_aboutus_tv)).getText().toString());
		ListView list = activity.findViewById(R.id.detail_us_lv);
		assertEquals(2, list.getAdapter().getCount());
		TextView row = list.getAdapter().getView(1, null, list).findViewById(R.id.name_aboutusdetail_tv);
		assertEquals("联系我们", row.getText().toString());
		// A successful load raises no toast.
		assertEquals(null, ShadowToast.getTextOfLatestToast());

		activity.findViewById(R.id.btnBack).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void tapOpensSiteLinksInTabPageAndOthersInWebview() throws Exception {
		AboutUsActivity activity = start("stubs/shop-data");
		ListView list = activity.findViewById(R.id.detail_us_lv);

		// Row 0's link opens WebviewTabPageActivity with the no-home flag, while row 1's link
		// opens webviewActivity without that flag; both hide the top-right buttons.
		list.performItemClick(null, 0, 0);
		Intent site = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebviewTabPageActivity.class.getName(), site.getComponent().getClassName());
		assertEquals("https://admin.appvendor.example/weixinpl/mshop/about.php", site.getStringExtra("web_load_url"));
		assertTrue(site.getBooleanExtra("web_if_nohome", false));
		assertTrue(site.getBooleanExtra("web_if_hide_topright_all", false));

		list.performItemClick(null, 1, 1);
		Intent other = shadowOf(activity).getNextStartedActivity();
		assertEquals(webviewActivity.class.getName(), other.getComponent().getClassName());
		assertEquals("https://www.example.com/contact.html", other.getStringExtra("web_load_url"));
		assertTrue(other.getBooleanExtra("web_if_hide_topright_all", false));
		assertFalse(other.hasExtra("web_if_nohome"));
	}

	@Test
	public void failuresShowToasts() throws Exception {
		// An empty folder has no aboutus/42.json, so the server answers result -103 with its msg,
		// and the screen shows that msg as the toast.
		start(folder.newFolder().getPath());
		assertEquals("平台不存在", ShadowToast.getTextOfLatestToast());

		// Here the file exists but aboutUsList becomes unparsable text, so the content error shows
		// and the list stays empty.
		AboutUsActivity activity = start(listOf("not json"));
		assertEquals(activity.getString(R.string.error_msg_content), ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((ListView) activity.findViewById(R.id.detail_us_lv)).getAdapter().getCount());

		// A literal null list gets the same content error as unparsable text.
		start(listOf("null"));
		assertEquals(activity.getString(R.string.error_msg_content), ShadowToast.getTextOfLatestToast());

		// No data means a closed port, so the call fails and the network error shows.
		start(null);
		assertEquals(activity.getString(R.string.error_msg_network), ShadowToast.getTextOfLatestToast());
	}
}
