/*
 * Defines an Int annotation whose six constants, numbered 0 through 5, mark which category of list
 * an Int value refers to.
 */
package mobi.garlavel.privacy.gdpr.data

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@IntDef(
    GvlType.PURPOSES,
    GvlType.SPECIAL_PURPOSES,
    GvlType.FEATURES,
    GvlType.SPECIAL_FEATURES,
    GvlType.VENDORS,
    GvlType.NON_TCF_VENDORS
)
/**
 * With source retention, lint checks annotated values when building, and the annotation is absent
 * at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class GvlType {

    companion object {

        const val PURPOSES = 0
        const val SPECIAL_PURPOSES = 1
        const val FEATURES = 2
        const val SPECIAL_FEATURES = 3
        const val VENDORS = 4
        const val NON_TCF_VENDORS = 5
    }
}
