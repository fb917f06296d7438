/*
 * Upload kinds whose ordinals travel in the captcha broadcast, so their order matters.
 */
package mobi.garlavel.gallery.broadcastreceiver.uploadtype

enum class UploadContentType {

    VIDEO,
    GIF
}
