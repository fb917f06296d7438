/*
 * Converts a thrown error into a FunException. Connection and unknown-host failures become
 * NoInternet, HTTP errors are read from their JSON body, and anything else becomes a plain Other.
 * The result is null only for an HTTP error that carries the override status.
 */
package mobi.garlavel.core.network

import com.google.gson.JsonParser
import java.net.ConnectException
import java.net.UnknownHostException
import retrofit2.HttpException

fun parseException(e: Throwable): FunException? {
    return when (e) {
        is HttpException -> parseHttpException(e)
        is ConnectException -> FunException.NoInternet()
        is UnknownHostException -> FunException.NoInternet()
        else -> FunException.Other()
    }
}

fun parseHttpException(e: HttpException): FunException? {
    // Responses with the override status produce no exception object.
    if (e.code() == NetworkConstants.ResponseCode.RESPONSE_STATUS_OVERRIDE) {
        return null
    } else {
        // A missing body, text that is not JSON or a root that is not an object all end in the
        // catch below and give a plain Other.
        return try {
            val errorBody = checkNotNull(e.response()?.errorBody())
            val jsonObject = JsonParser.parseString(errorBody.string())
            val error = jsonObject.asJsonObject["error"]
            val errorDescription = jsonObject.asJsonObject["error_description"]
            val message = jsonObject.asJsonObject["message"]
            // Branches are tried in order: a top-level message string, then an error.message
            // string, then error and error_description strings. For example,
            // {"error":"invalid_email","error_description":"Bad"} gives InvalidEmail("Bad").
            when {
                message != null && message.isJsonPrimitive ->
                    FunException.Other(message = jsonObject.asJsonObject["message"].asString)
                error != null && error.isJsonObject
                        && error.asJsonObject["message"] != null
                        && error.asJsonObject["message"].isJsonPrimitive ->
                    FunException.Other(message = error.asJsonObject["message"].asString)
                error != null && error.isJsonPrimitive && errorDescription != null && errorDescription.isJsonPrimitive -> {
                    when (error.asString) {
                        "invalid_email" -> FunException.InvalidEmail(errorDescription.asString)
                        "transaction_already_exists" -> FunException.TransactionAlreadyExists(errorDescription.asString)
                        else -> FunException.Other(errorDescription.asString)
                    }
                }
                else -> FunException.Other()
            }
        } catch (exception: Exception) {
            FunException.Other()
        }
    }
}
