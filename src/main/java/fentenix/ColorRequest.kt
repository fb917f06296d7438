package fentenix

import com.google.gson.annotations.SerializedName


/**
 * Holds the color as lowercase hex from GarviVoRepository, alpha removed.
 */
data class ColorRequest(
    @SerializedName("color")
    var color: String,
)
