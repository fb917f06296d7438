/*
 * Turns a Throwable into a FunException. HTTP errors have their JSON error body parsed for a
 * message. Connection and unknown-host failures become NoInternet, and anything else becomes a
 * plain Other. Only an HttpException with code 0 yields null.
 */
package app.errors

import com.google.gson.JsonParser
import java.net.ConnectException
import java.net.UnknownHostException
import retrofit2.HttpException

object ErrorMapper {

    /**
     * Dispatch is by runtime type, and both network exception types share one branch.
     */
    fun mapError(t: Throwable): FunException? {
        return when (t) {
            is HttpException -> mapHttpException(t)
            is ConnectException,
            is UnknownHostException, -> FunException.NoInternet()
            else -> FunException.Other()
        }
    }

    @Suppress("CyclomaticComplexMethod")
    fun mapHttpException(e: HttpException): FunException? {
        // A code of 0 is checked first and returns null without reading the body.
        return if (e.code() == 0) null else {
            try {
                // A missing error body makes the !! throw, and the catch below turns that into
                // Other().
                val response = e.response()?.errorBody()!!.string()
                val json = JsonParser.parseString(response).asJsonObject
                val error = json.get("error")
                val errorDescription = json.get("error_description")

                val message = json.get("message")
                // Priority order: a top-level primitive "message" wins, then error.message when
                // error is an object, then an error code string paired with error_description. For
                // example, {"error":"invalid_email","error_description":"Bad"} gives
                // InvalidEmail("Bad").
                if (message != null && message.isJsonPrimitive) {
                    FunException.Other(json.get("message").asString)
                } else if (error != null && error.isJsonObject && error.asJsonObject.get("message")?.isJsonPrimitive == true) {
                    FunException.Other(error.asJsonObject.get("message").asString)
                } else if (error != null && error.isJsonPrimitive && errorDescription != null && errorDescription.isJsonPrimitive) {
                    when (error.asString) {
                        "invalid_email" -> FunException.InvalidEmail(errorDescription.asString)

                        "transaction_already_exists" -> FunException.TransactionAlreadyExists(errorDescription.asString)

                        else -> FunException.Other(errorDescription.asString)
                    }
                } else {
                    FunException.Other()
                }
            } catch (ignored: Exception) {
                // Any parse failure ends here, such as a body that is not a JSON object.
                FunException.Other()
            }
        }
    }
}
