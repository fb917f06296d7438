/*
 * Rotation mode; in RotationViewController only MULTIPLE_AD_VIEWS lets a controller hide its view.
 */
package co.`milavia`.bricks.ads.rotation

enum class RotationType {
    SINGLE_AD_VIEW,
    MULTIPLE_AD_VIEWS
}
