/*
 * Builds a new OkHttpClient on each call, with 30 seconds to connect and 60 seconds for each read;
 * all else keeps OkHttp's defaults.
 */
package com.lanberia.skin.minecraft.network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object HttpClientProvider {
    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }
}
