package com.lanberia.skin.minecraft.model

import com.google.gson.annotations.SerializedName

/**
 * category + minecraftItem  其中minecraftItem是MinecraftModel的列表
 */
data class HomeCategoryResponse(
    @SerializedName("type_id")
    var typeId: String,
    @SerializedName("type_name")
    var typeName: String,
    var minecraftItem: List<MinecraftModel>,
)
