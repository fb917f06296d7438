/*
 * Holds one app visibility state, INACTIVE at start, which only onAppVisible and onAppInvisible
 * can switch to ACTIVE and back.
 */
package mobi.garlavel.app

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
public class ApplicationStateController @Inject constructor() {
    var state = INACTIVE
        private set

    fun onAppVisible() {
        state = ACTIVE
    }

    fun onAppInvisible() {
        state = INACTIVE
    }

    companion object {
        const val ACTIVE = 1
        const val INACTIVE = 3
    }
}
