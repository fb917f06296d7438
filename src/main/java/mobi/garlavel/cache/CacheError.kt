/*
 * Kinds of cache failure; only NO_SPACE_LEFT leads to a user notice in CacheErrorsManager.
 */
package mobi.garlavel.cache

enum class CacheError {
    NO_SPACE_LEFT,
    UNKNOWN;
}
