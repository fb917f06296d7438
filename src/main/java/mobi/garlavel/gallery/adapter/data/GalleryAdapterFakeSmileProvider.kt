/*
 * Describes gallery items that can hold a local smile or unsmile state in two mutable flags.
 */
package mobi.garlavel.gallery.adapter.data

interface GalleryAdapterFakeSmileProvider {
    val isSupportedSmileUnsmile: Boolean

    var isSmiled: Boolean

    var isUnsmiled: Boolean
}
