/*
 * Builds a Retrofit instance over a caller-supplied OkHttpClient with Gson conversion, and creates
 * API implementations from it, so getRetrofit's result is what provideApi needs.
 */
package com.lanberia.skin.minecraft.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitBuilder {
    /**
     * Retrofit rejects a base URL without a trailing slash, and the endpoint paths resolve
     * relative to it.
     */
    private const val BASE_URL = "https://skins-api.example/mine-craft-sv/index.php/"

    fun getRetrofit(
        httpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            // The system property minecraft.api.url, when set, points the app at another server.
            .baseUrl(System.getProperty("minecraft.api.url", BASE_URL))
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * The reified T lets a caller write provideApi<MinecraftAPI>(retrofit) without passing a Class
     * object.
     */
    inline fun <reified T> provideApi(retrofit: Retrofit): T {
        return retrofit.create(T::class.java)
    }
}
