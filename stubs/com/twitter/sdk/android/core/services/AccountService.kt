// Stand-in for the Twitter Kit SDK (twitter-core, tweet-composer; not served here): no session exists, each sign-in is cancelled, and the composer hands on to a plain share intent.
package com.twitter.sdk.android.core.services

import com.twitter.sdk.android.core.models.User
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class AccountService {
    fun verifyCredentials(includeEntities: Boolean?, skipStatus: Boolean?, includeEmail: Boolean?): Call<User> = NoSessionCall()

    private class NoSessionCall : Call<User> {
        private var canceled = false
        private var executed = false

        override fun execute(): Response<User> {
            executed = true
            throw IOException("No Twitter session")
        }

        override fun enqueue(callback: Callback<User>) {
            executed = true
            callback.onFailure(this, IOException("No Twitter session"))
        }

        override fun isExecuted(): Boolean = executed

        override fun cancel() {
            canceled = true
        }

        override fun isCanceled(): Boolean = canceled

        override fun clone(): Call<User> = NoSessionCall()

        override fun request(): Request = Request.Builder().url("https://api.twitter.com/1.1/account/verify_credentials.json").build()

        override fun timeout(): Timeout = Timeout.NONE
    }
}
