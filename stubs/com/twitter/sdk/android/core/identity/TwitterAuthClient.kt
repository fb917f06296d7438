// Stand-in for the Twitter Kit SDK (twitter-core, tweet-composer; not served here): no session exists, each sign-in is cancelled, and the composer hands on to a plain share intent.
package com.twitter.sdk.android.core.identity

import android.app.Activity
import android.content.Intent
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession

class TwitterAuthClient {
    val requestCode: Int = 140

    fun authorize(activity: Activity, callback: Callback<TwitterSession>) {
        callback.failure(TwitterException("Authorization failed, request was canceled."))
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit
}
