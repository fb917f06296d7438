/*
 * Gives app.gallery2.VisibilityListener a second name in this package, so both names mean the same
 * type.
 */
package mobi.garlavel.gallery

typealias OverlayVisibilityCallback = app.gallery2.VisibilityListener
