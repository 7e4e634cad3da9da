package com.ezteam.baseproject.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder>(
    protected val mContext: Context,
    val list: MutableList<T>
) : RecyclerView.Adapter<VH>() {
    protected val layoutInflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun getItemCount(): Int = list.size

    /** Copies the items first, so the given list may be a view of this one. */
    fun setList(list: List<T>) {
        val items = list.toList()
        this.list.clear()
        this.list.addAll(items)
    }
}
