/*
 * Renders home categories, each row holding a nested list of that category's items. Binding a row
 * builds a fresh ItemMinecraftAdapter from the category's items and hands it the same
 * itemClickListener, so a tap on any nested item reaches the caller unchanged. The row's More
 * button reports the whole category through itemMoreClickListener instead. mContext,
 * layoutInflater and list come from BaseRecyclerAdapter.
 */
package com.lanberia.skin.minecraft.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ezteam.baseproject.adapter.BaseRecyclerAdapter
import com.lanberia.skin.minecraft.R
import com.lanberia.skin.minecraft.databinding.ItemHomeCategoryBinding
import com.lanberia.skin.minecraft.model.HomeCategoryResponse
import com.lanberia.skin.minecraft.model.MinecraftModel

class ItemHomeAdapter(
    context: Context,
    list: MutableList<HomeCategoryResponse>,
    var itemClickListener: (MinecraftModel) -> Unit,
    var itemMoreClickListener: (HomeCategoryResponse) -> Unit
) :
    BaseRecyclerAdapter<HomeCategoryResponse, ItemHomeAdapter.ViewHolder>(context, list) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHomeCategoryBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemHomeCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This is replaced on every bind, so it always belongs to the category last bound to this
         * row.
         */
        private lateinit var adapter: ItemMinecraftAdapter

        fun bindData(item: HomeCategoryResponse) {
            // toMutableList makes a new list, so the nested adapter does not share the category's
            // own collection.
            adapter = ItemMinecraftAdapter(mContext, item.minecraftItem.toMutableList(), itemClickListener)
            binding.rcvItems.adapter = adapter
            // The divider is added on the row's first bind only, so a recycled row keeps one.
            if (binding.rcvItems.itemDecorationCount == 0) binding.rcvItems.addItemDecoration(
                DividerItemDecoration(
                    mContext, LinearLayoutManager.HORIZONTAL
                ).apply {
                    // If the drawable cannot be loaded, getDrawable returns null and the
                    // decoration keeps its default divider.
                    ContextCompat.getDrawable(mContext, R.drawable.item_decor_horizontal)
                        ?.let { setDrawable(it) }
                })

            // For example, a typeName of Skins gives the popular string, then a space, then Skins.
            binding.tvHeader.text = mContext.resources.getString(R.string.popular) + " " + item.typeName

            // The listener is set again on each bind, so a recycled row reports its current
            // category rather than an earlier one.
            binding.btnMore.setOnClickListener {
                itemMoreClickListener.invoke(item)
            }
        }
    }
}
