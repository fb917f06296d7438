/*
 * Builds ChatInviteIntentFiller from a single Gson provider. The provider is stored at
 * construction and read on each get() call, which hands its value to newInstance and so yields a
 * new filler every time.
 */
package mobi.garlavel.notifications.decorators.intent.content;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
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

  public static ChatInviteIntentFiller newInstance(Gson gson) {
    return new ChatInviteIntentFiller(gson);
  }
}
