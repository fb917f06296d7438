/*
 * Ad formats a report is sent for; toString gives the lowercase name, for example "native".
 */
package ads.banner.report

enum class AdFormat2 {
    BANNER, NATIVE;

    override fun toString(): String = name.lowercase()
}
