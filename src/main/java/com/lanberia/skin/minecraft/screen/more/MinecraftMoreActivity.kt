/*
 * Shows a vertical list of items for one category type, with the type and mode chosen through two
 * intent extras written by start. typeId and isHot are read lazily from the launching intent on
 * first use. isHot picks both the header text and which view model query fills the adapter, and it
 * is passed on to DetailsActivity when an item is tapped. A separate loading observer shows or
 * hides a progress indicator.
 */
package com.lanberia.skin.minecraft.screen.more

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import com.ezteam.baseproject.activity.BaseActivity
import com.lanberia.skin.minecraft.R
import com.lanberia.skin.minecraft.adapter.ItemMinecraftVerticalAdapter
import com.lanberia.skin.minecraft.databinding.ActivityListMoreBinding
import com.lanberia.skin.minecraft.model.MinecraftModel
import com.lanberia.skin.minecraft.screen.MainViewModel
import com.lanberia.skin.minecraft.screen.details.DetailsActivity
import org.koin.android.ext.android.inject

class MinecraftMoreActivity : BaseActivity<ActivityListMoreBinding>() {
    private lateinit var adapter: ItemMinecraftVerticalAdapter
    private val viewModel: MainViewModel by inject()
    private val typeId by lazy {
        // Falls back to 0 when the intent or the extra is missing.
        intent?.getIntExtra(MINECRAFT_TYPE_ID, 0) ?: 0
    }
    private val isHot by lazy {
        intent?.getBooleanExtra(HOT_ITEM, false) ?: false
    }

    override fun initView() {
        adapter = ItemMinecraftVerticalAdapter(this, mutableListOf(), ::onItemClick)
        binding.rcvItems.adapter = adapter
        // Searches the categories the view model already holds; when no entry has this id, the
        // header keeps its layout text.
        val item = viewModel.categories.find { it.typeId.toInt() == typeId }
        if (item != null) {
            // For example, hot mode for a category named Maps shows the popular string, a space,
            // then Maps.
            binding.tvName.text = if (isHot) "${resources.getString(R.string.popular)} ${item.typeName}"
            else item.typeName
        }
    }

    override fun initData() {
        viewModel.isLoading.observe(this) {
            showHideLoading(it)
        }
        // Hot mode queries by type with getDetailsMinecraftAlso; otherwise
        // getMinecraftByCategoryId is called with 100 as its second argument.
        if (isHot) {
            viewModel.getDetailsMinecraftAlso(typeId).observe(this) {
                adapter.setList(it)
                adapter.notifyDataSetChanged()
            }
        } else {
            viewModel.getMinecraftByCategoryId(typeId, 100).observe(this) {
                adapter.setList(it)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun onItemClick(item: MinecraftModel) {
        // Forwards this screen's mode, so items opened from a hot list open in hot mode too.
        DetailsActivity.start(this, item, isHot)
    }

    override fun viewBinding(): ActivityListMoreBinding {
        return ActivityListMoreBinding.inflate(LayoutInflater.from(this))
    }

    companion object {
        private const val MINECRAFT_TYPE_ID = "MINECRAFT_TYPE_ID"
        private const val HOT_ITEM = "HOT_ITEM"

        /**
         * The only place both extras are written; a caller that bypasses it gets typeId 0 and
         * non-hot mode.
         */
        fun start(
            activity: Activity,
            typeId: Int,
            isHot: Boolean
        ) {
            val intent = Intent(activity, MinecraftMoreActivity::class.java)
            intent.putExtra(MINECRAFT_TYPE_ID, typeId)
            intent.putExtra(HOT_ITEM, isHot)
            activity.startActivity(intent)
        }
    }
}
