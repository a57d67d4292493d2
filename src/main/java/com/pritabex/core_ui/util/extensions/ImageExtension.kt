package com.pritabex.core_ui.util.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import android.widget.ImageView
import java.net.URL
import java.util.concurrent.Executors

private val imageExecutor = Executors.newFixedThreadPool(3)

private val imageCache = object : LruCache<String, Bitmap>(8 * 1024 * 1024) {
    override fun sizeOf(key: String, value: Bitmap) = value.byteCount
}

/**
 * Downloads the picture at url off the main thread and shows it. The url is kept as the view's
 * tag, so a recycled view that was asked for another picture meanwhile keeps the newer one. A null
 * or failing url leaves the view empty.
 */
fun ImageView.load(url: String?) {
    tag = url
    if (url.isNullOrBlank()) {
        setImageDrawable(null)
        return
    }
    val cached = imageCache.get(url)
    if (cached != null) {
        setImageBitmap(cached)
        return
    }
    setImageDrawable(null)
    imageExecutor.execute {
        val bitmap = try {
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        } ?: return@execute
        imageCache.put(url, bitmap)
        post {
            if (tag == url) setImageBitmap(bitmap)
        }
    }
}
