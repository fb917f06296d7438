/*
 * Builds CommentsManager objects for Dagger. CommentsManager needs no dependencies, so the factory
 * holds no state.
 */
package mobi.garlavel.comments.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class CommentsManager_Factory implements Factory<CommentsManager> {
  @Override
  public CommentsManager get() {
    return newInstance();
  }

  /**
   * Every call returns the same shared factory, which is safe because it has no fields. The holder
   * class creates it lazily, on first access.
   */
  public static CommentsManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentsManager newInstance() {
    return new CommentsManager();
  }

  private static final class InstanceHolder {
    private static final CommentsManager_Factory INSTANCE = new CommentsManager_Factory();
  }
}
