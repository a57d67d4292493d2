// Stand-in for ru.surfstudio.android:recycler-decorator (Decorator), which is not served: only the members the app calls.
package ru.surfstudio.android.recycler.decorator

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

object Decorator {

    /**
     * Key of the decors that apply to every view type.
     */
    internal const val EACH_VIEW = -1

    interface ViewHolderDecor {
        fun draw(canvas: Canvas, view: View, recyclerView: RecyclerView, state: RecyclerView.State)
    }

    interface OffsetDecor {
        fun getItemOffsets(outRect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State)
    }

    /**
     * Underlays draw below the items, overlays above them; a decor given without a view type
     * applies to every view type. An offset given for a view type replaces the general one there.
     */
    class Builder {
        private val underlays = mutableListOf<Pair<Int, ViewHolderDecor>>()
        private val overlays = mutableListOf<Pair<Int, ViewHolderDecor>>()
        private val offsets = mutableMapOf<Int, OffsetDecor>()

        fun underlay(decor: ViewHolderDecor) = underlay(EACH_VIEW to decor)

        fun underlay(decor: Pair<Int, ViewHolderDecor>) = apply { underlays += decor }

        fun overlay(decor: ViewHolderDecor) = overlay(EACH_VIEW to decor)

        fun overlay(decor: Pair<Int, ViewHolderDecor>) = apply { overlays += decor }

        fun offset(decor: OffsetDecor) = offset(EACH_VIEW to decor)

        fun offset(decor: Pair<Int, OffsetDecor>) = apply { offsets[decor.first] = decor.second }

        fun build() = MasterDecorator(underlays.toList(), overlays.toList(), offsets.toMap())
    }
}
