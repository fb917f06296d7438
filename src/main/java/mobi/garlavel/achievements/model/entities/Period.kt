/*
 * String constants for the period values daily, weekly and once. Its SOURCE retention keeps the
 * annotation out of runtime.
 */
package mobi.garlavel.achievements.model.entities

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class Period {
    companion object {
        const val DAILY = "daily"
        const val WEEKLY = "weekly"
        const val ONCE = "once"
    }
}
