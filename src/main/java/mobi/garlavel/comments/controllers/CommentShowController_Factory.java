/*
 * Supplies CommentShowController objects, which take no dependencies, through one shared factory
 * instance.
 */
package mobi.garlavel.comments.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@DaggerGenerated
public final class CommentShowController_Factory implements Factory<CommentShowController> {
  @Override
  public CommentShowController get() {
    // Even though the factory is shared, each call still builds a new controller.
    return newInstance();
  }

  public static CommentShowController_Factory create() {
    // The JVM initializes the holder class on first access, so every create() call returns that
    // same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static CommentShowController newInstance() {
    return new CommentShowController();
  }

  private static final class InstanceHolder {
    private static final CommentShowController_Factory INSTANCE = new CommentShowController_Factory();
  }
}
