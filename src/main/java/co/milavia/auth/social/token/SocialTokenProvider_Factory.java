/*
 * Dagger factory for SocialTokenProvider. The create method hands out one shared factory instance,
 * and each call to get or newInstance constructs a new SocialTokenProvider.
 */
package co.milavia.auth.social.token;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialTokenProvider_Factory implements Factory<SocialTokenProvider> {
  @Override
  public SocialTokenProvider get() {
    // Every call builds a new provider, because this factory keeps no instance of its own.
    return newInstance();
  }

  public static SocialTokenProvider_Factory create() {
    return SocialTokenProviderHolder.INSTANCE;
  }

  public static SocialTokenProvider newInstance() {
    return new SocialTokenProvider();
  }

  // This is the lazy holder idiom: INSTANCE is created on first use of create, under the JVM's
  // once-only class initialization.
  private static final class SocialTokenProviderHolder {
    private static final SocialTokenProvider_Factory INSTANCE = new SocialTokenProvider_Factory();
  }
}
