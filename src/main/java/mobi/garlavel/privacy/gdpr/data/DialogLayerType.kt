/*
 * Source-only annotation naming the dialog layer codes, FIRST 0 and SECOND 1.
 */
package mobi.garlavel.privacy.gdpr.data

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class DialogLayerType {
    companion object {
        const val FIRST = 0
        const val SECOND = 1
    }
}
