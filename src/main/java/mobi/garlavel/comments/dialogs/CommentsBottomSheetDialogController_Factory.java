/*
 * Produces CommentsBottomSheetDialogController through its no-argument constructor, with no scope
 * recorded. get and newInstance build a new controller on every call, and create returns the
 * single factory held in the nested class.
 */
package mobi.garlavel.comments.dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentsBottomSheetDialogController_Factory implements Factory<CommentsBottomSheetDialogController> {
  @Override
  public CommentsBottomSheetDialogController get() {
    return newInstance();
  }

  public static CommentsBottomSheetDialogController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentsBottomSheetDialogController newInstance() {
    return new CommentsBottomSheetDialogController();
  }

  /**
   * The JVM initializes this holder class once, so INSTANCE is built on the first create call and
   * shared after that.
   */
  private static final class InstanceHolder {
    private static final CommentsBottomSheetDialogController_Factory INSTANCE = new CommentsBottomSheetDialogController_Factory();
  }
}
