package mobi.garlavel.cache

import co.`milavia`.bricks.DontObfuscate

/**
 * Holds one file name together with its final size.
 */
@DontObfuscate
data class ContentFinalSizeEntity(
    val fileName: String,
    val finalSize: Long
)
