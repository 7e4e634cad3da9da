/*
 * Shows MinecraftModel items as cards sized from the screen width, loads each image with Glide,
 * and passes a tapped card's model to itemClickListener. ItemHomeAdapter creates one of these for
 * each category row.
 */
package com.lanberia.skin.minecraft.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ezteam.baseproject.adapter.BaseRecyclerAdapter
import com.ezteam.baseproject.extensions.getDisplayMetrics
import com.lanberia.skin.minecraft.databinding.ItemMinecraftBinding
import com.lanberia.skin.minecraft.model.MinecraftModel

class ItemMinecraftAdapter(
    context: Context,
    list: MutableList<MinecraftModel>,
    var itemClickListener: (MinecraftModel) -> Unit
) :
    BaseRecyclerAdapter<MinecraftModel, ItemMinecraftAdapter.ViewHolder>(context, list) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMinecraftBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemMinecraftBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(item: MinecraftModel) {
            // The width is read on every bind, so a change in width is picked up the next time a
            // card is bound.
            val width = mContext.getDisplayMetrics().widthPixels
            // Each card takes 45% of the screen width; for example, 1080 px gives 486 px.
            binding.root.layoutParams.width = (width * 0.45).toInt()
            // The height is 70% of the card's width, so 486 px gives 340 px once 340.2 is
            // truncated.
            binding.root.layoutParams.height = (binding.root.layoutParams.width * 0.7).toInt()

            Glide.with(mContext)
                .load(item.imageUrl)
                .into(binding.ivMinecraft)
            binding.tvName.text = item.itemName
            binding.tvDownloaded.text = item.downloadCount

            // Setting the listener on each bind makes a recycled card report the item it now
            // shows.
            binding.root.setOnClickListener {
                itemClickListener.invoke(item)
            }
        }
    }
}
