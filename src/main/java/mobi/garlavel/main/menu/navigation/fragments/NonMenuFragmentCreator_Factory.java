/*
 * Dagger factory that assembles a NonMenuFragmentCreator from a context, the auth session manager,
 * the gallery factory and four wallet and premium container helpers. get() requests six
 * dependencies at once and wraps the gallery provider with DoubleCheck.lazy, which defers it until
 * the creator first asks for it. create keeps the seven providers for later calls. newInstance
 * builds the creator from ready values.
 */
package mobi.garlavel.main.menu.navigation.fragments;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryFactory;
import mobi.garlavel.premium.shared.PremiumContainerFragmentBuilderProvider;
import mobi.garlavel.premium.shared.PremiumContainerTagProvider;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.wallet.shared.interop.WalletContainerFragmentBuilderProvider;
import mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider;

/**
 * The activity scope is recorded only as metadata; no instance is cached here, so each get()
 * builds a new NonMenuFragmentCreator.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class NonMenuFragmentCreator_Factory implements Factory<NonMenuFragmentCreator> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<GalleryFactory> galleryFactoryProvider;

  /**
   * get() on this provider returns a WalletContainerTagProvider object, which is passed on as a
   * dependency, not a tag value. The premium counterpart works the same way.
   */
  private final Provider<WalletContainerTagProvider> walletContainerTagProvider;

  private final Provider<PremiumContainerTagProvider> premiumContainerTagProvider;

  private final Provider<WalletContainerFragmentBuilderProvider> walletContainerFragmentBuilderProvider;

  private final Provider<PremiumContainerFragmentBuilderProvider> premiumContainerFragmentBuilderProvider;

  public NonMenuFragmentCreator_Factory(Provider<Context> contextProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<GalleryFactory> galleryFactoryProvider,
      Provider<WalletContainerTagProvider> walletContainerTagProvider,
      Provider<PremiumContainerTagProvider> premiumContainerTagProvider,
      Provider<WalletContainerFragmentBuilderProvider> walletContainerFragmentBuilderProvider,
      Provider<PremiumContainerFragmentBuilderProvider> premiumContainerFragmentBuilderProvider) {
    this.contextProvider = contextProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.galleryFactoryProvider = galleryFactoryProvider;
    this.walletContainerTagProvider = walletContainerTagProvider;
    this.premiumContainerTagProvider = premiumContainerTagProvider;
    this.walletContainerFragmentBuilderProvider = walletContainerFragmentBuilderProvider;
    this.premiumContainerFragmentBuilderProvider = premiumContainerFragmentBuilderProvider;
  }

  @Override
  public NonMenuFragmentCreator get() {
    // Arguments match the constructor's order, with the Lazy third. Providers are called left to
    // right, and the gallery provider is not called until the creator's first Lazy.get().
    return newInstance(contextProvider.get(), authSessionManagerProvider.get(), DoubleCheck.lazy(galleryFactoryProvider), walletContainerTagProvider.get(), premiumContainerTagProvider.get(), walletContainerFragmentBuilderProvider.get(), premiumContainerFragmentBuilderProvider.get());
  }

  /**
   * Only stores the providers; resolution happens later, in get().
   */
  public static NonMenuFragmentCreator_Factory create(Provider<Context> contextProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<GalleryFactory> galleryFactoryProvider,
      Provider<WalletContainerTagProvider> walletContainerTagProvider,
      Provider<PremiumContainerTagProvider> premiumContainerTagProvider,
      Provider<WalletContainerFragmentBuilderProvider> walletContainerFragmentBuilderProvider,
      Provider<PremiumContainerFragmentBuilderProvider> premiumContainerFragmentBuilderProvider) {
    return new NonMenuFragmentCreator_Factory(contextProvider, authSessionManagerProvider, galleryFactoryProvider, walletContainerTagProvider, premiumContainerTagProvider, walletContainerFragmentBuilderProvider, premiumContainerFragmentBuilderProvider);
  }

  /**
   * The caller passes the Lazy directly, so whether gallery creation is deferred depends on the
   * object supplied.
   */
  public static NonMenuFragmentCreator newInstance(Context context,
      AuthSessionManager authSessionManager, Lazy<GalleryFactory> galleryFactory,
      WalletContainerTagProvider walletContainerTagProvider,
      PremiumContainerTagProvider premiumContainerTagProvider,
      WalletContainerFragmentBuilderProvider walletContainerFragmentBuilderProvider,
      PremiumContainerFragmentBuilderProvider premiumContainerFragmentBuilderProvider) {
    return new NonMenuFragmentCreator(context, authSessionManager, galleryFactory, walletContainerTagProvider, premiumContainerTagProvider, walletContainerFragmentBuilderProvider, premiumContainerFragmentBuilderProvider);
  }
}
