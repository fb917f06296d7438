/*
 * Wraps a single mutable string of ids in a data class.
 */
package mobi.garlavel.map.clustering_exp

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
data class UserContentIds(
        var ids: String
)
