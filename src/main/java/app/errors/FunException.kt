/*
 * Represents error outcomes as a closed set of serializable values rather than Throwables, so they
 * can be encoded and decoded polymorphically.
 */
package app.errors

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("mobi.garlavel.core.network.FunException")
sealed class FunException {
    @Serializable
    @SerialName("mobi.garlavel.core.network.FunException.NoInternet")
    data class NoInternet(val message: String? = null) : FunException()

    /**
     * Unlike NoInternet and Other, this case and InvalidEmail have no default message, so decoding
     * fails if the message field is missing.
     */
    @Serializable
    @SerialName("mobi.garlavel.core.network.FunException.TransactionAlreadyExists")
    data class TransactionAlreadyExists(val message: String) : FunException()

    @Serializable
    @SerialName("mobi.garlavel.core.network.FunException.InvalidEmail")
    data class InvalidEmail(val message: String) : FunException()

    @Serializable
    @SerialName("mobi.garlavel.core.network.FunException.Other")
    data class Other(val message: String? = null) : FunException()
}
