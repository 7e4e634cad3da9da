/*
 * Gives every column the same total side inset while every gap between cells stays one spacing
 * wide.
 */
package com.ezteam.baseproject.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing for a grid of columnCount columns: spacing around and between every cell.
 */
class ItemDecorationAlbumColumns(private val spacing: Int, private val columnCount: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % columnCount
        // With spacing 30 and 3 columns: column 0 gets left 30 and right 10, column 1 gets 20 and
        // 20, column 2 gets 10 and 30, so each inner gap is 30 and each cell loses 40.
        outRect.left = spacing - column * spacing / columnCount
        outRect.right = (column + 1) * spacing / columnCount
        // Only the first row gets top space; lower rows take their gap from the bottom space of
        // the row above.
        outRect.top = if (position < columnCount) spacing else 0
        outRect.bottom = spacing
    }
}
