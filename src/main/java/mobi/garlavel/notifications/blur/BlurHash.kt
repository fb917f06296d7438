/*
 * Holds a blur hash string as a single immutable property.
 */
package mobi.garlavel.notifications.blur

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
class BlurHash(val hash: String)
