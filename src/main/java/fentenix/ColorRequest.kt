package fentenix

import qt.c_2

/**
 * Holds the color as lowercase hex from GarviVoRepository, alpha removed.
 */
data class ColorRequest(
    @c_2("color")
    var color: String,
)
