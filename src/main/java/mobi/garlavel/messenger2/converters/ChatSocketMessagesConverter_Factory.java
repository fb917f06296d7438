/*
 * Creates ChatSocketMessagesConverter objects around a Gson instance pulled from the stored
 * Provider on each get() call and handed to the constructor via newInstance.
 */
package mobi.garlavel.messenger2.converters;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped and uncached, so every get() call builds a separate converter, though whether the Gson
 * it receives is shared depends on how that Provider is bound.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatSocketMessagesConverter_Factory implements Factory<ChatSocketMessagesConverter> {
  private final Provider<Gson> gsonProvider;

  public ChatSocketMessagesConverter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChatSocketMessagesConverter get() {
    return newInstance(gsonProvider.get());
  }

  public static ChatSocketMessagesConverter_Factory create(Provider<Gson> gsonProvider) {
    return new ChatSocketMessagesConverter_Factory(gsonProvider);
  }

  public static ChatSocketMessagesConverter newInstance(Gson gson) {
    return new ChatSocketMessagesConverter(gson);
  }
}
