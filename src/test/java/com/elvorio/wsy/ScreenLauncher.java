/*
 * Holds the helpers that the screen tests share, plus a manual run that starts one screen chosen
 * by system properties and prints its visible views. serve must come before a launch because it
 * sets the proxy that the app's requests go through, and settle then pumps the main looper so
 * network answers get handled. One static server is shared by all launches in the JVM and replaced
 * on each serve.
 */
package com.elvorio.wsy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elvorio.wsy.items.UserItem;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.ShopServer;

/**
 * The app's start on the JVM: Robolectric is the host. It serves the stub shop server from a data
 * folder, starts one screen and prints what it shows. Its name matches no surefire test pattern,
 * so only asking for it runs it:
 *   mvn -q test -Dtest=ScreenLauncher -Dscreen=about -Ddata=stubs/shop-data [-Drow=0]
 *   mvn -q test -Dtest=ScreenLauncher -Dscreen=qr -Ddata=stubs/shop-data -Didx=7 -Dname=… -Dweixin=… -DweixinQR=…
 *   mvn -q test -Dtest=ScreenLauncher -Dscreen=web|webtab -Durl=…
 * Without -Ddata no server answers.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenLauncher {
	static ShopServer server;

	/** Serves the data folder (none: a closed port) and points the app's host names at it. */
	static void serve(String data) throws IOException {
		// Stopping the old server first frees its port before a new server starts or a closed port
		// is chosen.
		if (server != null)
			server.stop();
		server = data == null ? null : new ShopServer(new File(data));
		int port;
		if (server != null) {
			port = server.port();
		} else {
			// Binding port 0 picks a free port, and the try block closes it at once, so requests
			// to it are refused and take the app's failure path.
			try (ServerSocket closed = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
				port = closed.getLocalPort();
			}
		}
		// These properties send every plain-http host name to that loopback port, because the
		// default proxy selector reads them.
		System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	/** Runs the main looper until done holds (20 s at most). */
	static void settle(BooleanSupplier done) throws InterruptedException {
		long start = System.nanoTime();
		// The do-while idles the looper at least once even if done already holds; answers from
		// network threads wait on the main looper and run only when it is idled.
		do {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		} while (!done.getAsBoolean() && System.nanoTime() - start < 20_000_000_000L);
	}

	@Test
	public void run() throws Exception {
		serve(System.getProperty("data"));
		// The url extra is always put, and it is null when -Durl is not given.
		Intent intent = new Intent().putExtra(GlobalConst.WEB_LOAD_URL, System.getProperty("url"));
		Class<? extends Activity> screen = AboutUsActivity.class;
		// An unknown screen name keeps the about screen.
		switch (System.getProperty("screen", "about")) {
		case "qr":
			myglobal.user = new UserItem(Long.parseLong(System.getProperty("idx", "0")), System.getProperty("name"),
					System.getProperty("weixin"), System.getProperty("weixinQR"));
			screen = myQRActivity.class;
			break;
		case "web":
			screen = webviewActivity.class;
			break;
		case "webtab":
			screen = WebviewTabPageActivity.class;
			break;
		}
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		// Waits until neither the main looper nor the network has had work for 700 ms.
		long start = System.nanoTime();
		// If the last answer went out 1.2 s after start, the wait ends about 1.9 s after start;
		// with no server, only 700 ms from start counts.
		settle(() -> System.nanoTime() - (server == null ? start : Math.max(start, server.lastActive)) > 700_000_000L);
		System.out.println("screen " + screen.getSimpleName());
		print(activity.getWindow().getDecorView(), "");
		System.out.println("latest toast: " + ShadowToast.getTextOfLatestToast());

		String row = System.getProperty("row");
		if (row != null) {
			ListView list = activity.findViewById(R.id.detail_us_lv);
			int i = Integer.parseInt(row);
			// The row's own view is passed, as a real tap would give, and the next started intent
			// shows where the tap leads.
			list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
			Intent next = shadowOf(activity).getNextStartedActivity();
			System.out.println("tap on row " + i + " starts " + next.getComponent().getShortClassName());
			Bundle extras = next.getExtras();
			for (String key : extras.keySet())
				System.out.println("  " + key + " = " + extras.get(key));
		}
	}

	static void print(View view, String prefix) {
		// Hidden and gone views are skipped together with their whole subtree.
		if (view.getVisibility() != View.VISIBLE)
			return;
		String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
		// ListView and WebView are checked before ViewGroup because both are view groups, and list
		// rows are built fresh from the adapter; buttons are TextViews, so they print as text.
		if (view instanceof ListView) {
			ListView list = (ListView) view;
			for (int i = 0; i < list.getAdapter().getCount(); i++)
				print(list.getAdapter().getView(i, null, list), "row " + i + " ");
		} else if (view instanceof WebView) {
			System.out.println(prefix + "web page: " + shadowOf((WebView) view).getLastLoadedUrl());
		} else if (view instanceof ImageView) {
			ImageView image = (ImageView) view;
			System.out.println(prefix + "image " + name + ": " + (image.getDrawable() == null ? "empty" : "loaded")
					+ ", " + view.getWidth() + "x" + view.getHeight() + " px");
		} else if (view instanceof ProgressBar) {
			System.out.println(prefix + "waiting view shown");
		} else if (view instanceof TextView) {
			System.out.println(prefix + "text: " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), prefix);
		}
	}
}
