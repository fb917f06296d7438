package app.miteza

/**
 * Banner view flags held by MiteZaFactory; both default to false.
 */
data class MiteZaFactorySettings(
    val autorefresh: Boolean = false,
    val pauseOnVisibilityChange: Boolean = false,
)
