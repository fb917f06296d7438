/*
 * Makes video caption presenters, which take no dependencies, so every get() simply constructs a
 * new one.
 */
package mobi.garlavel.studio.v2.editing.presenter.caption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioVideoCaptionPresenter_Factory implements Factory<StudioVideoCaptionPresenter> {
  @Override
  public StudioVideoCaptionPresenter get() {
    return newInstance();
  }

  public static StudioVideoCaptionPresenter_Factory create() {
    // All callers share one factory, created when the holder class is first loaded. JVM class
    // initialization makes that single creation thread-safe without any lock.
    return InstanceHolder.INSTANCE;
  }

  public static StudioVideoCaptionPresenter newInstance() {
    return new StudioVideoCaptionPresenter();
  }

  private static final class InstanceHolder {
    private static final StudioVideoCaptionPresenter_Factory INSTANCE = new StudioVideoCaptionPresenter_Factory();
  }
}
