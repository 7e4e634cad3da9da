package com.lanberia.skin.minecraft.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 对应item数据格式
 */
data class MinecraftModel(
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("category_id")
    val categoryId: String,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("download_count")
    val downloadCount: String,
    @SerializedName("file_url")
    val fileUrl: String,
    @SerializedName("hot_priority")
    val hotPriority: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("is_verify")
    val isVerify: String,
    @SerializedName("item_id")
    val itemId: String,
    @SerializedName("item_name")
    val itemName: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("short_description")
    val shortDescription: String,
    @SerializedName("size")
    val size: String,
    @SerializedName("thumb_url")
    val thumbUrl: String,
    @SerializedName("type_id")
    val typeId: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("video_code")
    val videoCode: String
): Serializable
