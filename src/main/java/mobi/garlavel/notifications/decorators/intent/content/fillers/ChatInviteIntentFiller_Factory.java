/*
 * Supplies ChatInviteIntentFiller objects for Dagger: create() wraps a Gson provider, and get()
 * resolves it and hands the Gson to newInstance, which calls the constructor.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatInviteIntentFiller_Factory implements Factory<ChatInviteIntentFiller> {
  private final Provider<Gson> gsonProvider;

  public ChatInviteIntentFiller_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChatInviteIntentFiller get() {
    return newInstance(gsonProvider.get());
  }

  public static ChatInviteIntentFiller_Factory create(Provider<Gson> gsonProvider) {
    return new ChatInviteIntentFiller_Factory(gsonProvider);
  }

  /**
   * Lets callers that already hold a Gson build the filler without a provider; it passes the
   * argument through as given.
   */
  public static ChatInviteIntentFiller newInstance(Gson gson) {
    return new ChatInviteIntentFiller(gson);
  }
}
