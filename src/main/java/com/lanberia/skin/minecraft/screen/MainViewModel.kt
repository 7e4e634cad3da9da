/*
 * Fetches Minecraft content from MinecraftAPI on the IO dispatcher and hands the results back
 * through LiveData. Each fetch method creates a new LiveData seeded with an empty list, sets the
 * shared isLoading flag and launches a coroutine in viewModelScope. It returns that LiveData at
 * once, so callers observe it before any data arrives. On failure the method logs the exception,
 * posts its message to the shared errorMessage and clears loading. Home categories come from two
 * requests made in sequence, with hot items grouped under categories by type id.
 */
package com.lanberia.skin.minecraft.screen

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ezteam.baseproject.viewmodel.BaseViewModel
import com.lanberia.skin.minecraft.model.HomeCategoryResponse
import com.lanberia.skin.minecraft.model.MinecraftModel
import com.lanberia.skin.minecraft.network.MinecraftAPI
import com.lanberia.skin.minecraft.utils.CommonUtils
import com.lanberia.skin.minecraft.utils.MinecraftUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel(
        application: Application,
        var minecraftAPI: MinecraftAPI,
        var minecraftUtils: MinecraftUtils
) : BaseViewModel(application) {
    /**
     * Holds the category list from the most recent successful getHomeCategories call and starts
     * empty. It is written from the IO coroutine, not the main thread.
     */
    var categories: MutableList<HomeCategoryResponse> = mutableListOf<HomeCategoryResponse>()
    /**
     * Shared by every request in this view model, so an observer cannot tell which call produced a
     * given message.
     */
    var errorMessage = MutableLiveData<String>()

    fun getHomeCategories(): MutableLiveData<List<HomeCategoryResponse>> {
        // Each call returns its own LiveData, so two calls start two independent request chains
        // and their results never merge.
        val homeCategories = MutableLiveData<List<HomeCategoryResponse>>(mutableListOf())
        // postValue is used throughout because the values change from the IO coroutine as well as
        // from the caller's thread.
        isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val categories = try {
                minecraftAPI.getHomeCategories()
            } catch (e: Exception) {
                Log.e("API", e.toString())
                errorMessage.postValue(e.message)
                isLoading.postValue(false)
                return@launch
            }
            // This field is replaced before the hot-item request, so it keeps the new categories
            // even if that request fails.
            this@MainViewModel.categories = categories.toMutableList()

            // Hot items are requested only after the categories arrive, so a failed category
            // request skips this call entirely.
            val homeHotItems = try {
                minecraftAPI.getHomeHotItems()
            } catch (e: Exception) {
                Log.e("API", e.toString())
                errorMessage.postValue(e.message)
                isLoading.postValue(false)
                return@launch
            }

            Log.d("Minecraft", homeHotItems.toString())

            // Attach to each category the hot items sharing its type id
            categories.forEach {
                // A category with no matching type id gets an empty list. Every matching hot item
                // is kept.
                it.minecraftItem = homeHotItems.filter { hotItem ->
                    hotItem.typeId == it.typeId
                }
            }
            // toMutableList copied only the list, not its elements, so the minecraftItem lists
            // assigned above are also visible through the categories field.
            homeCategories.postValue(categories)
            isLoading.postValue(false)
            Log.d("Minecraft", categories.toString())
        }
        return homeCategories
    }

    fun getDetailsMinecraftAlso(typeId: Int): MutableLiveData<List<MinecraftModel>> {
        val minecraftAlso: MutableLiveData<List<MinecraftModel>> = MutableLiveData(mutableListOf())
        isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = try {
                minecraftAPI.getDetailsAlso(typeId)
            } catch (e: Exception) {
                Log.e("API", e.toString())
                errorMessage.postValue(e.message)
                isLoading.postValue(false)
                return@launch
            }
            minecraftAlso.postValue(result)
            isLoading.postValue(false)
        }
        return minecraftAlso
    }

    fun getMinecraftByCategoryId(typeId: Int, limit: Int): MutableLiveData<List<MinecraftModel>> {
        val minecraftLiveData =
                MutableLiveData<List<MinecraftModel>>(mutableListOf<MinecraftModel>())
        isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val minecraft = try {
                // limit is passed to the API unchanged.
                minecraftAPI.getAllItemByCategoryId(typeId, limit)
            } catch (e: Exception) {
                Log.e("API", e.toString())
                errorMessage.postValue(e.message)
                isLoading.postValue(false)
                return@launch
            }
            minecraftLiveData.postValue(minecraft)
            isLoading.postValue(false)
        }
        return minecraftLiveData
    }

    /**
     * complete is invoked on the IO thread, and only for type ids "3" and "4". Any other type is
     * saved to the cache without a callback. A failed download or pack is posted to errorMessage.
     */
    fun downloadFile(model: MinecraftModel, complete: (uri: String) -> Unit) {
        isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val bodyFile = minecraftAPI.downloadFile(model.fileUrl)
                val pathCache = CommonUtils.saveBodyFile(bodyFile, getApplication())
                // typeId is matched as a string. For example, "3" goes to the world loader, and
                // any value other than "3" or "4" falls through to the final isLoading reset.
                when (model.typeId) {
                    "3" -> {
                        minecraftUtils.loadFileMCWorld(pathCache, model).let {
                            complete(it)
                            isLoading.postValue(false)
                        }
                        return@launch
                    }
                    "4" -> {
                        minecraftUtils.loadFileSkinMCPack(pathCache, model).let {
                            complete(it)
                            isLoading.postValue(false)
                        }
                        return@launch
                    }
                }
            } catch (e: Exception) {
                Log.e("API", e.toString())
                errorMessage.postValue(e.message)
            }
            // Reached for unmatched types and after any caught exception, including one thrown by
            // the MinecraftUtils loaders. Types "3" and "4" return early after clearing loading
            // themselves.
            isLoading.postValue(false)
        }
    }
}
