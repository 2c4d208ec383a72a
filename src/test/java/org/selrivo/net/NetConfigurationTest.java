/*
 * Pins how NetConfiguration builds resource and API URLs on the app.shop.example host, running as
 * plain JUnit with no Robolectric runner.
 */
package org.selrivo.net;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.selrivo.MyUtil;

public class NetConfigurationTest {
	private static final String RES = "http://app.shop.example:80/YAChatManage/resources/";

	@Test
	public void portraitUrls() {
		String ts = "?ts=" + MyUtil.getTodayTimestamp();
		// Type 0 gives a user portrait path, and type 1 gives a group path whose folder takes the
		// last three digits, so 12345 gives group345; with the flag off, the suffix is a bare
		// ?ts=.
		assertEquals(RES + "uploads/user/7/photo.png" + ts, NetConfiguration.getPortraitURL(7, 0, true, 80, 80));
		assertEquals(RES + "uploads/user/7/photo.png?ts=", NetConfiguration.getPortraitURL(7, 0, false, 80, 80));
		assertEquals(RES + "uploads/group345/group12345.png" + ts, NetConfiguration.getPortraitURL(12345, 1, true, 0, 0));
		// The large portrait adds _raw for users but is unchanged for groups.
		assertEquals(RES + "uploads/user/7/photo_raw.png" + ts, NetConfiguration.getLargePortraitURL(7, 0, true, 0, 0));
		assertEquals(RES + "uploads/group345/group12345.png?ts=", NetConfiguration.getLargePortraitURL(12345, 1, false, 0, 0));
	}

	@Test
	public void filePaths() {
		assertEquals(RES + "img/a.png", NetConfiguration.getImageURL("img/a.png"));
		assertEquals(RES + "v/clip.mp4", NetConfiguration.getMediaURL("v/clip.mp4"));
		// A zero width inserts _raw before the extension, a nonzero width keeps the path, and a
		// path with no extension gives only the prefix.
		assertEquals(RES + "img/a_raw.png", NetConfiguration.getPhotoURL("img/a.png", 0, 0));
		assertEquals(RES + "img/a.png", NetConfiguration.getPhotoURL("img/a.png", 100, 0));
		assertEquals(RES, NetConfiguration.getPhotoURL("noext", 0, 0));
		assertEquals("", NetConfiguration.getRawImagePath(null));
		assertEquals("", NetConfiguration.getRawImagePath(" "));
		assertEquals("", NetConfiguration.getRawImagePath(".png"));
		// Thumbnails swap the extension for .jpg, and a name with no extension gives an empty
		// string.
		assertEquals(RES + "v/clip.jpg", NetConfiguration.getVideoThumbnailURL("v/clip.mp4", 0, 0));
		assertEquals("", NetConfiguration.getVideoThumbnailURL("clip", 0, 0));
		assertEquals("/sd/v/clip.jpg", NetConfiguration.getLocalVideoThumbnail("/sd/v/clip.mp4"));
		assertEquals("", NetConfiguration.getLocalVideoThumbnail(""));
	}

	@Test
	public void absoluteUrlMapsOnlyType1() {
		// Only type 1 maps to the clientAPI path, and type 2 gives an empty string.
		assertEquals("http://app.shop.example:80/YAChatManage/clientAPI/getAboutUs", NetConfiguration.getAbsoluteUrl(1, "getAboutUs"));
		assertEquals("", NetConfiguration.getAbsoluteUrl(2, "getAboutUs"));
	}
}
