/*
 * Creates CoverUploader objects. Each get call resolves a context, a fragment and an activity
 * result manager from their providers, in that order. It then hands them to newInstance, which
 * calls the constructor. Nothing is kept between calls, so every get call returns a new uploader.
 */
package mobi.garlavel.profile.wizard.cover;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.ActivityResultManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoverUploader_Factory implements Factory<CoverUploader> {
  private final Provider<Context> contextProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ActivityResultManager> activityResultManagerProvider;

  public CoverUploader_Factory(Provider<Context> contextProvider,
      Provider<Fragment> fragmentProvider,
      Provider<ActivityResultManager> activityResultManagerProvider) {
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityResultManagerProvider = activityResultManagerProvider;
  }

  @Override
  public CoverUploader get() {
    // If the fragment provider throws, the activity result manager is never requested, because
    // Java evaluates the arguments left to right.
    return newInstance(contextProvider.get(), fragmentProvider.get(), activityResultManagerProvider.get());
  }

  public static CoverUploader_Factory create(Provider<Context> contextProvider,
      Provider<Fragment> fragmentProvider,
      Provider<ActivityResultManager> activityResultManagerProvider) {
    return new CoverUploader_Factory(contextProvider, fragmentProvider, activityResultManagerProvider);
  }

  /**
   * Lets a caller that already holds the three values build an uploader directly, with no
   * providers involved.
   */
  public static CoverUploader newInstance(Context context, Fragment fragment,
      ActivityResultManager activityResultManager) {
    return new CoverUploader(context, fragment, activityResultManager);
  }
}
