/*
 * Wraps user ids held as one string in a mutable property.
 */
package mobi.garlavel.map.clustering_exp.models

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
data class MapUserIds(
    var ids: String
)
