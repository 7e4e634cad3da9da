/*
 * Declares the HTTP endpoints that Retrofit turns into suspend calls. Each JSON endpoint returns a
 * list, parsed by the converter the Retrofit instance was built with. downloadFile instead returns
 * the raw body from any address the caller passes.
 */
package com.lanberia.skin.minecraft.network

import com.lanberia.skin.minecraft.model.HomeCategoryResponse
import com.lanberia.skin.minecraft.model.MinecraftModel
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface MinecraftAPI {

    @GET("MainHome/get_hot_items_home")
    suspend fun getHomeHotItems() : List<MinecraftModel>

    @GET("general/get_all_item_type")
    suspend fun getHomeCategories() : List<HomeCategoryResponse>

    @GET("general/get_item_by_type_v3")
    suspend fun getAllItemByCategoryId(
        @Query("type_id") typeId: Int,
        @Query("limit_amount") limitAmount: Int
    ): List<MinecraftModel>

    @GET
    @Streaming
    suspend fun downloadFile(@Url fileUrl: String): ResponseBody

    @GET("MainHome/get_hot_item_v3")
    suspend fun getDetailsAlso(
        @Query("item_type") itemType: Int
    ): List<MinecraftModel>
}
