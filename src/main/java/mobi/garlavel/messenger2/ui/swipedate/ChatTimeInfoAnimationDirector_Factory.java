/*
 * Supplies ChatTimeInfoAnimationDirector objects, which take no constructor arguments. create
 * hands out one shared factory held in a nested holder class, and get builds a new director on
 * every call. The fragment scope named in the annotation is not applied here, so any sharing of
 * one director must come from whoever wraps this factory.
 */
package mobi.garlavel.messenger2.ui.swipedate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class ChatTimeInfoAnimationDirector_Factory implements Factory<ChatTimeInfoAnimationDirector> {
  @Override
  public ChatTimeInfoAnimationDirector get() {
    return newInstance();
  }

  public static ChatTimeInfoAnimationDirector_Factory create() {
    return ChatTimeInfoAnimationDirectorFactoryHolder.instance();
  }

  public static ChatTimeInfoAnimationDirector newInstance() {
    return new ChatTimeInfoAnimationDirector();
  }

  /**
   * The JVM initializes this class on the first call to instance(), so INSTANCE is created lazily
   * and only once, even when several threads call create at the same time.
   */
  private static final class ChatTimeInfoAnimationDirectorFactoryHolder {
    private static final ChatTimeInfoAnimationDirector_Factory INSTANCE = new ChatTimeInfoAnimationDirector_Factory();

    static ChatTimeInfoAnimationDirector_Factory instance() {
      return INSTANCE;
    }
  }
}
