/*
 * Builds the Dagger object graph that injects ExploreTwoUsersCompilationFragment, from an
 * ExploreTwoUsersCompilationDependencies instance and the host AppCompatActivity.
 * factory().create(...) checks both arguments for null and builds one component. The component's
 * initialize wires a provider chain once, and that chain covers share actions and the share popup,
 * user navigation, the toolbar, view state and content filtering. Values that come from outside
 * are read lazily through small provider classes that call the matching dependencies getter on
 * every get(). inject then pulls from those providers and writes each fragment field through the
 * static setters of the fragment's and its supertypes' members-injector classes. Providers wrapped
 * in DoubleCheck or SingleCheck hold one instance per component, so fragments injected by the same
 * component share those objects.
 */
package mobi.garlavel.explore2.ui.element.user.compilation.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl_Factory;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.explore2.ui.element.user.compilation.ExploreTwoUsersCompilationFragment;
import mobi.garlavel.explore2.ui.element.user.compilation.ExploreTwoUsersCompilationFragment_MembersInjector;
import mobi.garlavel.explore2.ui.element.user.compilation.repository.ExploreTwoUsersRepository;
import mobi.garlavel.explore2.ui.element.user.navigator.UserNavigator;
import mobi.garlavel.explore2.ui.element.user.navigator.UserNavigator_Factory;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.gallery.content.GarlaVelContentFilter_Factory;
import mobi.garlavel.gallery.explore.ExploreItemGridFragment_MembersInjector;
import mobi.garlavel.gallery.unreadprogress.filter.FakeUnreadContentFilter_Factory;
import mobi.garlavel.gallery.unreadprogress.filter.IUnreadContentFilter;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.inapp.InAppCriterion;
import mobi.garlavel.inapp.InAppCriterion_Factory;
import mobi.garlavel.inapp.InAppManager;
import mobi.garlavel.inapp.promote.account.model.PromoteAccountCriterion;
import mobi.garlavel.inapp.promote.account.model.PromoteAccountCriterion_Factory;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarController_Factory;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.NewChatCriterion_Factory;
import mobi.garlavel.messenger2.criterion.ChatEnabledCriterion;
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion;
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion_Factory;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.actions.CommentShareActionsProvider;
import mobi.garlavel.social.share.actions.CommentShareActionsProvider_Factory;
import mobi.garlavel.social.share.actions.ContentActionsManager;
import mobi.garlavel.social.share.actions.ContentActionsManager_Factory;
import mobi.garlavel.social.share.actions.ContentActionsMerger;
import mobi.garlavel.social.share.actions.ContentActionsMerger_Factory;
import mobi.garlavel.social.share.actions.GarlaVelShareActionsProvider;
import mobi.garlavel.social.share.actions.GarlaVelShareActionsProvider_Factory;
import mobi.garlavel.social.share.actions.ProfileShareActionsProvider;
import mobi.garlavel.social.share.actions.ProfileShareActionsProvider_Factory;
import mobi.garlavel.social.share.actions.SocialShareActionFilter;
import mobi.garlavel.social.share.actions.SocialShareActionFilter_Factory;
import mobi.garlavel.social.share.actions.SocialShareActionsProvider;
import mobi.garlavel.social.share.actions.SocialShareActionsProvider_Factory;
import mobi.garlavel.social.share.actions.ab.BlockingUserCriterion;
import mobi.garlavel.social.share.actions.ab.BlockingUserCriterion_Factory;
import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion;
import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion_Factory;
import mobi.garlavel.social.share.actions.snapchat.SnapchatSharingCriterion;
import mobi.garlavel.social.share.actions.snapchat.SnapchatSharingCriterion_Factory;
import mobi.garlavel.social.share.actions.utils.SocialActionsImageDecorator;
import mobi.garlavel.social.share.actions.utils.SocialActionsImageDecorator_Factory;
import mobi.garlavel.social.share.link.LinkShareActionsProvider;
import mobi.garlavel.social.share.link.LinkShareActionsProvider_Factory;
import mobi.garlavel.social.share.studio.AddMemeFromSharingCriterion;
import mobi.garlavel.social.share.studio.AddMemeFromSharingCriterion_Factory;
import mobi.garlavel.social.share.video.model.SaveContentCriterion;
import mobi.garlavel.social.share.video.model.SaveContentCriterion_Factory;
import mobi.garlavel.social.share.view.BottomSheetViewBinder;
import mobi.garlavel.social.share.view.BottomSheetViewBinder_Factory;
import mobi.garlavel.social.share.view.noncontent.DefaultNonContentSharePopupViewController;
import mobi.garlavel.social.share.view.noncontent.DefaultNonContentSharePopupViewController_Factory;
import mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController;
import mobi.garlavel.util.SnackHelper;

/**
 * Only reachable through factory(); the raw Provider casts in initialize are why unchecked and
 * rawtypes warnings are suppressed.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@DaggerGenerated
public final class DaggerExploreTwoUsersCompilationComponent {
  // Private so the class serves only as a holder for factory() and its nested types.
  private DaggerExploreTwoUsersCompilationComponent() {
  }

  // Returns a new stateless Factory on each call; all state lives in the component it creates.
  public static ExploreTwoUsersCompilationComponent.Factory factory() {
    return new Factory();
  }

  // Takes the two bound inputs, the dependencies object and the activity, and produces a fresh
  // component per call, so scoped objects are never shared between two create calls.
  private static final class Factory implements ExploreTwoUsersCompilationComponent.Factory {
    @Override
    public ExploreTwoUsersCompilationComponent create(
        ExploreTwoUsersCompilationDependencies dependencies, AppCompatActivity activity) {
      // Fails fast with a NullPointerException here rather than later inside a provider's get(),
      // where the cause would be harder to trace.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(activity);
      // Building the component runs initialize immediately, so every provider field is assigned
      // before create returns and before inject can be called.
      return new ExploreTwoUsersCompilationComponentImpl(dependencies, activity);
    }
  }

  // Lives for as long as the caller keeps it; DoubleCheck-wrapped providers cache their object for
  // that lifetime, so every fragment injected through one component shares those instances.
  private static final class ExploreTwoUsersCompilationComponentImpl implements ExploreTwoUsersCompilationComponent {
    /**
     * Kept for inject, which reads several values straight from the dependencies getters at
     * injection time instead of through provider fields.
     */
    private final ExploreTwoUsersCompilationDependencies dependencies;

    private final ExploreTwoUsersCompilationComponentImpl component = this;

    /**
     * Provider fields are assigned only in initialize; each may be a plain factory that builds a
     * new object per get(), a DoubleCheck or SingleCheck wrapper that caches one, or an adapter
     * over a dependencies getter.
     */
    private Provider<InnerAnalytic> innerAnalyticProvider;

    private Provider<ShareController> shareControllerProvider;

    private Provider<SnackHelper> snackHelperProvider;

    private Provider<ContentActionsMerger> contentActionsMergerProvider;

    private Provider<Context> contextProvider;

    private Provider<SocialActionsImageDecorator> socialActionsImageDecoratorProvider;

    private Provider<GarlaVelAppExperimentsHelper> garlaVelAppExperimentsHelperProvider;

    private Provider<GarlaVelAppFeaturesHelper> garlaVelAppFeaturesHelperProvider;

    private Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider;

    private Provider<SharingPopupCriterion> sharingPopupCriterionProvider;

    private Provider<SnapchatSharingCriterion> snapchatSharingCriterionProvider;

    private Provider<SocialShareActionFilter> socialShareActionFilterProvider;

    private Provider<SocialShareActionsProvider> socialShareActionsProvider;

    private Provider<ProfileShareActionsProvider> profileShareActionsProvider;

    private Provider<AuthSessionManager> authSessionManagerProvider;

    private Provider<SaveContentCriterion> saveContentCriterionProvider;

    private Provider<InAppManager> inAppManagerProvider;

    private Provider<PromoteAccountCriterion> promoteAccountCriterionProvider;

    private Provider<InAppCriterion> inAppCriterionProvider;

    private Provider<NewChatCriterion> newChatCriterionProvider;

    private Provider<ChatEnabledCriterion> chatEnabledCriterionProvider;

    private Provider<AddMemeFromSharingCriterion> addMemeFromSharingCriterionProvider;

    private Provider<BlockingUserCriterion> blockingUserCriterionProvider;

    private Provider<GarlaVelShareActionsProvider> garlaVelShareActionsProvider;

    private Provider<CommentShareActionsProvider> commentShareActionsProvider;

    private Provider<LinkShareActionsProvider> linkShareActionsProvider;

    private Provider<ContentActionsManager> contentActionsManagerProvider;

    private Provider<BottomSheetViewBinder> bottomSheetViewBinderProvider;

    private Provider<DefaultNonContentSharePopupViewController> defaultNonContentSharePopupViewControllerProvider;

    private Provider<NonContentSharePopupViewController> nonContentSharePopupViewControllerProvider;

    /**
     * Wraps the activity passed to create so activity-bound factories such as the toolbar
     * controller and navigator can receive it through a Provider.
     */
    private Provider<AppCompatActivity> activityProvider;

    private Provider<NavigationControllerProxy> navigationControllerProxyProvider;

    private Provider<UserNavigator> userNavigatorProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

    private Provider<IUnreadContentFilter> iUnreadContentFilterProvider;

    private Provider<GarlaVelContentFilter> garlaVelContentFilterProvider;

    /**
     * Stores dependencies before calling initialize, though initialize itself uses only its
     * parameters.
     */
    private ExploreTwoUsersCompilationComponentImpl(
        ExploreTwoUsersCompilationDependencies dependenciesParam, AppCompatActivity activityParam) {
      this.dependencies = dependenciesParam;
      initialize(dependenciesParam, activityParam);
    }

    /**
     * Builds a new ExploreTwoUsersRepository on every call, with no caching, around the DAO from
     * dependencies; a null DAO triggers a NullPointerException from checkNotNullFromComponent.
     */
    private ExploreTwoUsersRepository exploreTwoUsersRepository() {
      return new ExploreTwoUsersRepository(Preconditions.checkNotNullFromComponent(dependencies.getExploreTwoUsersCacheDao()));
    }

    private void initialize(final ExploreTwoUsersCompilationDependencies dependenciesParam,
        final AppCompatActivity activityParam) {
      // Adapters over dependencies getters do not call the getter here; the value is read on each
      // get(), so a dependencies object that is not ready yet only fails when something first asks
      // for it.
      this.innerAnalyticProvider = new InnerAnalyticProvider(dependenciesParam);
      this.shareControllerProvider = new ShareControllerProvider(dependenciesParam);
      this.snackHelperProvider = new SnackHelperProvider(dependenciesParam);
      // DoubleCheck makes the merger a per-component single instance built lazily on first get()
      // with thread-safe double-checked locking.
      this.contentActionsMergerProvider = DoubleCheck.provider(ContentActionsMerger_Factory.create());
      this.contextProvider = new ContextProvider(dependenciesParam);
      // Unscoped, so every get() builds a new decorator; in practice it is read only by
      // socialShareActionsProvider's factory, which DoubleCheck runs once, so one decorator exists
      // per component through that path.
      this.socialActionsImageDecoratorProvider = SocialActionsImageDecorator_Factory.create(contextProvider);
      this.garlaVelAppExperimentsHelperProvider = new ExperimentsHelperProvider(dependenciesParam);
      this.garlaVelAppFeaturesHelperProvider = new FeaturesHelperProvider(dependenciesParam);
      // Unscoped and consumed by two cached providers, sharingPopupCriterionProvider and
      // blockingUserCriterionProvider, each of which runs this factory once, giving up to two
      // separate StoreSafeModeCriterion objects per component.
      this.storeSafeModeCriterionProvider = StoreSafeModeCriterion_Factory.create(garlaVelAppFeaturesHelperProvider);
      // Cached because several share-action providers below take it; all of them receive the same
      // SharingPopupCriterion within one component.
      this.sharingPopupCriterionProvider = DoubleCheck.provider(SharingPopupCriterion_Factory.create(garlaVelAppExperimentsHelperProvider, storeSafeModeCriterionProvider));
      this.snapchatSharingCriterionProvider = DoubleCheck.provider(SnapchatSharingCriterion_Factory.create(contextProvider, garlaVelAppExperimentsHelperProvider));
      this.socialShareActionFilterProvider = DoubleCheck.provider(SocialShareActionFilter_Factory.create(sharingPopupCriterionProvider, snapchatSharingCriterionProvider, contextProvider));
      this.socialShareActionsProvider = DoubleCheck.provider(SocialShareActionsProvider_Factory.create(socialActionsImageDecoratorProvider, socialShareActionFilterProvider, sharingPopupCriterionProvider));
      this.profileShareActionsProvider = ProfileShareActionsProvider_Factory.create(sharingPopupCriterionProvider);
      this.authSessionManagerProvider = new AuthSessionManagerProvider(dependenciesParam);
      this.saveContentCriterionProvider = SaveContentCriterion_Factory.create(garlaVelAppExperimentsHelperProvider);
      this.inAppManagerProvider = new InAppManagerProvider(dependenciesParam);
      // SingleCheck caches the first result without locking, so under concurrent first calls more
      // than one PromoteAccountCriterion may be built, though one is kept afterwards.
      this.promoteAccountCriterionProvider = SingleCheck.provider(PromoteAccountCriterion_Factory.create(inAppManagerProvider, garlaVelAppExperimentsHelperProvider));
      // Unscoped: each get() yields a new InAppCriterion, but all of them share the cached
      // PromoteAccountCriterion from the line above.
      this.inAppCriterionProvider = InAppCriterion_Factory.create(inAppManagerProvider, promoteAccountCriterionProvider, authSessionManagerProvider, garlaVelAppExperimentsHelperProvider, garlaVelAppFeaturesHelperProvider);
      this.newChatCriterionProvider = NewChatCriterion_Factory.create(garlaVelAppFeaturesHelperProvider);
      this.chatEnabledCriterionProvider = new ChatEnabledCriterionProvider(dependenciesParam);
      this.addMemeFromSharingCriterionProvider = AddMemeFromSharingCriterion_Factory.create(garlaVelAppExperimentsHelperProvider);
      this.blockingUserCriterionProvider = DoubleCheck.provider(BlockingUserCriterion_Factory.create(garlaVelAppExperimentsHelperProvider, storeSafeModeCriterionProvider));
      // Nine inputs are passed in the constructor order that
      // GarlaVelShareActionsProvider_Factory.create declares; reordering arguments of the same
      // type would compile but swap behaviour.
      this.garlaVelShareActionsProvider = DoubleCheck.provider(GarlaVelShareActionsProvider_Factory.create(authSessionManagerProvider, saveContentCriterionProvider, sharingPopupCriterionProvider, inAppCriterionProvider, newChatCriterionProvider, chatEnabledCriterionProvider, addMemeFromSharingCriterionProvider, garlaVelAppFeaturesHelperProvider, blockingUserCriterionProvider));
      this.commentShareActionsProvider = DoubleCheck.provider(CommentShareActionsProvider_Factory.create(sharingPopupCriterionProvider));
      this.linkShareActionsProvider = DoubleCheck.provider(LinkShareActionsProvider_Factory.create(sharingPopupCriterionProvider));
      // Combines the five action providers and the merger into one cached manager; this is the
      // only consumer of the merger and of profileShareActionsProvider.
      this.contentActionsManagerProvider = DoubleCheck.provider(ContentActionsManager_Factory.create(socialShareActionsProvider, profileShareActionsProvider, garlaVelShareActionsProvider, commentShareActionsProvider, contentActionsMergerProvider, linkShareActionsProvider));
      // InstanceFactory returns the same activity on every get() and rejects null, which create
      // has already checked.
      this.activityProvider = InstanceFactory.create(activityParam);
      this.bottomSheetViewBinderProvider = DoubleCheck.provider(BottomSheetViewBinder_Factory.create(activityProvider));
      // Unscoped factory for the concrete popup controller; it takes the shared action manager,
      // activity, binder, snack helper, analytics and share controller.
      this.defaultNonContentSharePopupViewControllerProvider = DefaultNonContentSharePopupViewController_Factory.create(contentActionsManagerProvider, activityProvider, bottomSheetViewBinderProvider, snackHelperProvider, innerAnalyticProvider, shareControllerProvider);
      // Wrapping the implementation's provider in DoubleCheck and casting it through a raw
      // Provider exposes it as NonContentSharePopupViewController and makes it one instance per
      // component.
      this.nonContentSharePopupViewControllerProvider = DoubleCheck.provider((Provider) defaultNonContentSharePopupViewControllerProvider);
      this.navigationControllerProxyProvider = new NavigationControllerProxyProvider(dependenciesParam);
      // Cached navigator bound to this component's activity and the navigation proxy taken from
      // dependencies.
      this.userNavigatorProvider = DoubleCheck.provider(UserNavigator_Factory.create(activityProvider, navigationControllerProxyProvider));
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      this.fragmentViewStatesHolderImplProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
      // Binds IUnreadContentFilter to FakeUnreadContentFilter through a raw cast, cached once per
      // component.
      this.iUnreadContentFilterProvider = DoubleCheck.provider((Provider) FakeUnreadContentFilter_Factory.create());
      // Built last because it depends on the unread-content filter above; cached so every fragment
      // injected by this component gets the same filter.
      this.garlaVelContentFilterProvider = DoubleCheck.provider(GarlaVelContentFilter_Factory.create(iUnreadContentFilterProvider));
    }

    /**
     * Writes fields in Dagger's order, inherited fields before the fragment's own, and returns the
     * same instance it was given so callers may chain or ignore it.
     */
    @CanIgnoreReturnValue
    private ExploreTwoUsersCompilationFragment injectExploreTwoUsersCompilationFragment(
        ExploreTwoUsersCompilationFragment instance) {
      // Toolbar controller and view-state holder come from cached providers, so repeated
      // injections reuse them.
      ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderImplProvider.get());
      // A new ReportHelper is created for each injection and not shared across fragments.
      CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, new ReportHelper());
      CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
      // Values taken straight from dependencies are read at this moment and null-checked; a null
      // getter result throws a NullPointerException here, leaving the fields set so far already
      // assigned.
      ExploreItemGridFragment_MembersInjector.injectMFeedCacheOrmRepository(instance, Preconditions.checkNotNullFromComponent(dependencies.getFeedCacheOrmRepository()));
      ExploreItemGridFragment_MembersInjector.injectMMenuCacheRepository(instance, Preconditions.checkNotNullFromComponent(dependencies.getMenuCacheRepository()));
      // The setter name on ExploreItemGridFragment_MembersInjector is used as declared; the value
      // is the cached content filter from initialize.
      ExploreItemGridFragment_MembersInjector.injectMIFunnyContentFilter(instance, garlaVelContentFilterProvider.get());
      ExploreItemGridFragment_MembersInjector.injectMMenuController(instance, Preconditions.checkNotNullFromComponent(dependencies.getMenuController()));
      ExploreTwoUsersCompilationFragment_MembersInjector.injectSharePopupController(instance, nonContentSharePopupViewControllerProvider.get());
      // Reads getShareController directly rather than through shareControllerProvider; both paths
      // call the same getter.
      ExploreTwoUsersCompilationFragment_MembersInjector.injectShareController(instance, Preconditions.checkNotNullFromComponent(dependencies.getShareController()));
      ExploreTwoUsersCompilationFragment_MembersInjector.injectNavigator(instance, userNavigatorProvider.get());
      // Each injected fragment gets its own repository, since exploreTwoUsersRepository builds a
      // new one per call.
      ExploreTwoUsersCompilationFragment_MembersInjector.injectRepository(instance, exploreTwoUsersRepository());
      ExploreTwoUsersCompilationFragment_MembersInjector.injectUserAvatarLoader(instance, Preconditions.checkNotNullFromComponent(dependencies.getUserAvatarLoader()));
      return instance;
    }

    /**
     * Single public entry for injection; all work happens in
     * injectExploreTwoUsersCompilationFragment.
     */
    @Override
    public void inject(ExploreTwoUsersCompilationFragment fragment) {
      injectExploreTwoUsersCompilationFragment(fragment);
    }

    /**
     * Adapts a dependencies getter to Provider; it stores no value, so every get() calls
     * getInnerAnalytic again and returns whatever that returns at the time.
     */
    private static final class InnerAnalyticProvider implements Provider<InnerAnalytic> {
      private final ExploreTwoUsersCompilationDependencies dependencies;

      InnerAnalyticProvider(ExploreTwoUsersCompilationDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public InnerAnalytic get() {
        // checkNotNullFromComponent throws a NullPointerException if the getter returns null, so a
        // missing dependency surfaces at first use rather than at component creation.
        return Preconditions.checkNotNullFromComponent(dependencies.getInnerAnalytic());
      }
    }

    /**
     * Same adapter pattern for the share controller; feeds the popup controller factory, while
     * inject reads the getter directly.
     */
    private static final class ShareControllerProvider implements Provider<ShareController> {
      private final ExploreTwoUsersCompilationDependencies dependencies;

      ShareControllerProvider(ExploreTwoUsersCompilationDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ShareController get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getShareController());
      }
    }

    /**
     * Getter adapter for the snack helper used by the popup controller factory.
     */
    private static final class SnackHelperProvider implements Provider<SnackHelper> {
      private final ExploreTwoUsersCompilationDependencies dependencies;

      SnackHelperProvider(ExploreTwoUsersCompilationDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public SnackHelper get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getSnackHelper());
      }
    }

    /**
     * Getter adapter for the Context used by the image decorator, the Snapchat criterion and the
     * social action filter.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final ExploreTwoUsersCompilationDependencies dependencies;

      ContextProvider(ExploreTwoUsersCompilationDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getContext());
      }
    }

    /**
     * Getter adapter for the experiments helper, the most widely shared input in initialize.
     */
    private static final class ExperimentsHelperProvider implements Provider<GarlaVelAppExperimentsHelper> {
      private final ExploreTwoUsersCompilationDependencies dependencies;

      ExperimentsHelperProvider(ExploreTwoUsersCompilationDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GarlaVelAppExperimentsHelper get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getGarlaVelAppExperimentsHelper());
      }
    }

    /**
     * Getter adapter for the features helper consumed by several criteria and the share actions
     * provider.
     */
    private static final class FeaturesHelperProvider implements Provider<GarlaVelAppFeaturesHelper> {
      private final ExploreTwoUsersCompilationDependencies dependencies;

      FeaturesHelperProvider(ExploreTwoUsersCompilationDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GarlaVelAppFeaturesHelper get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getGarlaVelAppFeaturesHelper());
      }
    }

    /**
     * Getter adapter for the auth session manager used by the in-app criterion and share actions
     * provider.
     */
    private static final class AuthSessionManagerProvider implements Provider<AuthSessionManager> {
      private final ExploreTwoUsersCompilationDependencies dependencies;

      AuthSessionManagerProvider(ExploreTwoUsersCompilationDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AuthSessionManager get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAuthSessionManager());
      }
    }

    /**
     * Getter adapter for the in-app manager, read by both the promote-account and in-app criteria.
     */
    private static final class InAppManagerProvider implements Provider<InAppManager> {
      private final ExploreTwoUsersCompilationDependencies dependencies;

      InAppManagerProvider(ExploreTwoUsersCompilationDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public InAppManager get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getInAppManager());
      }
    }

    /**
     * Getter adapter for the chat-enabled criterion passed into the share actions provider.
     */
    private static final class ChatEnabledCriterionProvider implements Provider<ChatEnabledCriterion> {
      private final ExploreTwoUsersCompilationDependencies dependencies;

      ChatEnabledCriterionProvider(ExploreTwoUsersCompilationDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ChatEnabledCriterion get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getChatEnabledCriterion());
      }
    }

    /**
     * Getter adapter for the navigation proxy, used only by the cached UserNavigator.
     */
    private static final class NavigationControllerProxyProvider implements Provider<NavigationControllerProxy> {
      private final ExploreTwoUsersCompilationDependencies dependencies;

      NavigationControllerProxyProvider(ExploreTwoUsersCompilationDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public NavigationControllerProxy get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getNavigationControllerProxy());
      }
    }
  }
}
