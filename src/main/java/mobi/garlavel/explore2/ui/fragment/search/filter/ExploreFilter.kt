/*
 * Limits String values annotated with ExploreFilter to "video" or "picture", and lint checks this
 * only in source.
 */
package mobi.garlavel.explore2.ui.fragment.search.filter

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(ExploreFilter.VIDEO, ExploreFilter.PICTURE)
annotation class ExploreFilter {
    companion object {
        const val VIDEO = "video"
        const val PICTURE = "picture"
    }
}
