// Stand-in for the Twitter Kit SDK (twitter-core, tweet-composer; not served here): no session exists, each sign-in is cancelled, and the composer hands on to a plain share intent.
package com.twitter.sdk.android.core.models

class User(
    @JvmField val idStr: String,
    @JvmField val name: String,
    @JvmField val email: String?,
    @JvmField val profileImageUrl: String?,
)
