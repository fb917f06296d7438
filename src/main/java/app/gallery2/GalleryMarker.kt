package app.gallery2

/**
 * Marker interface.
 */
interface GalleryMarker
