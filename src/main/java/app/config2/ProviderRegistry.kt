package app.config2

import app.ads.renderers.CommentRendererProvider
import app.ads.renderers.DefaultCommentRendererProvider
import app.replies.ads.DefaultRepliesRendererProvider
import app.replies.ads.RepliesRendererProvider

/**
 * Every getter returns a fixed object, so all callers share one instance.
 */
object ProviderRegistry {

    fun getTrackingProvider(): CommentRendererProvider {
        return DefaultCommentRendererProvider
    }

    fun getAdsProvider(): CoreProvider {
        return CoreProviderDefault
    }

    fun getSessionProvider(): AdsProvider {
        return AdsProviderDefault
    }

    fun getUserProvider(): SessionProvider {
        return SessionProviderDefault
    }

    fun getFeedProvider(): UserProvider {
        return DefaultNativeRendererProvider
    }

    fun getNetworkProvider(): RepliesRendererProvider {
        return DefaultRepliesRendererProvider
    }
}
