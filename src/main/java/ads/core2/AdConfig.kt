/*
 * Settings for one ad unit, with a check that every text field is non-empty and the dimensions
 * parse.
 */
package ads.core2

interface AdConfig {
    val appId: String
    val tierName: String
    val adUnitId: String
    val adFormat: String
    val adUnitName: String
    val dimensions: String
    val placement: String

    fun isValid(): Boolean {
        return appId.isNotEmpty() &&
                tierName.isNotEmpty() &&
                adUnitId.isNotEmpty() &&
                placement.isNotEmpty() &&
                adUnitName.isNotEmpty() &&
                adFormat.isNotEmpty() &&
                isValidDimension(dimensions)
    }

    /**
     * Splitting on 'x': "320x50" gives [320, 50] and passes; "320" gives one part and fails;
     * "320xabc" or an empty string throws NumberFormatException and fails.
     */
    private fun isValidDimension(dimensionStr: String): Boolean {
        try {
            val dimens = dimensionStr.split('x').map(String::toInt)
            return dimens.size == 2
        } catch (e: NumberFormatException) {
            return false
        }
    }
}
