/*
 * Holds one app-wide first-launch flag that must be written before it is read; a read before any
 * write is reported through Assert.fail.
 */
package mobi.garlavel.gallery.tutorials

import co.`milavia`.bricks.Assert
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TutorialFirstLaunchProvider @Inject constructor() {
    private var initialized: Boolean = false

    var isFirstLaunch: Boolean = false
        get() {
            if (!initialized) {
                Assert.fail("Not initialized")
            }
            return field
        }
        set(value) {
            field = value
            // Any write, even false, marks the flag as set.
            initialized = true
        }
}
