/*
 * Builds Retrofit service objects against server_api_url and runs string calls asynchronously,
 * reporting each outcome to a Handler as a Message that carries the request type, a state code and
 * the body.
 */
package org.selrivo.net;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitUtils {

	public static <T> T createApi(Context context, Class<T> api) {
		// A new client is built on every createApi call, and both timeouts take
		// NetConfiguration.TIMEOUT in milliseconds.
		OkHttpClient client = new OkHttpClient.Builder()
				.connectTimeout(NetConfiguration.TIMEOUT, TimeUnit.MILLISECONDS)
				.readTimeout(NetConfiguration.TIMEOUT, TimeUnit.MILLISECONDS)
				.build();
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(NetConfiguration.server_api_url)
				.client(client)
				.addConverterFactory(ScalarsConverterFactory.create())
				.build();
		return retrofit.create(api);
	}

	/**
	 * Runs the call off the main thread and hands the handler a Message whose data holds "type",
	 * "state" and, on an answer, the body as "content".
	 */
	public static void Request(Context context, final int type, Call<String> call, final Handler handler) {
		call.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				// Every HTTP answer lands here, and Retrofit gives a null body for a non-2xx
				// status, so content can be null even when the state is OK.
				send(handler, type, NetConfiguration.NET_RESULT_OK, response.body());
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				// Connection errors and timeouts, such as a refused port, arrive here and always
				// carry the server error state with no content.
				send(handler, type, NetConfiguration.NET_RESULT_ERROR_SERVER, null);
			}
		});
	}

	private static void send(Handler handler, int type, int state, String content) {
		Bundle data = new Bundle();
		data.putInt("type", type);
		data.putInt("state", state);
		data.putString("content", content);
		Message msg = handler.obtainMessage();
		msg.setData(data);
		handler.sendMessage(msg);
	}
}
