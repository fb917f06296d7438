/*
 * Models heading rows as a sealed hierarchy of size, then background, each holding only the
 * heading text.
 */
package mobi.garlavel.gdpr.ui.customize.adapter.models

import adapterdelegates.ListItem
import mobi.garlavel.gdpr.ui.customize.adapter.BlackBackground
import mobi.garlavel.gdpr.ui.customize.adapter.GrayBackground

sealed class TitleAdapterItem : ListItem {

    abstract val text: String

    /**
     * Large alone has a Transparent variant, which implements neither background marker, so an
     * is-check for either marker is false for it.
     */
    sealed class Large : TitleAdapterItem() {

        data class Black(override val text: String) : Large(), BlackBackground

        data class Gray(override val text: String) : Large(), GrayBackground

        data class Transparent(override val text: String) : Large()
    }

    sealed class Medium : TitleAdapterItem() {

        data class Black(override val text: String) : Medium(), BlackBackground

        data class Gray(override val text: String) : Medium(), GrayBackground
    }

    /**
     * Nested sealing lets a when match on size alone, such as is Small, covering both colors.
     */
    sealed class Small : TitleAdapterItem() {

        data class Black(override val text: String) : Small(), BlackBackground

        data class Gray(override val text: String) : Small(), GrayBackground
    }
}
