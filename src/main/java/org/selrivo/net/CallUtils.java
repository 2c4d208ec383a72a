/*
 * Retrofit interface for the about-us call: a GET of getAboutUs with platformId as the query,
 * answered as a raw string.
 */
package org.selrivo.net;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 服务器接口, 由 RetrofitUtils.createApi 生成
 */
public class CallUtils {
	// 关于我们
	public interface getAboutUs {
		@GET("getAboutUs")
		Call<String> getCall(@Query("platformId") String platformId);
	}
}
