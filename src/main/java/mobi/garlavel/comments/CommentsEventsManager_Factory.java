/*
 * Supplies CommentsEventsManager objects; having no dependencies, it exposes one shared factory
 * through a lazily initialized holder.
 */
package mobi.garlavel.comments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentsEventsManager_Factory implements Factory<CommentsEventsManager> {
  @Override
  public CommentsEventsManager get() {
    // Builds a new manager per call; this class does not itself enforce the activity scope
    // recorded in its metadata.
    return newInstance();
  }

  public static CommentsEventsManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentsEventsManager newInstance() {
    return new CommentsEventsManager();
  }

  private static final class InstanceHolder {
    private static final CommentsEventsManager_Factory INSTANCE = new CommentsEventsManager_Factory();
  }
}
