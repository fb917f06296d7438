/*
 * Adapts Volley's ImageLoader to the app's own request queue, cache and listener types. The init
 * block builds the Volley loader over the queue's Volley queue and a cache bridge that ignores
 * null keys and null bitmaps. fetch wraps the caller's listener so that responses arrive as
 * ImageContainer and errors as MiteZaNetworkError, then starts the Volley request. get is fetch
 * with a height of 0 and CENTER_INSIDE scaling.
 */
package com.miteza.native_ad

import android.graphics.Bitmap
import android.widget.ImageView
import com.android.volley.VolleyError
import com.android.volley.toolbox.ImageLoader

@Mockable
class MiteZaImageLoader(queue: MiteZaRequestQueue?, cache: ImageCache) {
    interface ImageCache {
        fun put(key: String, bitmap: Bitmap)
        operator fun get(key: String): Bitmap?
    }

    private val imageLoader: ImageLoader
    /**
     * Holds only the wrapper created by the most recent fetch; each call replaces it.
     */
    private var fetchListener: ImageLoader.ImageListener? = null
    fun get(requestUrl: String?, listener: ImageListener, maxWidth: Int) {
        fetch(requestUrl, listener, maxWidth)
    }

    fun fetch(
        requestUrl: String?,
        listener: ImageListener,
        maxWidth: Int,
        maxHeight: Int = 0,
        scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_INSIDE,
    ) {
        fetchListener = object : ImageLoader.ImageListener {
            override fun onResponse(imageContainer: ImageLoader.ImageContainer, isImmediate: Boolean) {
                // Only the bitmap is carried over into the app's container; the rest of Volley's
                // container is not exposed.
                listener.onImageResponse(
                    ImageContainer(imageContainer.bitmap),
                    isImmediate,
                )
            }

            override fun onErrorResponse(volleyError: VolleyError?) {
                // Volley errors are converted so callers see only MiteZaNetworkError.
                listener.onError(MiteZaNetworkError.fromVolleyError(volleyError))
            }
        }
        imageLoader.get(
            requestUrl,
            fetchListener,
            maxWidth,
            maxHeight,
            scaleType,
        )
    }

    @Mockable
    class ImageContainer(val bitmap: Bitmap?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImageContainer) return false
            if (bitmap != other.bitmap) return false
            return true
        }

        override fun hashCode(): Int {
            return bitmap?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ImageContainer(bitmap=$bitmap)"
        }
    }

    /**
     * Successful loads arrive through onImageResponse, and failures arrive through the inherited
     * onError with a converted error.
     */
    interface ImageListener : MiteZaResponse.Listener<ImageContainer> {
        fun onImageResponse(imageContainer: ImageContainer, isImmediate: Boolean)
    }

    init {
        // The queue may be null, in which case its Volley queue is passed as null.
        imageLoader = object :
            ImageLoader(queue?.volleyQueue, object : ImageLoader.ImageCache {
                override fun putBitmap(key: String?, bitmap: Bitmap?) {
                    // A null key or a null bitmap is never stored.
                    if (key != null && bitmap != null) {
                        cache.put(key, bitmap)
                    }
                }

                override fun getBitmap(key: String?): Bitmap? {
                    // A null key is always treated as a cache miss.
                    return if (key != null) {
                        cache[key]
                    } else {
                        null
                    }
                }
            }) {}
    }
}
