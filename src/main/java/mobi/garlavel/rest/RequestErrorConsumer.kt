/*
 * Routes a request failure to whichever optional handler is set, with the general consumer as the
 * fallback. An IOException becomes a NetError for netErrorConsumer. FunCorpRestErrorException and
 * HttpException both become a FunCorpRestError, which goes to the auth handler on an
 * authorization-failure status and otherwise to the rest handler. Anything left over reaches
 * generalErrorConsumer: a null throwable, an unmatched type, a missing handler, or an unparsable
 * body. Handlers are set directly or from Java through javaCompatSetup.
 */
package mobi.garlavel.rest

import android.content.Context
import app.assertion.SoftAssert
import co.`milavia`.bricks.nets.NetError
import com.americasbestpics.R
import com.google.gson.Gson
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import java.io.IOException
import java.io.InputStreamReader
import java.net.SocketTimeoutException
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.rest.retrofit.RestErrorHelper
import retrofit2.HttpException
import rx.ext.lock

class RequestErrorConsumer(private val context: Context, private val gson: Gson) : Consumer<Throwable?> {
    var verificationErrorConsumer: Consumer<String>? = null
    var verificationErrorWithMessageConsumer: BiConsumer<String, String>? = null
    var authErrorConsumer: Consumer<Any>? = null
    var netErrorConsumer: Consumer<NetError>? = null
    var restErrorConsumer: Consumer<FunCorpRestError>? = null
    var generalErrorConsumer: Consumer<Throwable>? = null

    /**
     * Lets Java callers set the handler fields in one callback and keep chaining on the same
     * instance.
     */
    fun javaCompatSetup(init: JavaCompatSetter): RequestErrorConsumer {
        init.setup(this)
        return this
    }

    override fun accept(throwable: Throwable?) {
        // Example: a SocketTimeoutException is an IOException. With netErrorConsumer set, it gets
        // a NetError with the timeout message and returns. With netErrorConsumer null, let is
        // skipped and the error falls through to the general consumer.
        when (throwable) {
            is IOException -> netErrorConsumer?.let {
                it.accept(handleNetError(throwable))
                return
            }
            is FunCorpRestErrorException -> throwable.funCorpRestError.run {
                if (handleHttpError(this)) {
                    return
                }
            }
            is HttpException -> convertToRestError(gson, throwable)?.let {
                if (handleHttpError(it)) {
                    return
                }
            }
            else -> {
            }
        }
        // A null throwable matches no branch and is passed here unchanged.
        generalErrorConsumer?.accept(throwable)
    }

    fun tryConvertToRestError(throwable: Throwable?): FunCorpRestErrorException? = tryConvertToRestError(gson, throwable)

    /**
     * The auth check comes first. An authorization failure with no auth handler falls through to
     * restErrorConsumer. The auth handler receives the lock object, not the error.
     */
    private fun handleHttpError(funCorpRestError: FunCorpRestError): Boolean = when {
        RestErrorHelper.isFailureAuthorization(funCorpRestError.status) && authErrorConsumer != null -> {
            authErrorConsumer?.accept(lock)
            true
        }
        restErrorConsumer != null -> {
            restErrorConsumer?.accept(funCorpRestError)
            true
        }
        else -> false
    }

    private fun handleNetError(ioException: IOException) = when (ioException) {
        is SocketTimeoutException -> NetError(context.getString(R.string.error_connection_timeout), ioException)
        else -> NetError(ioException)
    }

    companion object {
        /**
         * Returns null for anything that is not an HttpException, or when the error body fails to
         * parse.
         */
        fun tryConvertToRestError(gson: Gson, throwable: Throwable?): FunCorpRestErrorException? = when (throwable) {
            is HttpException -> {
                val httpException = throwable
                convertToRestError(gson, httpException)?.let { FunCorpRestErrorException(it) }
            }
            else -> null
        }

        private fun convertToRestError(gson: Gson, httpException: HttpException): FunCorpRestError? {
            val body = httpException.response()?.errorBody()
            // A response without an error body still yields a default FunCorpRestError, so the
            // caller treats it as a REST error rather than a general one.
            if (body == null) {
                return FunCorpRestError()
            }
            // use closes the reader on every path. A parse failure is reported through SoftAssert
            // and leads to the null return below.
            InputStreamReader(body.byteStream()).use { reader ->
                runCatching {
                    gson.fromJson(reader, FunCorpRestError::class.java)
                }
                    .onFailure {
                        SoftAssert.fail("Convert error $body", it)
                    }
                    .onSuccess {
                        return it
                    }
            }
            return null
        }
    }

    interface JavaCompatSetter {
        fun setup(instance: RequestErrorConsumer)
    }
}
