/*
 * String constants for location request kinds. SOURCE retention keeps the annotation itself out of
 * class files.
 */
package mobi.garlavel.notifications.handlers.map

import kotlin.annotation.AnnotationRetention

@Retention(value = AnnotationRetention.SOURCE)
annotation class LocationRequestTypes {

    companion object {

        const val REQUEST = "location.request"
        const val ACCEPT = "location.request.accept"
        const val REJECT = "location.request.reject"
    }
}
