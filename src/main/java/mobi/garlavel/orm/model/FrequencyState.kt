/*
 * Immutable state keyed by galleryId: both flags default to false and prevElementIndex to -1, so
 * any change needs copy().
 */
package mobi.garlavel.orm.model

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
data class FrequencyState(val galleryId: String,
                          val firstLook: Boolean = false,
                          val secondLook: Boolean = false,
                          val prevElementIndex: Int = -1)
