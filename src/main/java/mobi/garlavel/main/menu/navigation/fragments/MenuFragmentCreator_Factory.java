/*
 * Dagger factory that assembles a MenuFragmentCreator from ten providers. get() resolves nine of
 * them at once and wraps the gallery factory provider with DoubleCheck.lazy. As a result, the
 * gallery factory is obtained only when the creator first calls Lazy.get(), and the same instance
 * is reused on later calls. create just stores the providers. newInstance takes ready values and
 * calls the constructor.
 */
package mobi.garlavel.main.menu.navigation.fragments;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.explore2.criterion.ExploreTwoCriterion;
import mobi.garlavel.gallery.GalleryFactory;
import mobi.garlavel.gallery.ab.AnonCollectiveCriterion;
import mobi.garlavel.main.menu.NotificationCounterManagerDelegate;
import mobi.garlavel.map.GeoCriterion;
import mobi.garlavel.messenger2.NewMessengerNavigator;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * The activity scope is recorded only as metadata; this factory keeps no instance, so every get()
 * call builds a new creator and asks each provider again.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MenuFragmentCreator_Factory implements Factory<MenuFragmentCreator> {
  private final Provider<NotificationCounterManagerDelegate> notificationCounterManagerProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<NonMenuFragmentCreator> nonMenuFragmentCreatorProvider;

  /**
   * Kept as a plain Provider and turned into a new Lazy on each get() call, so every creator built
   * here holds its own Lazy wrapper.
   */
  private final Provider<GalleryFactory> galleryFactoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * This provider supplies the creator's Activity, used for the map screen. The plain Context
   * comes separately from contextProvider.
   */
  private final Provider<AppCompatActivity> appCompatActivityProvider;

  private final Provider<GeoCriterion> geoCriterionProvider;

  private final Provider<NewMessengerNavigator> newMessengerNavigatorProvider;

  private final Provider<AnonCollectiveCriterion> anonCollectiveCriterionProvider;

  private final Provider<ExploreTwoCriterion> exploreTwoCriterionProvider;

  public MenuFragmentCreator_Factory(
      Provider<NotificationCounterManagerDelegate> notificationCounterManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<NonMenuFragmentCreator> nonMenuFragmentCreatorProvider,
      Provider<GalleryFactory> galleryFactoryProvider, Provider<Context> contextProvider,
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<GeoCriterion> geoCriterionProvider,
      Provider<NewMessengerNavigator> newMessengerNavigatorProvider,
      Provider<AnonCollectiveCriterion> anonCollectiveCriterionProvider,
      Provider<ExploreTwoCriterion> exploreTwoCriterionProvider) {
    this.notificationCounterManagerProvider = notificationCounterManagerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.nonMenuFragmentCreatorProvider = nonMenuFragmentCreatorProvider;
    this.galleryFactoryProvider = galleryFactoryProvider;
    this.contextProvider = contextProvider;
    this.appCompatActivityProvider = appCompatActivityProvider;
    this.geoCriterionProvider = geoCriterionProvider;
    this.newMessengerNavigatorProvider = newMessengerNavigatorProvider;
    this.anonCollectiveCriterionProvider = anonCollectiveCriterionProvider;
    this.exploreTwoCriterionProvider = exploreTwoCriterionProvider;
  }

  @Override
  public MenuFragmentCreator get() {
    // Providers are asked in argument order, left to right, which must match the constructor's
    // parameters. DoubleCheck.lazy does not call the gallery provider here; it calls it once on
    // the first Lazy.get() and caches the result.
    return newInstance(notificationCounterManagerProvider.get(), authSessionManagerProvider.get(), nonMenuFragmentCreatorProvider.get(), DoubleCheck.lazy(galleryFactoryProvider), contextProvider.get(), appCompatActivityProvider.get(), geoCriterionProvider.get(), newMessengerNavigatorProvider.get(), anonCollectiveCriterionProvider.get(), exploreTwoCriterionProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static MenuFragmentCreator_Factory create(
      Provider<NotificationCounterManagerDelegate> notificationCounterManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<NonMenuFragmentCreator> nonMenuFragmentCreatorProvider,
      Provider<GalleryFactory> galleryFactoryProvider, Provider<Context> contextProvider,
      Provider<AppCompatActivity> appCompatActivityProvider,
      Provider<GeoCriterion> geoCriterionProvider,
      Provider<NewMessengerNavigator> newMessengerNavigatorProvider,
      Provider<AnonCollectiveCriterion> anonCollectiveCriterionProvider,
      Provider<ExploreTwoCriterion> exploreTwoCriterionProvider) {
    return new MenuFragmentCreator_Factory(notificationCounterManagerProvider, authSessionManagerProvider, nonMenuFragmentCreatorProvider, galleryFactoryProvider, contextProvider, appCompatActivityProvider, geoCriterionProvider, newMessengerNavigatorProvider, anonCollectiveCriterionProvider, exploreTwoCriterionProvider);
  }

  /**
   * Bypasses the providers. The caller supplies the Lazy directly, so whether gallery creation is
   * deferred depends on the object passed in.
   */
  public static MenuFragmentCreator newInstance(
      NotificationCounterManagerDelegate notificationCounterManager,
      AuthSessionManager authSessionManager, NonMenuFragmentCreator nonMenuFragmentCreator,
      Lazy<GalleryFactory> galleryFactory, Context context, AppCompatActivity activity,
      GeoCriterion geoCriterion, NewMessengerNavigator messengerNavigator,
      AnonCollectiveCriterion anonCollectiveCriterion, ExploreTwoCriterion exploreTwoCriterion) {
    return new MenuFragmentCreator(notificationCounterManager, authSessionManager, nonMenuFragmentCreator, galleryFactory, context, activity, geoCriterion, messengerNavigator, anonCollectiveCriterion, exploreTwoCriterion);
  }
}
