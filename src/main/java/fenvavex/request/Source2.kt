/*
 * Serializable request source that carries string extension key-value pairs in a mutable map.
 */
package fenvavex.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial descriptor takes the given serial name instead of the class name.
 */
@Serializable
@SerialName("com.adsbynimbus.fenvavex.request.Source")
public class Source2(
    /**
     * Extensions object.
     */
    public val ext: MutableMap<String, String> = LinkedHashMap()
)
