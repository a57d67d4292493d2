// Stand-in for ru.surfstudio.android:recycler-decorator (MasterDecorator), which is not served: only the members the app calls.
package ru.surfstudio.android.recycler.decorator

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The item decoration built by Decorator.Builder: runs the drawers of each child's view type (and
 * those for every type) and asks the offset of its type, else the general one.
 */
class MasterDecorator internal constructor(
    private val underlays: List<Pair<Int, Decorator.ViewHolderDecor>>,
    private val overlays: List<Pair<Int, Decorator.ViewHolderDecor>>,
    private val offsets: Map<Int, Decorator.OffsetDecor>
) : RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        draw(underlays, c, parent, state)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        draw(overlays, c, parent, state)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val viewType = parent.getChildViewHolder(view)?.itemViewType ?: return
        (offsets[viewType] ?: offsets[Decorator.EACH_VIEW])?.getItemOffsets(outRect, view, parent, state)
    }

    private fun draw(
        decors: List<Pair<Int, Decorator.ViewHolderDecor>>,
        canvas: Canvas,
        recyclerView: RecyclerView,
        state: RecyclerView.State
    ) {
        if (decors.isEmpty()) return
        for (i in 0 until recyclerView.childCount) {
            val view = recyclerView.getChildAt(i)
            val viewType = recyclerView.getChildViewHolder(view)?.itemViewType ?: continue
            decors.forEach { (type, decor) ->
                if (type == viewType || type == Decorator.EACH_VIEW) decor.draw(canvas, view, recyclerView, state)
            }
        }
    }
}
