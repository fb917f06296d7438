/*
 * Builds UserAvatarLoader objects by pulling a Context, a DefaultColorsArrayProvider and an
 * AvatarUrlProvider from three stored providers on each get() and passing them to newInstance. The
 * activity scope is only recorded in the metadata annotation. This class keeps no cached instance,
 * so get() always constructs a new loader, and any reuse within a scope depends on how the
 * component uses the factory.
 */
package mobi.garlavel.gallery.items.elements.users;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.util.DefaultColorsArrayProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
public final class UserAvatarLoader_Factory implements Factory<UserAvatarLoader> {
  /**
   * Providers are stored unresolved, and the constructor only assigns them, so nothing in the
   * dependency graph is fetched until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DefaultColorsArrayProvider> defaultColorsArrayProvider;

  private final Provider<AvatarUrlProvider> avatarUrlProvider;

  public UserAvatarLoader_Factory(Provider<Context> contextProvider,
      Provider<DefaultColorsArrayProvider> defaultColorsArrayProvider,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    this.contextProvider = contextProvider;
    this.defaultColorsArrayProvider = defaultColorsArrayProvider;
    this.avatarUrlProvider = avatarUrlProvider;
  }

  @Override
  public UserAvatarLoader get() {
    // Java evaluates the arguments left to right, context first, so if one provider throws, the
    // later ones are not called and no loader is built.
    return newInstance(contextProvider.get(), defaultColorsArrayProvider.get(), avatarUrlProvider.get());
  }

  public static UserAvatarLoader_Factory create(Provider<Context> contextProvider,
      Provider<DefaultColorsArrayProvider> defaultColorsArrayProvider,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    return new UserAvatarLoader_Factory(contextProvider, defaultColorsArrayProvider, avatarUrlProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the three dependencies.
   */
  public static UserAvatarLoader newInstance(Context context,
      DefaultColorsArrayProvider defaultColorsArrayProvider, AvatarUrlProvider avatarUrlProvider) {
    return new UserAvatarLoader(context, defaultColorsArrayProvider, avatarUrlProvider);
  }
}
