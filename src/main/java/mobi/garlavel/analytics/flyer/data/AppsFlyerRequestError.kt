/*
 * Maps numeric AppsFlyer request error codes to singleton error objects, each carrying its own
 * code, so callers can turn a raw integer into a typed error.
 */
package mobi.garlavel.analytics.flyer.data

sealed class AppsFlyerRequestError(val code: Int) {
    object EventTimeout : AppsFlyerRequestError(10)
    object StopTracking : AppsFlyerRequestError(11)
    object NetworkFailure : AppsFlyerRequestError(40)
    object NoDevKey : AppsFlyerRequestError(41)
    object ResponseCodeFailure : AppsFlyerRequestError(50)

    companion object {

        /**
         * Returns null for any code other than 10, 11, 40, 41 and 50, so createByCode(42) gives
         * null; these branches must match the constructor codes above.
         */
        fun createByCode(code: Int): AppsFlyerRequestError? {
            return when (code) {
                10 -> EventTimeout
                11 -> StopTracking
                40 -> NetworkFailure
                41 -> NoDevKey
                50 -> ResponseCodeFailure
                else -> null
            }
        }
    }
}
