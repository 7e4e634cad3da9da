/*
 * Declares Koin singletons that chain the OkHttp client into Retrofit, Retrofit into the API
 * interface, and resolve the view model's three constructor arguments from that graph.
 */
package com.lanberia.skin.minecraft.di

import com.lanberia.skin.minecraft.network.HttpClientProvider
import com.lanberia.skin.minecraft.network.MinecraftAPI
import com.lanberia.skin.minecraft.network.RetrofitBuilder
import com.lanberia.skin.minecraft.screen.MainViewModel
import com.lanberia.skin.minecraft.utils.MinecraftUtils
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import retrofit2.Retrofit

val appModule = module {
    single<OkHttpClient> { HttpClientProvider.provideOkHttpClient() }
    // get() resolves the OkHttpClient single by type, and Koin builds each single on first
    // request.
    single<Retrofit> { RetrofitBuilder.getRetrofit(get()) }
    single<MinecraftAPI> { get<Retrofit>().create(MinecraftAPI::class.java) }
    // androidApplication() needs Koin started with an Android context.
    single<MinecraftUtils> { MinecraftUtils(androidApplication()) }
    single<MainViewModel> { MainViewModel(get(), get(), get()) }
}
