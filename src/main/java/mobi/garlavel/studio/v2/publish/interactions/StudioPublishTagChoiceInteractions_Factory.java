/*
 * Supplies StudioPublishTagChoiceInteractions, which takes no dependencies: get() calls the
 * no-argument constructor and returns a new object each time, while create() returns one shared
 * factory because the factory holds no state.
 */
package mobi.garlavel.studio.v2.publish.interactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class StudioPublishTagChoiceInteractions_Factory implements Factory<StudioPublishTagChoiceInteractions> {
  @Override
  public StudioPublishTagChoiceInteractions get() {
    return newInstance();
  }

  public static StudioPublishTagChoiceInteractions_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StudioPublishTagChoiceInteractions newInstance() {
    return new StudioPublishTagChoiceInteractions();
  }

  /**
   * The JVM initializes this holder class on first use of INSTANCE, so the shared factory is
   * created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final StudioPublishTagChoiceInteractions_Factory INSTANCE = new StudioPublishTagChoiceInteractions_Factory();
  }
}
