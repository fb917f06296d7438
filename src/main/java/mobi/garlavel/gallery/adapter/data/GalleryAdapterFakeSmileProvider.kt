package mobi.garlavel.gallery.adapter.data

/**
 * Smile and unsmile are separate flags; nothing here keeps them exclusive.
 */
interface GalleryAdapterFakeSmileProvider {
    val isSupportedSmileUnsmile: Boolean

    fun isSmiled(): Boolean

    fun setSmiled(smiled: Boolean)

    fun isUnsmiled(): Boolean

    fun setUnsmiled(unsmiled: Boolean)
}
