/*
 * Fills the injectable fields of a GdprContainerFragment from six providers: the fragment factory,
 * the navigator holder, the router, the coordinator, analytics, and a function from
 * AppCompatActivity to GdprFragmentMethodsProvider. injectMembers pulls one value from each
 * provider and hands it to the matching static setter. The container component calls those static
 * setters directly with its own values and bypasses the providers. The setters assign the fragment
 * fields directly, so those fields have to stay accessible from this package, and any field read
 * before injection is still null.
 */
package mobi.garlavel.gdpr.ui.container;

import androidx.appcompat.app.AppCompatActivity;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import mobi.garlavel.core.navigation.DefaultFragmentFactory;
import mobi.garlavel.gdpr.analytics.GdprAnalytics;
import mobi.garlavel.gdpr.shared.GdprFragmentMethodsProvider;
import mobi.garlavel.gdpr.ui.GdprCoordinator;
import mobi.garlavel.navigation.dialog.GarlaVelRouter;

@QualifierMetadata
@DaggerGenerated
public final class GdprContainerFragment_MembersInjector implements MembersInjector<GdprContainerFragment> {
  private final Provider<DefaultFragmentFactory> fragmentFactoryProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<GarlaVelRouter> routerProvider;

  private final Provider<GdprCoordinator> coordinatorProvider;

  private final Provider<GdprAnalytics> gdprAnalyticsProvider;

  /**
   * Supplies a Kotlin function rather than a GdprFragmentMethodsProvider, so the fragment field
   * receives the function itself and not its result.
   */
  private final Provider<Function1<AppCompatActivity, GdprFragmentMethodsProvider>> fragmentMethodsProviderProvider;

  public GdprContainerFragment_MembersInjector(
      Provider<DefaultFragmentFactory> fragmentFactoryProvider,
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<GarlaVelRouter> routerProvider,
      Provider<GdprCoordinator> coordinatorProvider,
      Provider<GdprAnalytics> gdprAnalyticsProvider,
      Provider<Function1<AppCompatActivity, GdprFragmentMethodsProvider>> fragmentMethodsProviderProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.routerProvider = routerProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.gdprAnalyticsProvider = gdprAnalyticsProvider;
    this.fragmentMethodsProviderProvider = fragmentMethodsProviderProvider;
  }

  /**
   * create only stores the providers and fetches nothing until injectMembers runs.
   */
  public static MembersInjector<GdprContainerFragment> create(
      Provider<DefaultFragmentFactory> fragmentFactoryProvider,
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<GarlaVelRouter> routerProvider,
      Provider<GdprCoordinator> coordinatorProvider,
      Provider<GdprAnalytics> gdprAnalyticsProvider,
      Provider<Function1<AppCompatActivity, GdprFragmentMethodsProvider>> fragmentMethodsProviderProvider) {
    return new GdprContainerFragment_MembersInjector(fragmentFactoryProvider, navigatorHolderProvider, routerProvider, coordinatorProvider, gdprAnalyticsProvider, fragmentMethodsProviderProvider);
  }

  @Override
  public void injectMembers(GdprContainerFragment instance) {
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectRouter(instance, routerProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectGdprAnalytics(instance, gdprAnalyticsProvider.get());
    injectMGdprFragmentMethodsProvider(instance, fragmentMethodsProviderProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.gdpr.ui.container.GdprContainerFragment.fragmentFactory")
  public static void injectFragmentFactory(GdprContainerFragment instance,
      DefaultFragmentFactory fragmentFactory) {
    // Plain assignment with no null check, so a null argument leaves the field null.
    instance.fragmentFactory = fragmentFactory;
  }

  @InjectedFieldSignature("mobi.garlavel.gdpr.ui.container.GdprContainerFragment.navigatorHolder")
  public static void injectNavigatorHolder(GdprContainerFragment instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  @InjectedFieldSignature("mobi.garlavel.gdpr.ui.container.GdprContainerFragment.router")
  public static void injectRouter(GdprContainerFragment instance, GarlaVelRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("mobi.garlavel.gdpr.ui.container.GdprContainerFragment.coordinator")
  public static void injectCoordinator(GdprContainerFragment instance,
      GdprCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  @InjectedFieldSignature("mobi.garlavel.gdpr.ui.container.GdprContainerFragment.gdprAnalytics")
  public static void injectGdprAnalytics(GdprContainerFragment instance,
      GdprAnalytics gdprAnalytics) {
    instance.gdprAnalytics = gdprAnalytics;
  }

  @InjectedFieldSignature("mobi.garlavel.gdpr.ui.container.GdprContainerFragment.mGdprFragmentMethodsProvider")
  public static void injectMGdprFragmentMethodsProvider(GdprContainerFragment instance,
      Function1<AppCompatActivity, GdprFragmentMethodsProvider> mGdprFragmentMethodsProvider) {
    // Stores the function without invoking it, so no activity is needed at injection time.
    instance.mGdprFragmentMethodsProvider = mGdprFragmentMethodsProvider;
  }
}
