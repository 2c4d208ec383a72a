/*
 * Stand-in for the shop's server (YAChatManage), which can't be had. It serves, from a data folder:
 *   clientAPI/getAboutUs?platformId=P   the entries in aboutus/P.json, or result -103 for an unknown P
 *   clientAPI/checkQRCodeUrl?...        a PNG QR code of the query (platformId, kind, idx)
 *   resources/...                       the files under resources/
 * It listens on a free loopback port; the app reaches it through the JVM's proxy properties, so
 * every host name the app uses lands here and only the path counts.
 */
package stub;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

public class ShopServer {
	private final File data;
	private final HttpServer server;
	/** System.nanoTime() of the latest request or answer, for callers that wait for the network to settle. */
	public volatile long lastActive = System.nanoTime();

	public ShopServer(File data) throws IOException {
		this.data = data;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/YAChatManage/", this::handle);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		lastActive = System.nanoTime();
		String path = exchange.getRequestURI().getPath().substring("/YAChatManage/".length());
		String query = exchange.getRequestURI().getQuery();
		if (path.equals("clientAPI/getAboutUs")) {
			File list = new File(data, "aboutus/" + query.replaceAll(".*platformId=([^&]*).*", "$1") + ".json");
			String body = list.isFile()
					? "{\"result\":\"1\",\"aboutUsList\":" + Files.readString(list.toPath()) + "}"
					: "{\"result\":\"-103\",\"msg\":\"平台不存在\"}";
			send(exchange, 200, body.getBytes(StandardCharsets.UTF_8));
		} else if (path.equals("clientAPI/checkQRCodeUrl")) {
			send(exchange, 200, qrPng(query));
		} else {
			File file = new File(data, path);
			send(exchange, file.isFile() ? 200 : 404, file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
		}
	}

	private static byte[] qrPng(String text) throws IOException {
		BitMatrix matrix;
		try {
			matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
		} catch (WriterException e) {
			throw new IOException(e);
		}
		BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < matrix.getWidth(); x++)
			for (int y = 0; y < matrix.getHeight(); y++)
				image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	private void send(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
		lastActive = System.nanoTime();
	}
}
