/*
 * Declares a stream of GDPR consent state and a setup call.
 */
package mobi.garlavel.privacy.gdpr

import co.`milavia`.bricks.privacy.GdprState
import io.reactivex.Observable

interface GdprConsentController {
    val gdprState: Observable<GdprState>

    fun init()
}
