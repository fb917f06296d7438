/*
 * Enumerates the blur kinds a gallery item can carry, including NONE.
 */
package mobi.garlavel.gallery.items.blur

enum class BlurContentType {
    NONE,
    FROM_BLOCKED_USER,
    SECRETE_MEME
}
