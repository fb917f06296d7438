/*
 * Creates CommentsDeleteDialogController through its empty injectable constructor, with no scope
 * recorded. get and newInstance return a new controller on each call, and create returns one
 * shared factory.
 */
package mobi.garlavel.comments.dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentsDeleteDialogController_Factory implements Factory<CommentsDeleteDialogController> {
  @Override
  public CommentsDeleteDialogController get() {
    return newInstance();
  }

  public static CommentsDeleteDialogController_Factory create() {
    // No Providers are needed, so every caller can receive the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static CommentsDeleteDialogController newInstance() {
    return new CommentsDeleteDialogController();
  }

  /**
   * This holder is initialized on the first create call, which builds INSTANCE once.
   */
  private static final class InstanceHolder {
    private static final CommentsDeleteDialogController_Factory INSTANCE = new CommentsDeleteDialogController_Factory();
  }
}
