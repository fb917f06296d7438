/*
 * Gson model of a single badge. Reading id or url before deserialization fills them throws.
 */
package badge2

import com.google.gson.annotations.SerializedName

class Badge2() {

    @SerializedName("id")
    lateinit var id: String

    @SerializedName("url")
    lateinit var url: String

}
