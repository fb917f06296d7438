/*
 * Builds StudioCaptionSizeTextToEditTextViewController instances that need no dependencies. One
 * shared factory object lives in a holder class, and every get() call constructs a new controller
 * with no caching.
 */
package mobi.garlavel.studio.v2.editing.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioCaptionSizeTextToEditTextViewController_Factory implements Factory<StudioCaptionSizeTextToEditTextViewController> {
  @Override
  public StudioCaptionSizeTextToEditTextViewController get() {
    return newInstance();
  }

  /**
   * The holder class is initialized on the first call, so INSTANCE is created once and only when
   * first requested.
   */
  public static StudioCaptionSizeTextToEditTextViewController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StudioCaptionSizeTextToEditTextViewController newInstance() {
    return new StudioCaptionSizeTextToEditTextViewController();
  }

  private static final class InstanceHolder {
    private static final StudioCaptionSizeTextToEditTextViewController_Factory INSTANCE = new StudioCaptionSizeTextToEditTextViewController_Factory();
  }
}
