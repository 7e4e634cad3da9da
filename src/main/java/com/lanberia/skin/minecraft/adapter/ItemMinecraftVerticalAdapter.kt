/*
 * Shows MinecraftModel items as rows with image, name, download count and author, and passes a
 * tapped row's model to itemClickListener. Unlike ItemMinecraftAdapter, it leaves the row's size
 * to the layout and adds an author line.
 */
package com.lanberia.skin.minecraft.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ezteam.baseproject.adapter.BaseRecyclerAdapter
import com.lanberia.skin.minecraft.R
import com.lanberia.skin.minecraft.databinding.ItemMinecarftVerticalBinding
import com.lanberia.skin.minecraft.model.MinecraftModel

class ItemMinecraftVerticalAdapter(
    context: Context,
    list: MutableList<MinecraftModel>,
    var itemClickListener: (MinecraftModel) -> Unit
) :
    BaseRecyclerAdapter<MinecraftModel, ItemMinecraftVerticalAdapter.ViewHolder>(context, list) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMinecarftVerticalBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemMinecarftVerticalBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: MinecraftModel) {
            // Loading into the same ImageView replaces any request a recycled row was still
            // running, so an old image cannot land on a new item.
            Glide.with(mContext).load(item.imageUrl).into(binding.ivMinecraft)
            binding.tvName.text = item.itemName
            binding.tvDownloaded.text = item.downloadCount
            // Only an empty authorName falls back to the unknown string; a name made only of
            // spaces is shown as it is.
            binding.tvAuthor.text = if (item.authorName.isEmpty()) mContext.getString(R.string.unknown) else item.authorName

            binding.root.setOnClickListener {
                itemClickListener.invoke(item)
            }
        }
    }
}
