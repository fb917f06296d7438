/*
 * Supplies AdIdsProvider objects to Dagger. The factory holds four providers: the context, the
 * debug manager, the bidding experiment helper and the debug panel criterion. It resolves them
 * only inside get(), so building the factory triggers no dependency creation. get() passes the
 * resolved values to newInstance, which calls AdIdsProvider's constructor with the parameters in
 * the same order.
 */
package mobi.garlavel.ads.ids;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ads.BiddingExperimentHelper;
import mobi.garlavel.debugpanel.DebugPanelCriterion;
import mobi.garlavel.debugpanel.ads.DebugMopubManager;

@DaggerGenerated
public final class AdIdsProvider_Factory implements Factory<AdIdsProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<DebugMopubManager> debugMopubManagerProvider;

  private final Provider<BiddingExperimentHelper> biddingExperimentHelperProvider;

  private final Provider<DebugPanelCriterion> debugPanelCriterionProvider;

  /**
   * Providers are stored as given and not invoked here. Any failure in resolving a dependency
   * therefore appears only when get() runs.
   */
  public AdIdsProvider_Factory(Provider<Context> contextProvider,
      Provider<DebugMopubManager> debugMopubManagerProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<DebugPanelCriterion> debugPanelCriterionProvider) {
    this.contextProvider = contextProvider;
    this.debugMopubManagerProvider = debugMopubManagerProvider;
    this.biddingExperimentHelperProvider = biddingExperimentHelperProvider;
    this.debugPanelCriterionProvider = debugPanelCriterionProvider;
  }

  @Override
  public AdIdsProvider get() {
    // Each of the four providers is called once per invocation, in declaration order, and a new
    // AdIdsProvider results every time. If one provider throws, the later ones are not called.
    return newInstance(contextProvider.get(), debugMopubManagerProvider.get(), biddingExperimentHelperProvider.get(), debugPanelCriterionProvider.get());
  }

  public static AdIdsProvider_Factory create(Provider<Context> contextProvider,
      Provider<DebugMopubManager> debugMopubManagerProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<DebugPanelCriterion> debugPanelCriterionProvider) {
    return new AdIdsProvider_Factory(contextProvider, debugMopubManagerProvider, biddingExperimentHelperProvider, debugPanelCriterionProvider);
  }

  public static AdIdsProvider newInstance(Context context, DebugMopubManager debugMopubManager,
      BiddingExperimentHelper biddingExperimentHelper, DebugPanelCriterion debugPanelCriterion) {
    return new AdIdsProvider(context, debugMopubManager, biddingExperimentHelper, debugPanelCriterion);
  }
}
