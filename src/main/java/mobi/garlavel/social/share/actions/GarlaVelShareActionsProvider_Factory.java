/*
 * Nine Provider fields, filled by the constructor or by create(), are resolved together in get()
 * and passed through newInstance() to the GarlaVelShareActionsProvider constructor. Seven of the
 * nine are criterion types; the other two are the auth session manager and
 * GarlaVelAppFeaturesHelper. The comment, profile and social share-action factories of this
 * package also request the SharingPopupCriterion type used here.
 */
package mobi.garlavel.social.share.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.inapp.InAppCriterion;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.actions.ab.BlockingUserCriterion;
import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion;
import mobi.garlavel.social.share.studio.AddMemeFromSharingCriterion;
import mobi.garlavel.social.share.video.model.SaveContentCriterion;

/**
 * Factory for GarlaVelShareActionsProvider, which depends on the auth session and a set of feature
 * criteria. get() never caches, so each call yields a new provider with freshly requested
 * dependencies, and FragmentScope reuse is left to the component.
 */
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GarlaVelShareActionsProvider_Factory implements Factory<GarlaVelShareActionsProvider> {
  // Resolved first in get(), so the auth session manager is obtained before any criterion.
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<SaveContentCriterion> saveContentCriterionProvider;

  // Third argument, and the only dependency this factory shares by type with the single-argument
  // comment and profile factories.
  private final Provider<SharingPopupCriterion> sharingPopupCriterionProvider;

  private final Provider<InAppCriterion> inAppCriterionProvider;

  private final Provider<NewChatCriterion> newChatCriterionProvider;

  private final Provider<ChatEnabledCriterion> chatEnabledCriterionProvider;

  // Stored as addMemeCriterionProvider but passed as the AddMemeFromSharingCriterion argument, the
  // seventh constructor parameter.
  private final Provider<AddMemeFromSharingCriterion> addMemeCriterionProvider;

  // The only non-criterion dependency besides the auth session manager; it is eighth in every
  // argument list.
  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  // Resolved last in get(); it is the ninth constructor argument and comes after the features
  // helper.
  private final Provider<BlockingUserCriterion> blockingUserCriterionProvider;

  // Assigns the nine providers only; no dependency is created while the factory is built.
  public GarlaVelShareActionsProvider_Factory(Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<SaveContentCriterion> saveContentCriterionProvider,
      Provider<SharingPopupCriterion> sharingPopupCriterionProvider,
      Provider<InAppCriterion> inAppCriterionProvider,
      Provider<NewChatCriterion> newChatCriterionProvider,
      Provider<ChatEnabledCriterion> chatEnabledCriterionProvider,
      Provider<AddMemeFromSharingCriterion> addMemeCriterionProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<BlockingUserCriterion> blockingUserCriterionProvider) {
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.saveContentCriterionProvider = saveContentCriterionProvider;
    this.sharingPopupCriterionProvider = sharingPopupCriterionProvider;
    this.inAppCriterionProvider = inAppCriterionProvider;
    this.newChatCriterionProvider = newChatCriterionProvider;
    this.chatEnabledCriterionProvider = chatEnabledCriterionProvider;
    this.addMemeCriterionProvider = addMemeCriterionProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
    this.blockingUserCriterionProvider = blockingUserCriterionProvider;
  }

  @Override
  public GarlaVelShareActionsProvider get() {
    // Left-to-right evaluation requests the auth session manager first and the blocking-user
    // criterion last. A throw from any provider skips the remaining ones and returns nothing.
    // Calling get() twice makes eighteen provider requests and yields two separate providers.
    return newInstance(authSessionManagerProvider.get(), saveContentCriterionProvider.get(), sharingPopupCriterionProvider.get(), inAppCriterionProvider.get(), newChatCriterionProvider.get(), chatEnabledCriterionProvider.get(), addMemeCriterionProvider.get(), appFeaturesHelperProvider.get(), blockingUserCriterionProvider.get());
  }

  // Static twin of the constructor, with the same nine providers in the same order.
  public static GarlaVelShareActionsProvider_Factory create(
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<SaveContentCriterion> saveContentCriterionProvider,
      Provider<SharingPopupCriterion> sharingPopupCriterionProvider,
      Provider<InAppCriterion> inAppCriterionProvider,
      Provider<NewChatCriterion> newChatCriterionProvider,
      Provider<ChatEnabledCriterion> chatEnabledCriterionProvider,
      Provider<AddMemeFromSharingCriterion> addMemeCriterionProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<BlockingUserCriterion> blockingUserCriterionProvider) {
    return new GarlaVelShareActionsProvider_Factory(authSessionManagerProvider, saveContentCriterionProvider, sharingPopupCriterionProvider, inAppCriterionProvider, newChatCriterionProvider, chatEnabledCriterionProvider, addMemeCriterionProvider, appFeaturesHelperProvider, blockingUserCriterionProvider);
  }

  // Parameter order mirrors the GarlaVelShareActionsProvider constructor. The nine types are all
  // distinct, so reordering them is caught at compile time.
  public static GarlaVelShareActionsProvider newInstance(AuthSessionManager authSessionManager,
      SaveContentCriterion saveContentCriterion,
      SharingPopupCriterion sharingPopupCriterion, InAppCriterion inAppCriterion,
      NewChatCriterion newChatCriterion, ChatEnabledCriterion chatEnabledCriterion,
      AddMemeFromSharingCriterion addMemeFromSharingCriterion,
      GarlaVelAppFeaturesHelper appFeaturesHelper, BlockingUserCriterion blockingUserCriterion) {
    // Takes objects that are already resolved, so a caller holding real instances can build a
    // provider with no Provider wrappers at all.
    return new GarlaVelShareActionsProvider(authSessionManager, saveContentCriterion, sharingPopupCriterion, inAppCriterion, newChatCriterion, chatEnabledCriterion, addMemeFromSharingCriterion, appFeaturesHelper, blockingUserCriterion);
  }
}
