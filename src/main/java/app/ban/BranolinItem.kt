/*
 * Pairs any enum value with a header string, both read-only.
 */
package app.ban

class BranolinItem(private val item: Enum<*>, private val header: String) {

    fun getHeader(): String = header

    fun getItem(): Enum<*> = item

}
