package com.pritabex.core_ui.util.viewpager

import androidx.viewpager2.widget.ViewPager2

class LoopedViewPagerListener(private var viewPager: ViewPager2?, private var originalSize: Int) : ViewPager2.OnPageChangeCallback() {

    companion object {
        /**
         * prepares the given list for looped viewPager in a way that when list ends, the viewPager goes to first item
         * ex: original list -> [1, 2, 3]
         * new list -> [1, 2, 3, 1, 2, 3]
         */
        fun <T> prepareListForLoopedViewPager(itemList: List<Any>): List<T> {
            if (itemList.isEmpty()) return listOf()
            if (itemList.size == 1) return itemList as List<T>

            val listSize = itemList.size
            // For 2 items, getNewSizeFromOriginal gives 4 and offset is 4, so the list is
            // [2,1,2,1,2,1,2]. For 4 items, the list is [2,3,4,1,2,3,4].
            val newListSize = getNewSizeFromOriginal(itemList.size) + OFFSET_FOR_FAKE
            var offset = getNewSizeFromOriginal(itemList.size)

            while (offset < OFFSET_FOR_FAKE)
                offset += listSize

            val newList = ArrayList<T>(newListSize)

            repeat(newListSize) {
                val itemIndex = (it + offset - OFFSET_FOR_FAKE) % itemList.size
                newList.add(itemList[itemIndex] as T)
            }

            return newList
        }

        private fun getNewSizeFromOriginal(originalSize: Int) = when (originalSize) {
            1 -> 3
            2 -> 4
            else -> originalSize
        }

        private const val OFFSET_FOR_FAKE = 3
    }

    /**
     * This equals the prepared list's size only while originalSize holds the value from
     * getNewSizeFromOriginal.
     */
    private val fakeSize get() = originalSize + OFFSET_FOR_FAKE

    private fun vp() = requireNotNull(viewPager)

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)

        if (originalSize in 0..1) // if there is only 1 or 0 items dont bother
            return

        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> {
                when (vp().currentItem) {
                    // Each jump, without animation, lands on a copy of the same item. For 3 items,
                    // index 0 goes to index 3, and both show the first item.
                    0 -> vp().setCurrentItem(originalSize, false)
                    1 -> vp().setCurrentItem(originalSize + 1, false)
                    fakeSize - 1 -> vp().setCurrentItem(2, false)
                    fakeSize - 2 -> vp().setCurrentItem(1, false)
                }
            }

            ViewPager2.SCROLL_STATE_DRAGGING -> {
                when (vp().currentItem) {
                    // fakeSize - 3 equals originalSize, the same target as the idle case.
                    0 -> vp().setCurrentItem(fakeSize - 3, false)
                    fakeSize - 1 -> vp().setCurrentItem(2, false)
                }
            }
        }
    }

    fun onListSizeChanged(newSize: Int) {
        originalSize = getNewSizeFromOriginal(newSize)

        // The jump is posted so it runs after the pager has taken the new list. Index
        // OFFSET_FOR_FAKE always holds the first original item.
        vp().post {
            viewPager?.setCurrentItem(OFFSET_FOR_FAKE, false)
        }
    }

    /**
     * After this call, vp() throws, and a runnable already posted by onListSizeChanged
     * does nothing.
     */
    fun clearViewPager() {
        viewPager = null
    }
}
