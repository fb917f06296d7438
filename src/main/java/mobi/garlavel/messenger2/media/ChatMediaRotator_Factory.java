/*
 * Supplies ChatMediaRotator objects, each built from the Context that the provider returns when
 * get() runs. The empty scope metadata implies no caching, so every get() yields a separate
 * rotator.
 */
package mobi.garlavel.messenger2.media;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatMediaRotator_Factory implements Factory<ChatMediaRotator> {
  private final Provider<Context> contextProvider;

  public ChatMediaRotator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChatMediaRotator get() {
    return newInstance(contextProvider.get());
  }

  public static ChatMediaRotator_Factory create(Provider<Context> contextProvider) {
    return new ChatMediaRotator_Factory(contextProvider);
  }

  public static ChatMediaRotator newInstance(Context context) {
    return new ChatMediaRotator(context);
  }
}
