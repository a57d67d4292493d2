package com.pritabex.home_impl.ui

import com.pritabex.home_impl.ui.adapter.standart.FooterItem
import com.pritabex.home_impl.ui.util.mapDayToGenericEventLogItem

/**
 * Jika sudah sampai halaman terakhir, menghapus footer
 * jika belum, maka menampilkan footer selama memuat data berikutnya,
 * menambah data di adapter dan mematikan footernya
 */
internal suspend fun loadMore(
    fragment: HomeFragment,
    eventsOnScrollListener: HomeFragment.EndlessEventsOnScrollListener,
) {
    // On the last page nothing is fetched and only the footer is removed.
    if (fragment.viewModel.isLastPage()) fragment.footerAdapter.clear()
    else {
        // The footer shows as the loading item until the next page is added, then it is cleared
        // again.
        fragment.footerAdapter.run {
            clear()
            add(FooterItem())
        }
        fragment.eventLogAdapter.add(fragment.viewModel.getNextEventLogs().mapDayToGenericEventLogItem())
        fragment.footerAdapter.run { clear() }
    }
    // Reset on both paths so the scroll listener can start another load.
    eventsOnScrollListener.isLoading = false
}
