/*
 * Mutable data class holding an id and six integer counts, each defaulting to zero.
 */
package mobi.garlavel.orm.model

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
data class Counters(
    var id: Long = 0,
    var featured: Int = 0,
    var subscriptions: Int = 0,
    var collective: Int = 0,
    var news: Int = 0,
    var recommended: Int = 0,
    var wallet: Int = 0)
