/*
 * Holds a single mutable ids string.
 */
package mobi.garlavel.map.clustering_exp.models

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
data class MapContentIds(
    var ids: String
)
