/*
 * Turns a Throwable into a message for the user. HTTP errors show the error_description that Gson
 * parses from the response error body, and all others show the general error string.
 */
package app.util6

import android.content.Context
import android.text.TextUtils
import androidx.annotation.Keep
import com.americasbestpics.R
import com.google.gson.Gson
import com.google.gson.JsonParseException
import mobi.garlavel.rest.retrofit.RestErrorBody
import retrofit2.HttpException

@Keep
fun Throwable.errorMessage(context: Context, gson: Gson): String =
    when (this) {
        is HttpException -> {
            val requestErrorBody= response()?.errorBody()?.string()
            val restErrorBody = try {
                gson.fromJson(requestErrorBody, RestErrorBody::class.java)
            } catch (e: JsonParseException) {
                null
            }
            // A missing body, a parse failure or an empty description all fall back to the general
            // message.
            if (TextUtils.isEmpty(restErrorBody?.error_description)) {
                context.getString(R.string.error_webapps_general)
            } else {
                restErrorBody!!.error_description
            }
        }
        else -> context.getString(R.string.error_webapps_general)
    }
