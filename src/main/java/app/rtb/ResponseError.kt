/*
 * Holds the text of a failed RTB request, paired with a constant BidsStorage.UNKNOWN status.
 */
package app.rtb

data class ResponseError(
        val errorDescription: String
) {
    val rtbResponseError: BidsStorage = BidsStorage.UNKNOWN

    override fun hashCode(): Int = errorDescription.hashCode() + rtbResponseError.hashCode() * 31

    override fun toString(): String =
            "RTBResponseError(rtbResponseError=$rtbResponseError, errorDescription=$errorDescription)"
}
