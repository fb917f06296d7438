/*
 * Builds AttachmentBottomSheetDialogController, which takes no dependencies, through one shared
 * factory object. create always returns that object, while get and newInstance call the
 * no-argument constructor and so produce a new controller on each call.
 */
package mobi.garlavel.comments.dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class AttachmentBottomSheetDialogController_Factory implements Factory<AttachmentBottomSheetDialogController> {
  @Override
  public AttachmentBottomSheetDialogController get() {
    return newInstance();
  }

  public static AttachmentBottomSheetDialogController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentBottomSheetDialogController newInstance() {
    return new AttachmentBottomSheetDialogController();
  }

  /**
   * INSTANCE is created when this nested class is first initialized, on the first create call, and
   * every later call reuses it.
   */
  private static final class InstanceHolder {
    private static final AttachmentBottomSheetDialogController_Factory INSTANCE = new AttachmentBottomSheetDialogController_Factory();
  }
}
