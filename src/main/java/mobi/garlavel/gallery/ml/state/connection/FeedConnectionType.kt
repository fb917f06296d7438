package mobi.garlavel.gallery.ml.state.connection

// Connection type reported as part of the client state
enum class FeedConnectionType(val type: String) {
    /**
     * These strings are the exact tokens joined into the client state.
     */
    WIFI("netWifi"),
    CELLULAR("netCellular")
}
