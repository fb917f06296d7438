/*
 * Maps each accessor to a fixed default singleton, so repeated calls return the same instance. No
 * selection by flavor or state happens here. Callers should rely on the return types rather than
 * the method names; getSessionProvider, for example, yields an AdInitializerFactory.
 */
package app.config2

import app.ads.renderers.CommentRendererProvider
import app.ads.renderers.DefaultCommentRendererProvider
import app.replies.ads.DefaultRepliesRendererProvider
import app.replies.ads.RepliesRendererProvider

internal object ProviderRegistry {

    fun getTrackingProvider(): CommentRendererProvider {
        return DefaultCommentRendererProvider
    }

    fun getAdsProvider(): SplashActivityProvider {
        return DefaultSplashActivityProvider
    }

    fun getSessionProvider(): AdInitializerFactory {
        return DefaultAdInitializerFactory
    }

    fun getUserProvider(): SocialLoginFactory {
        return DefaultSocialLoginFactory
    }

    fun getFeedProvider(): NativeRendererProvider {
        return DefaultNativeRendererProvider
    }

    fun getNetworkProvider(): RepliesRendererProvider {
        return DefaultRepliesRendererProvider
    }
}
