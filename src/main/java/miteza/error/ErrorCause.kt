/*
 * Pairs an AdErrorCode with an optional detail message and formats both as one string.
 */
package miteza.error

import android.text.TextUtils

class ErrorCause {
    val errorMessage: String
    val errorCode: AdErrorCode

    /**
     * Java callers also get a one-argument constructor that leaves the message empty.
     */
    @JvmOverloads
    constructor(miteZaErrorCode: AdErrorCode, detailMessage: String = "") {
        this.errorCode = miteZaErrorCode
        this.errorMessage = detailMessage
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append("Cause: \"")
            append(errorCode.toString())
            append("\"")
            // With an empty message only the code part is written, as in Cause: "CODE".
            if (!TextUtils.isEmpty(errorMessage)) {
                append(", error message: \"")
                append(errorMessage)
                append("\"")
            }
        }.toString()
    }
}
