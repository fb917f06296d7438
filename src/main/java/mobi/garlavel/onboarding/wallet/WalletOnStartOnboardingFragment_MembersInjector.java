/*
 * Injects six fields of an existing WalletOnStartOnboardingFragment: onboarding screen
 * interactions, Prefs, an InnerEventsTracker, a RootNavigationController, a
 * WalletContainerTagProvider and a CoroutinesDispatchersProvider. The injector holds one provider
 * per field. injectMembers resolves each provider and writes the result through a matching static
 * helper, always in the same fixed order, so side effects in provider get() calls happen in that
 * order. A failure in one provider leaves the later fields unset. Each helper can also be called
 * alone to set a single field.
 */
package mobi.garlavel.onboarding.wallet;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions;
import mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider;

@QualifierMetadata
@DaggerGenerated
public final class WalletOnStartOnboardingFragment_MembersInjector implements MembersInjector<WalletOnStartOnboardingFragment> {
  /**
   * None of the six providers is queried until injectMembers runs, and each run queries all of
   * them again.
   */
  private final Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  /**
   * Stored as walletTagProvider, but its value goes to the fragment field
   * walletContainerTagProvider.
   */
  private final Provider<WalletContainerTagProvider> walletTagProvider;

  /**
   * Supplies a CoroutinesDispatchersProvider, which injectMembers writes into the fragment field
   * named coroutineScopeProvider.
   */
  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  public WalletOnStartOnboardingFragment_MembersInjector(
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider,
      Provider<Prefs> prefsProvider, Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<WalletContainerTagProvider> walletTagProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider) {
    this.onboardingScreenInteractionsProvider = onboardingScreenInteractionsProvider;
    this.prefsProvider = prefsProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.walletTagProvider = walletTagProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  public static MembersInjector<WalletOnStartOnboardingFragment> create(
      javax.inject.Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider,
      javax.inject.Provider<Prefs> prefsProvider,
      javax.inject.Provider<InnerEventsTracker> innerEventsTrackerProvider,
      javax.inject.Provider<RootNavigationController> rootNavigationControllerProvider,
      javax.inject.Provider<WalletContainerTagProvider> walletTagProvider,
      javax.inject.Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider) {
    return new WalletOnStartOnboardingFragment_MembersInjector(onboardingScreenInteractionsProvider, prefsProvider, innerEventsTrackerProvider, rootNavigationControllerProvider, walletTagProvider, coroutinesDispatchersProvider);
  }

  /**
   * The fragment's fields are overwritten on every call, so injecting the same fragment twice
   * replaces all six references with whatever the providers return then.
   */
  @Override
  public void injectMembers(WalletOnStartOnboardingFragment walletOnStartOnboardingFragment) {
    // If any provider throws, injection stops at that line, and this field and every later one
    // keep their previous values.
    injectOnboardingScreenInteractions(walletOnStartOnboardingFragment, onboardingScreenInteractionsProvider.get());
    injectPrefs(walletOnStartOnboardingFragment, prefsProvider.get());
    injectInnerEventsTracker(walletOnStartOnboardingFragment, innerEventsTrackerProvider.get());
    injectRootNavigationController(walletOnStartOnboardingFragment, rootNavigationControllerProvider.get());
    injectWalletContainerTagProvider(walletOnStartOnboardingFragment, walletTagProvider.get());
    // The helper is named after the target field coroutineScopeProvider, not after the injected
    // type.
    injectCoroutineScopeProvider(walletOnStartOnboardingFragment, coroutinesDispatchersProvider.get());
  }

  /**
   * Helpers are listed alphabetically by field name, not in the order injectMembers calls them.
   * The annotation string ties each helper to the field it writes, so renaming a fragment field
   * means changing both the string and the assignment.
   */
  @InjectedFieldSignature("mobi.garlavel.onboarding.wallet.WalletOnStartOnboardingFragment.coroutineScopeProvider")
  public static void injectCoroutineScopeProvider(WalletOnStartOnboardingFragment instance,
      CoroutinesDispatchersProvider coroutineScopeProvider) {
    instance.coroutineScopeProvider = coroutineScopeProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.onboarding.wallet.WalletOnStartOnboardingFragment.innerEventsTracker")
  public static void injectInnerEventsTracker(WalletOnStartOnboardingFragment instance,
      InnerEventsTracker innerEventsTracker) {
    instance.innerEventsTracker = innerEventsTracker;
  }

  @InjectedFieldSignature("mobi.garlavel.onboarding.wallet.WalletOnStartOnboardingFragment.onboardingScreenInteractions")
  public static void injectOnboardingScreenInteractions(WalletOnStartOnboardingFragment instance,
      OnboardingScreenInteractions onboardingScreenInteractions) {
    instance.onboardingScreenInteractions = onboardingScreenInteractions;
  }

  /**
   * Writes the field directly, so prefs must not be private and must be visible from this package;
   * the same holds for every field set here.
   */
  @InjectedFieldSignature("mobi.garlavel.onboarding.wallet.WalletOnStartOnboardingFragment.prefs")
  public static void injectPrefs(WalletOnStartOnboardingFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("mobi.garlavel.onboarding.wallet.WalletOnStartOnboardingFragment.rootNavigationController")
  public static void injectRootNavigationController(WalletOnStartOnboardingFragment instance,
      RootNavigationController rootNavigationController) {
    instance.rootNavigationController = rootNavigationController;
  }

  @InjectedFieldSignature("mobi.garlavel.onboarding.wallet.WalletOnStartOnboardingFragment.walletContainerTagProvider")
  public static void injectWalletContainerTagProvider(WalletOnStartOnboardingFragment instance,
      WalletContainerTagProvider walletContainerTagProvider) {
    instance.walletContainerTagProvider = walletContainerTagProvider;
  }
}
