package co.milavia.bricks.ads.brarero.providers;

import android.content.Context;
import app.bidding4.BidderTokenCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata. This factory still returns a new
 * BidderTokenCache on every get(), so any sharing must come from the component that
 * wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FacebookBiddingTokenProvider_Factory implements Factory<BidderTokenCache> {
  private final Provider<Context> contextProvider;

  public FacebookBiddingTokenProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BidderTokenCache get() {
    return newInstance(contextProvider.get());
  }

  public static FacebookBiddingTokenProvider_Factory create(Provider<Context> contextProvider) {
    return new FacebookBiddingTokenProvider_Factory(contextProvider);
  }

  public static BidderTokenCache newInstance(Context context) {
    return new BidderTokenCache(context);
  }
}
