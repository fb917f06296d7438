/*
 * Kinds of cache failure; CacheErrorsManager reacts only to NO_SPACE_LEFT.
 */
package app.cache4

enum class CacheError {
    NO_SPACE_LEFT,
    UNKNOWN
}
