package mobi.garlavel.gallery.items.controllers.poster.tiling

// Shared by the bitmap recycler and the options factory to guard the bitmap pool
internal val lock = Any()
