// Stand-in for the Twitter Kit SDK (twitter-core, tweet-composer; not served here): no session exists, each sign-in is cancelled, and the composer hands on to a plain share intent.
package com.twitter.sdk.android.core

import android.content.Context
import android.util.Log

object Twitter {
    internal var config: TwitterConfig? = null
        private set

    @JvmStatic
    fun initialize(config: TwitterConfig) {
        this.config = config
    }
}

interface Logger {
    fun d(tag: String, message: String)
}

class DefaultLogger(private val logLevel: Int) : Logger {
    override fun d(tag: String, message: String) {
        if (logLevel <= Log.DEBUG) Log.d(tag, message)
    }
}

class TwitterAuthConfig(consumerKey: String, consumerSecret: String)

class TwitterConfig private constructor(
    context: Context,
    logger: Logger?,
    twitterAuthConfig: TwitterAuthConfig?,
    debug: Boolean,
) {
    class Builder(context: Context) {
        private val context = context.applicationContext
        private var logger: Logger? = null
        private var authConfig: TwitterAuthConfig? = null
        private var debug = false

        fun logger(logger: Logger): Builder = apply { this.logger = logger }

        fun twitterAuthConfig(config: TwitterAuthConfig): Builder = apply { authConfig = config }

        fun debug(debug: Boolean): Builder = apply { this.debug = debug }

        fun build(): TwitterConfig = TwitterConfig(context, logger, authConfig, debug)
    }
}

open class TwitterException(message: String) : RuntimeException(message)

class TwitterAuthToken(val token: String, val secret: String)

class TwitterSession(val authToken: TwitterAuthToken, userId: Long, userName: String)

class Result<T>(@JvmField val data: T)

abstract class Callback<T> {
    abstract fun success(result: Result<T>)

    abstract fun failure(exception: TwitterException)
}

class SessionManager<T> {
    /**
     * No setter is reachable, so activeSession stays null even after a sign-in, unlike Twitter
     * Kit, whose session manager keeps the signed-in session.
     */
    var activeSession: T? = null
        private set

    fun clearActiveSession() {
        activeSession = null
    }
}

class TwitterCore private constructor() {
    val sessionManager = SessionManager<TwitterSession>()

    fun getApiClient(session: TwitterSession): TwitterApiClient = TwitterApiClient(session)

    companion object {
        private val instance = TwitterCore()

        // Returns the instance even before Twitter.initialize has run, unlike Twitter Kit, which
        // throws when it is not initialized.
        @JvmStatic
        fun getInstance(): TwitterCore = instance
    }
}

class TwitterApiClient(private val session: TwitterSession) {
    val accountService: com.twitter.sdk.android.core.services.AccountService =
        com.twitter.sdk.android.core.services.AccountService()
}
