/*
 * Describes the parameters a fraud sensor request needs and checks that they are complete.
 */
package co.`milavia`.bricks.ads

/**
 * Parameters of the fraud sensor
 */
interface FraudSensorInfo {
    /**
     * Dimensions in the form "<width>x<height>"
     */
    val dimensions: String
    val supplierId: String
    val publisherId: String
    val predictionTimeout: String
    val predictionId: String
    val transactionId: String
    val siteId: String

    /**
     * Has all required parameters for request
     */
    fun hasRequiredParams(): Boolean =
        supplierId.isNotEmpty()
            && publisherId.isNotEmpty()
            && predictionTimeout.isNotEmpty()
            && predictionId.isNotEmpty()
            && transactionId.isNotEmpty()
            && siteId.isNotEmpty()
            && isValidDimensions(dimensions)


    /**
     * Splits on lowercase 'x' and parses each part: "320x50" gives two numbers and passes, "320"
     * gives one and fails, while "320X50" or "" throw NumberFormatException and return false.
     */
    private fun isValidDimensions(dimensionStr: String): Boolean =
        try {
            val dimensions =
                dimensionStr.split('x').map { it.toInt() }
            dimensions.size == 2
        } catch (e: NumberFormatException) {
            false
        }
}
