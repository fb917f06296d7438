/*
 * Provides ChatViewImagePresenter objects, which take no constructor arguments. create() returns
 * one lazily built shared factory, while get() still makes a new presenter on each call.
 */
package mobi.garlavel.messenger2.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatViewImagePresenter_Factory implements Factory<ChatViewImagePresenter> {
  @Override
  public ChatViewImagePresenter get() {
    return newInstance();
  }

  public static ChatViewImagePresenter_Factory create() {
    return ChatViewImagePresenterHolder.INSTANCE;
  }

  public static ChatViewImagePresenter newInstance() {
    return new ChatViewImagePresenter();
  }

  /**
   * This static holder delays creating the shared factory until create() is first called, and the
   * JVM does it only once.
   */
  private static final class ChatViewImagePresenterHolder {
    private static final ChatViewImagePresenter_Factory INSTANCE = new ChatViewImagePresenter_Factory();
  }
}
