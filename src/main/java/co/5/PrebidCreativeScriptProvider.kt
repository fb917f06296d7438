/*
 * Returns an HTML script tag whose src is the fixed Prebid universal creative script URL held in
 * the companion.
 */
package co.`5`

class PrebidCreativeScriptProvider {

    fun getScriptContent(): String = "<script src=\"$UNIVERSAL_CREATIVE_URL\"></script>"

    private companion object {
        const val UNIVERSAL_CREATIVE_URL = "https://cdn.jsdelivr.net/npm/prebid-universal-creative@latest/dist/creative.js"
    }
}
