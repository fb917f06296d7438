/*
 * Builds AvatarUploader instances from a Context provider and an ActivityResultManager provider.
 * get resolves the Context first, then the manager, and passes both through newInstance to the
 * uploader's constructor, creating a new uploader on every call.
 */
package mobi.garlavel.profile.wizard.avatar;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.ActivityResultManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarUploader_Factory implements Factory<AvatarUploader> {
  private final Provider<Context> contextProvider;

  private final Provider<ActivityResultManager> managerProvider;

  // Only stores the two providers. A null one is noticed only when get calls it, as a
  // NullPointerException.
  public AvatarUploader_Factory(Provider<Context> contextProvider,
      Provider<ActivityResultManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public AvatarUploader get() {
    return newInstance(contextProvider.get(), managerProvider.get());
  }

  public static AvatarUploader_Factory create(Provider<Context> contextProvider,
      Provider<ActivityResultManager> managerProvider) {
    return new AvatarUploader_Factory(contextProvider, managerProvider);
  }

  public static AvatarUploader newInstance(Context context, ActivityResultManager manager) {
    return new AvatarUploader(context, manager);
  }
}
