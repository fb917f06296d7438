/*
 * Shared constants: byte sizes for 10 and 40 MB caches and a 2 MB banner, plus a scale range from
 * 1 to 2.
 */
package app.launch

import app.mainthread.StorageUnit

object TimeConstants {
    @JvmStatic
    val cacheSize = StorageUnit.MB.toBytes(10L)
    @JvmStatic
    val bannerSize = StorageUnit.MB.toBytes(2L)
    @JvmStatic
    val minScale = 1.0f
    @JvmStatic
    val maxScale = 2f
    @JvmStatic
    val maxCacheSize: Long = StorageUnit.MB.toBytes(40L)
}
