/*
 * Supplies ChatLinkVerificator objects for Dagger through one shared factory object; both get()
 * and newInstance() build a new verificator with its no-argument constructor on every call.
 */
package mobi.garlavel.messenger2.ui.createchat.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ChatLinkVerificator_Factory implements Factory<ChatLinkVerificator> {
  @Override
  public ChatLinkVerificator get() {
    return newInstance();
  }

  public static ChatLinkVerificator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatLinkVerificator newInstance() {
    return new ChatLinkVerificator();
  }

  /**
   * The holder class delays creating INSTANCE until create() first reads it, and the JVM runs that
   * class setup only once.
   */
  private static final class InstanceHolder {
    private static final ChatLinkVerificator_Factory INSTANCE = new ChatLinkVerificator_Factory();
  }
}
