/*
 * Assembles TorroVelItemViewBinder objects from a Fragment, a color-array provider, a
 * UserAvatarLoader and an ElementTorroVelInteractions. The constructor or create stores the four
 * providers, and they stay unused until get(). get() resolves them in declaration order and hands
 * the results to newInstance. Callers that already hold the four objects can call newInstance
 * directly and bypass the providers.
 */
package mobi.garlavel.gallery.items.elements.users.top.creators;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader;
import mobi.garlavel.util.DefaultColorsArrayProvider;

/**
 * Unscoped, so every get() builds a new binder and resolves all four providers again. Binders can
 * still share one ElementTorroVelInteractions and one UserAvatarLoader when the component
 * applies the gallery and activity scopes recorded for those types.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TorroVelItemViewBinder_Factory implements Factory<TorroVelItemViewBinder> {
  /**
   * The fragment is looked up on every get(), so each binder receives whatever Fragment the
   * component supplies at that moment rather than one captured when the factory was made.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<DefaultColorsArrayProvider> defaultColorsArrayProvider;

  private final Provider<UserAvatarLoader> userAvatarLoaderProvider;

  private final Provider<ElementTorroVelInteractions> interactionsProvider;

  public TorroVelItemViewBinder_Factory(Provider<Fragment> fragmentProvider,
      Provider<DefaultColorsArrayProvider> defaultColorsArrayProvider,
      Provider<UserAvatarLoader> userAvatarLoaderProvider,
      Provider<ElementTorroVelInteractions> interactionsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.defaultColorsArrayProvider = defaultColorsArrayProvider;
    this.userAvatarLoaderProvider = userAvatarLoaderProvider;
    this.interactionsProvider = interactionsProvider;
  }

  @Override
  public TorroVelItemViewBinder get() {
    // Arguments are evaluated left to right: fragment, colors, avatar loader, interactions. A
    // provider that throws stops the later ones from being called, and no binder is built.
    return newInstance(fragmentProvider.get(), defaultColorsArrayProvider.get(), userAvatarLoaderProvider.get(), interactionsProvider.get());
  }

  public static TorroVelItemViewBinder_Factory create(Provider<Fragment> fragmentProvider,
      Provider<DefaultColorsArrayProvider> defaultColorsArrayProvider,
      Provider<UserAvatarLoader> userAvatarLoaderProvider,
      Provider<ElementTorroVelInteractions> interactionsProvider) {
    return new TorroVelItemViewBinder_Factory(fragmentProvider, defaultColorsArrayProvider, userAvatarLoaderProvider, interactionsProvider);
  }

  public static TorroVelItemViewBinder newInstance(Fragment fragment,
      DefaultColorsArrayProvider defaultColorsArrayProvider, UserAvatarLoader userAvatarLoader,
      ElementTorroVelInteractions interactions) {
    return new TorroVelItemViewBinder(fragment, defaultColorsArrayProvider, userAvatarLoader, interactions);
  }
}
