/*
 * Media categories the storage picker can filter by. Other code indexes them by ordinal.
 */
package mobi.garlavel.studio.v2.pick.storage.filter.model

enum class StorageFilter {

    ALL,
    PICTURE,
    VIDEO,
    GIF
}
