/*
 * Shows one Minecraft item's details from a model passed in the launching intent. It lists related
 * items of the same type in a two-column grid. It installs the item by downloading its file and
 * handing it to the Minecraft app through a FileProvider content URI. The adapter is created in
 * initView and filled by the observer set up in initData, so initView has to run first.
 */
package com.lanberia.skin.minecraft.screen.details

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.ezteam.baseproject.activity.BaseActivity
import com.ezteam.baseproject.view.ItemDecorationAlbumColumns
import com.lanberia.skin.minecraft.R
import com.lanberia.skin.minecraft.adapter.ItemMinecraftAdapter
import com.lanberia.skin.minecraft.databinding.ActivityDetailsBinding
import com.lanberia.skin.minecraft.model.MinecraftModel
import com.lanberia.skin.minecraft.screen.MainViewModel
import com.lanberia.skin.minecraft.screen.more.MinecraftMoreActivity
import android.util.Log
import java.io.File
import org.koin.android.ext.android.inject

class DetailsActivity : BaseActivity<ActivityDetailsBinding>() {

    companion object {
        private const val TAG = "DETAILS"
        private const val MINECRAFT_DATA_KEY = "MINECRAFT_DATA_KEY"
        private const val HOT_ITEM = "HOT_ITEM"

        /**
         * Opens a details screen with the model as a Serializable extra. The isHot flag is
         * forwarded so that later screens keep the same flag.
         */
        fun start(activity: Activity, model: MinecraftModel, isHot: Boolean) {
            activity.startActivity(Intent(activity, DetailsActivity::class.java).apply {
                putExtra(MINECRAFT_DATA_KEY, model)
                putExtra(HOT_ITEM, isHot)
            })
        }
    }

    private val viewModel: MainViewModel by inject()

    /**
     * Read once, on first access. The cast needs the intent to carry a MinecraftModel under
     * MINECRAFT_DATA_KEY, which start always puts there.
     */
    private val minecraft: MinecraftModel by lazy {
        intent?.getSerializableExtra(MINECRAFT_DATA_KEY) as MinecraftModel
    }

    /**
     * Falls back to false when the intent or the extra is absent.
     */
    private val hotItem: Boolean by lazy { intent?.getBooleanExtra(HOT_ITEM, false) ?: false }

    private fun isHot(): Boolean {
        return hotItem
    }

    /**
     * Assigned in initView and used by the observer in initData.
     */
    private lateinit var adapter: ItemMinecraftAdapter

    override fun initView() {

        binding.tvName.text = minecraft.itemName
        binding.tvAuthor.text = minecraft.authorName
        Glide.with(this).load(minecraft.imageUrl).into(binding.ivMinecraft)
        binding.tvDescription.text = minecraft.description
        // Starts empty, and the related-items observer fills it later. Clicks go to onItemClick.
        adapter = ItemMinecraftAdapter(this, mutableListOf(), this::onItemClick)
        binding.rcvItems.adapter = adapter

        // Adds a 5sdp gap between cells of a grid with two columns.
        binding.rcvItems.addItemDecoration(
            ItemDecorationAlbumColumns(
                resources.getDimensionPixelSize(R.dimen._5sdp),
                2
            )
        )
    }

    private fun onItemClick(minecraft: MinecraftModel) {
        // Opens the clicked item in a new details screen, then finishes this one. Pressing back
        // then skips the item the user left.
        start(this, minecraft, isHot())
        finish()
    }

    override fun initData() {
        viewModel.isLoading.observe(this) {
            showHideLoading(it)
        }
        // Requests items that share this item's typeId. Each emission replaces the adapter's list
        // and hides the progress bar.
        viewModel.getDetailsMinecraftAlso(minecraft.typeId.toInt()).observe(this) {
            // Show at most six related items
            adapter.setList(if (it.size > 5) it.subList(0, 6) else it)
            adapter.notifyDataSetChanged()
            binding.circularProgressBar.visibility = View.GONE
        }
    }

    override fun initListener() {

        binding.btnInstall.setOnClickListener {
            // The download starts only if write-storage permission is granted. If it is denied,
            // nothing happens.
            requestPermission({ allow ->
                if (allow) {
                    viewModel.downloadFile(minecraft) { filepath ->
                        Log.d(TAG, filepath)

                        val newFile = File(filepath)

                        // Looks up the Minecraft app's launch intent. A null result means the app
                        // is not installed, and a toast is shown instead.
                        val minecraftIntent = packageManager.getLaunchIntentForPackage(
                            "com.mojang.minecraftpe"
                        )
                        minecraftIntent?.action = Intent.ACTION_VIEW
                        minecraftIntent?.flags =
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        minecraftIntent?.type = "file/*"
                        if (minecraftIntent == null) {
                            toast(getString(R.string.minecraft_not_found))
                        } else {
                            // Exposes the downloaded file as a content URI through the
                            // "<packageName>.provider" authority. The read and write grant flags
                            // set above let the Minecraft app open it.
                            val contentUri =
                                FileProvider.getUriForFile(
                                    this,
                                    "$packageName.provider",
                                    newFile
                                )
                            minecraftIntent.setDataAndType(
                                contentUri,
                                "application/octet-stream"
                            )
                            minecraftIntent.addCategory(Intent.CATEGORY_DEFAULT)
                            startActivity(minecraftIntent)
                        }
                    }
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.btnMore.setOnClickListener {
            // Opens the full list for the same type and keeps this screen underneath.
            MinecraftMoreActivity.start(this, minecraft.typeId.toInt(), isHot())
        }
    }

    override fun viewBinding(): ActivityDetailsBinding {
        return ActivityDetailsBinding.inflate(LayoutInflater.from(this))
    }
}
