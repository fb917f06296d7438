/*
 * Wraps a failure with the content type and screen it happened on; the error type comes from a
 * wrapped StudioException when there is one, otherwise from the constructor.
 */
package mobi.garlavel.studio.v2.main.exceptions

class StudioAnalyzableException(
    val exception: Throwable,
    val contentType: String,
    val screen: String,
    errorType: String = "unexpected_error"
) : Throwable() {

    private val defaultErrorType: String = errorType

    // A wrapped StudioException carries its own error type
    val errorType: String
        get() = (exception as? StudioException)?.errorType ?: defaultErrorType
}
