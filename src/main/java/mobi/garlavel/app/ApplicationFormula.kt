package mobi.garlavel.app

import co.`milavia`.bricks.extras.utils.InformationUnit

object ApplicationFormula {
    @JvmStatic
    val CACHE_API_SIZE_BYTES = InformationUnit.MB.toBytes(10)
    @JvmStatic
    val GLIDE_DISK_CACHE_SIZE_BYTES = InformationUnit.MB.toBytes(40)

    /**
     * This value determines with which multiplier the memory cache will be
     * created based on a resolution.
     */
    @JvmStatic
    val GLIDE_MEMORY_CACHE_SCREENS = 1f
    /**
     * The bitmap pool is sized at 2 screens, twice the memory cache multiplier above.
     */
    @JvmStatic
    val GLIDE_BITMAP_POOL_CACHE_SCREEN = 2f
    @JvmStatic
    val GLIDE_ARRAY_POOL_CACHE_SIZE = InformationUnit.MB.toBytes(2)
}
