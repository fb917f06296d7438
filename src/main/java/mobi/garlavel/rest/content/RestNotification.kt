/*
 * Response holder for a Counters object, which defaults to a fresh Counters() instance.
 */
package mobi.garlavel.rest.content

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.orm.model.Counters

@DontObfuscate
data class RestNotification(
    val counters: Counters = Counters()
)
