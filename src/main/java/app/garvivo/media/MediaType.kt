/*
 * The two media kinds, video and GIF, as enum constants.
 */
package app.garvivo.media

enum class MediaType {
    VIDEO,
    GIF
}
