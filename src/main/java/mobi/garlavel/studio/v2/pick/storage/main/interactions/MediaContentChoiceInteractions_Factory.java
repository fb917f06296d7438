/*
 * Supplies MediaContentChoiceInteractions instances, which need no dependencies, so get() and
 * newInstance both call the no-argument constructor.
 */
package mobi.garlavel.studio.v2.pick.storage.main.interactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaContentChoiceInteractions_Factory implements Factory<MediaContentChoiceInteractions> {
  @Override
  public MediaContentChoiceInteractions get() {
    // Each call builds a new object, and the factory does no caching of its own.
    return newInstance();
  }

  // Returns the one factory held by InstanceHolder, which the JVM initializes on first access, so
  // it is created once without explicit locking.
  public static MediaContentChoiceInteractions_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaContentChoiceInteractions newInstance() {
    return new MediaContentChoiceInteractions();
  }

  private static final class InstanceHolder {
    private static final MediaContentChoiceInteractions_Factory INSTANCE = new MediaContentChoiceInteractions_Factory();
  }
}
