/*
 * Holds a photo's preview and original URLs plus an ImageUrls value, and is reached from
 * UserProfile.photo.
 */
package app.entity

class UserPhoto2 {
    var previewUrl: String? = null
    var image: ImageUrls? = null
    var originalUrl: String? = null
}
