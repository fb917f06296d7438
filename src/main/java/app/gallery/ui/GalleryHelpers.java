/*
 * Declares an empty final class with no members.
 */
package app.gallery.ui;

public final class GalleryHelpers {
}
