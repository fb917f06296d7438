/*
 * Pairs each opt-in choice with the string value it carries.
 */
package consent2

enum class OptInStatus(val value: String) {
    OPT_IN("opted_in"),
    OPT_OUT("opted_out")
}
