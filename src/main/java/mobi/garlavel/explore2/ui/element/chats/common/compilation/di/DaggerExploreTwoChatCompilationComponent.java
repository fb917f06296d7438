/*
 * Builds the object graph that ExploreTwoChatCompilationFragment needs, for one AppCompatActivity
 * and a set of app-level dependencies. factory() hands out a Factory, and its create call makes
 * the component, whose constructor wires every Provider once in initialize. No objects are built
 * at that point. They appear only when inject(fragment) calls get() on the providers and writes
 * the results into the fragment's fields. Providers wrapped in DoubleCheck or SingleCheck keep one
 * instance per component, and plain factories build a new one on each get(). The nested provider
 * classes read a fresh value from ExploreTwoChatCompilationDependencies on every get().
 */
package mobi.garlavel.explore2.ui.element.chats.common.compilation.di;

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
import mobi.garlavel.explore2.ui.element.chats.common.OpenChatInteraction;
import mobi.garlavel.explore2.ui.element.chats.common.compilation.ExploreTwoChatCompilationFragment;
import mobi.garlavel.explore2.ui.element.chats.common.compilation.ExploreTwoChatCompilationFragment_MembersInjector;
import mobi.garlavel.explore2.ui.element.chats.common.compilation.repository.ExploreTwoChatsRepository;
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
 * Has no instances of its own, because the constructor is private; factory() is the only way in.
 */
@DaggerGenerated
public final class DaggerExploreTwoChatCompilationComponent {
  private DaggerExploreTwoChatCompilationComponent() {
  }

  /**
   * Each call returns a new stateless Factory, so callers may keep one or ask again.
   */
  public static ExploreTwoChatCompilationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ExploreTwoChatCompilationComponent.Factory {
    @Override
    public ExploreTwoChatCompilationComponent create(ExploreTwoChatCompilationDependencies appComponent,
        AppCompatActivity activity) {
      // Rejects a null dependency set or activity here, at creation. Without this, the failure
      // would surface later, at the first get() or injection, far from the caller.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(activity);
      return new ExploreTwoChatCompilationComponentImpl(appComponent, activity);
    }
  }

  /**
   * One instance per create call. All cached providers below (DoubleCheck and SingleCheck) are
   * fields of this object, so two components never share those instances, while one component
   * reuses them across every fragment it injects.
   */
  private static final class ExploreTwoChatCompilationComponentImpl implements ExploreTwoChatCompilationComponent {
    /**
     * Kept so that injection and exploreTwoChatsRepository() can read dependencies straight from
     * the app component, besides the wrapper providers built in initialize.
     */
    private final ExploreTwoChatCompilationDependencies appComponent;

    private final ExploreTwoChatCompilationComponentImpl exploreTwoChatCompilationComponentImpl = this;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

    private Provider<Context> contextProvider;

    private Provider<GarlaVelAppExperimentsHelper> garlaVelAppExperimentsHelperProvider;

    private Provider<IUnreadContentFilter> iUnreadContentFilterProvider;

    private Provider<GarlaVelContentFilter> garlaVelContentFilterProvider;

    private Provider<SocialActionsImageDecorator> socialActionsImageDecoratorProvider;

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

    private Provider<ContentActionsMerger> contentActionsMergerProvider;

    private Provider<LinkShareActionsProvider> linkShareActionsProvider;

    private Provider<ContentActionsManager> contentActionsManagerProvider;

    private Provider<BottomSheetViewBinder> bottomSheetViewBinderProvider;

    private Provider<SnackHelper> snackHelperProvider;

    private Provider<InnerAnalytic> innerAnalyticProvider;

    private Provider<ShareController> shareControllerProvider;

    private Provider<DefaultNonContentSharePopupViewController> defaultNonContentSharePopupViewControllerProvider;

    private Provider<NonContentSharePopupViewController> nonContentSharePopupViewControllerProvider;

    /**
     * Only wires providers; it does not call any dependency getter or construct any share or
     * toolbar object, so creating the component stays cheap until inject runs.
     */
    private ExploreTwoChatCompilationComponentImpl(ExploreTwoChatCompilationDependencies appComponent,
        AppCompatActivity activityParam) {
      this.appComponent = appComponent;
      initialize(appComponent, activityParam);

    }

    /**
     * Builds a new repository on every call, reading the cache DAO each time. It is called once
     * per injection, so each injected fragment gets its own repository. A null DAO throws here
     * instead of reaching the fragment.
     */
    private ExploreTwoChatsRepository exploreTwoChatsRepository() {
      return new ExploreTwoChatsRepository(Preconditions.checkNotNullFromComponent(appComponent.getExploreTwoChatsCacheDao()));
    }

    /**
     * Order matters: each factory captures the Provider fields it is given at the moment it is
     * created. A provider must therefore be assigned before any line that passes it on. Moving a
     * line above its dependency would hand a still-null field to that factory.
     */
    private void initialize(final ExploreTwoChatCompilationDependencies appComponent,
        final AppCompatActivity activityParam) {
      // Wraps the given activity so every consumer (ToolbarController, BottomSheetViewBinder and
      // the popup controller) receives that same activity object.
      this.activityProvider = InstanceFactory.create(activityParam);
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      // Cached, so the two fields filled from it during injection hold one shared holder instead
      // of two.
      this.fragmentViewStatesHolderImplProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
      this.contextProvider = new ContextProvider(appComponent);
      this.garlaVelAppExperimentsHelperProvider = new GarlaVelAppExperimentsHelperProvider(appComponent);
      // The IUnreadContentFilter binding is satisfied by FakeUnreadContentFilter and cached. The
      // content filter on the next line is then built on top of that single instance.
      this.iUnreadContentFilterProvider = DoubleCheck.provider(FakeUnreadContentFilter_Factory.create());
      this.garlaVelContentFilterProvider = DoubleCheck.provider(GarlaVelContentFilter_Factory.create(iUnreadContentFilterProvider));
      // Unscoped, so each get() makes a new decorator. Its only user, the cached
      // SocialShareActionsProvider, asks for one when it is built.
      this.socialActionsImageDecoratorProvider = SocialActionsImageDecorator_Factory.create(contextProvider);
      this.garlaVelAppFeaturesHelperProvider = new GarlaVelAppFeaturesHelperProvider(appComponent);
      // Unscoped and shared by two cached criteria (sharing popup and blocking user). Each of
      // those builds its own StoreSafeModeCriterion, so one component ends up with two of them
      // once both have been requested.
      this.storeSafeModeCriterionProvider = StoreSafeModeCriterion_Factory.create(garlaVelAppFeaturesHelperProvider);
      this.sharingPopupCriterionProvider = DoubleCheck.provider(SharingPopupCriterion_Factory.create(garlaVelAppExperimentsHelperProvider, storeSafeModeCriterionProvider));
      this.snapchatSharingCriterionProvider = DoubleCheck.provider(SnapchatSharingCriterion_Factory.create(contextProvider, garlaVelAppExperimentsHelperProvider));
      // Takes the sharing popup provider that is already cached. As a result, the filter, the
      // social actions provider and the other share providers all see the same
      // SharingPopupCriterion instance.
      this.socialShareActionFilterProvider = DoubleCheck.provider(SocialShareActionFilter_Factory.create(sharingPopupCriterionProvider, snapchatSharingCriterionProvider, contextProvider));
      this.socialShareActionsProvider = DoubleCheck.provider(SocialShareActionsProvider_Factory.create(socialActionsImageDecoratorProvider, socialShareActionFilterProvider, sharingPopupCriterionProvider));
      this.profileShareActionsProvider = ProfileShareActionsProvider_Factory.create(sharingPopupCriterionProvider);
      this.authSessionManagerProvider = new AuthSessionManagerProvider(appComponent);
      this.saveContentCriterionProvider = SaveContentCriterion_Factory.create(garlaVelAppExperimentsHelperProvider);
      this.inAppManagerProvider = new InAppManagerProvider(appComponent);
      // SingleCheck caches the first result without locking, so unlike DoubleCheck, two threads
      // calling get() at once may each build an instance. After that, one value is kept.
      this.promoteAccountCriterionProvider = SingleCheck.provider(PromoteAccountCriterion_Factory.create(inAppManagerProvider, garlaVelAppExperimentsHelperProvider));
      // Unscoped. Its only user here is the cached GarlaVelShareActionsProvider, so one instance is
      // built through that path.
      this.inAppCriterionProvider = InAppCriterion_Factory.create(inAppManagerProvider, promoteAccountCriterionProvider, authSessionManagerProvider, garlaVelAppExperimentsHelperProvider, garlaVelAppFeaturesHelperProvider);
      this.newChatCriterionProvider = NewChatCriterion_Factory.create(garlaVelAppFeaturesHelperProvider);
      // ChatEnabledCriterion comes ready-made from the app component instead of being constructed
      // from its parts here.
      this.chatEnabledCriterionProvider = new ChatEnabledCriterionProvider(appComponent);
      this.addMemeFromSharingCriterionProvider = AddMemeFromSharingCriterion_Factory.create(garlaVelAppExperimentsHelperProvider);
      this.blockingUserCriterionProvider = DoubleCheck.provider(BlockingUserCriterion_Factory.create(garlaVelAppExperimentsHelperProvider, storeSafeModeCriterionProvider));
      // Nine inputs. Several of them are unscoped (save content, in-app, new chat, add meme). They
      // get built once only because this provider is cached and asks for each of them a single
      // time when it is first built.
      this.garlaVelShareActionsProvider = DoubleCheck.provider(GarlaVelShareActionsProvider_Factory.create(authSessionManagerProvider, saveContentCriterionProvider, sharingPopupCriterionProvider, inAppCriterionProvider, newChatCriterionProvider, chatEnabledCriterionProvider, addMemeFromSharingCriterionProvider, garlaVelAppFeaturesHelperProvider, blockingUserCriterionProvider));
      this.commentShareActionsProvider = DoubleCheck.provider(CommentShareActionsProvider_Factory.create(sharingPopupCriterionProvider));
      this.contentActionsMergerProvider = DoubleCheck.provider(ContentActionsMerger_Factory.create());
      this.linkShareActionsProvider = DoubleCheck.provider(LinkShareActionsProvider_Factory.create(sharingPopupCriterionProvider));
      // Collects all six share action sources plus the merger into one cached manager. The first
      // get() here therefore triggers construction of every share-related object above that has
      // not been built yet.
      this.contentActionsManagerProvider = DoubleCheck.provider(ContentActionsManager_Factory.create(socialShareActionsProvider, profileShareActionsProvider, garlaVelShareActionsProvider, commentShareActionsProvider, contentActionsMergerProvider, linkShareActionsProvider));
      this.bottomSheetViewBinderProvider = DoubleCheck.provider(BottomSheetViewBinder_Factory.create(activityProvider));
      this.snackHelperProvider = new SnackHelperProvider(appComponent);
      this.innerAnalyticProvider = new InnerAnalyticProvider(appComponent);
      this.shareControllerProvider = new ShareControllerProvider(appComponent);
      // Unscoped by itself, and used only through the cached wrapper on the next line. So the
      // popup controller is built once per component, not once per request.
      this.defaultNonContentSharePopupViewControllerProvider = DefaultNonContentSharePopupViewController_Factory.create(contentActionsManagerProvider, activityProvider, bottomSheetViewBinderProvider, snackHelperProvider, innerAnalyticProvider, shareControllerProvider);
      // Binds the NonContentSharePopupViewController interface to the default implementation. The
      // fragment receives the interface type and does not depend on the concrete class.
      this.nonContentSharePopupViewControllerProvider = DoubleCheck.provider(defaultNonContentSharePopupViewControllerProvider);
    }

    /**
     * Returns the same fragment it was given, filled in, so callers such as inject may ignore the
     * result.
     */
    @CanIgnoreReturnValue
    private ExploreTwoChatCompilationFragment injectExploreTwoChatCompilationFragment(ExploreTwoChatCompilationFragment instance) {
      // The first get() builds the ToolbarController with the component's activity. Later
      // injections by this component reuse it because the provider is cached.
      ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderImplProvider.get());
      // A new ReportHelper is built for every injection. It is not shared between fragments.
      CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, new ReportHelper());
      CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
      // The feed cache, menu cache and menu controller are read directly from the app component on
      // each injection. Any null result throws at this line, before the later fields are set.
      ExploreItemGridFragment_MembersInjector.injectMFeedCacheOrmRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getFeedCacheOrmRepository()));
      ExploreItemGridFragment_MembersInjector.injectMMenuCacheRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getMenuCacheRepository()));
      // Hands over the cached content filter, so all fragments injected by this component filter
      // content through one instance.
      ExploreItemGridFragment_MembersInjector.injectMIFunnyContentFilter(instance, garlaVelContentFilterProvider.get());
      ExploreItemGridFragment_MembersInjector.injectMMenuController(instance, Preconditions.checkNotNullFromComponent(appComponent.getMenuController()));
      // For a component's first injection, this get() is where the whole share graph is built. A
      // second fragment injected by the same component gets the same popup controller.
      ExploreTwoChatCompilationFragment_MembersInjector.injectSharePopupController(instance, nonContentSharePopupViewControllerProvider.get());
      // Reads the app component's getter directly. That is the same getter the
      // ShareControllerProvider wrapper calls for the popup controller, so both receive whatever
      // that getter returns.
      ExploreTwoChatCompilationFragment_MembersInjector.injectShareController(instance, Preconditions.checkNotNullFromComponent(appComponent.getShareController()));
      // A new OpenChatInteraction is built for each injection from four dependencies read directly
      // off the app component. The session manager here comes from the same getter as
      // AuthSessionManagerProvider, not through that provider.
      ExploreTwoChatCompilationFragment_MembersInjector.injectInteraction(instance, new OpenChatInteraction(Preconditions.checkNotNullFromComponent(appComponent.getAuthSessionManager()), Preconditions.checkNotNullFromComponent(appComponent.getChatScreenNavigator()), Preconditions.checkNotNullFromComponent(appComponent.getRxActivityResultManager()), Preconditions.checkNotNullFromComponent(appComponent.getNewMessengerNavigator())));
      ExploreTwoChatCompilationFragment_MembersInjector.injectRepository(instance, exploreTwoChatsRepository());
      return instance;
    }

    @Override
    public void inject(ExploreTwoChatCompilationFragment fragment) {
      // The only public injection entry. Calling it twice on one fragment just overwrites its
      // fields. Cached objects stay the same, and the unscoped ReportHelper, interaction and
      // repository are built again.
      injectExploreTwoChatCompilationFragment(fragment);
    }

    /**
     * Adapts the app component's context getter to a Provider. It keeps no cache, so each get()
     * calls the getter again and throws if it returns null. SocialActionsImageDecorator,
     * SnapchatSharingCriterion and SocialShareActionFilter receive this provider.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final ExploreTwoChatCompilationDependencies appComponent;

      ContextProvider(ExploreTwoChatCompilationDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getContext());
      }
    }

    /**
     * Feeds the many criteria in initialize that take the experiments helper. Because get() calls
     * the getter every time, each criterion gets whatever the app component returns at its own
     * build time.
     */
    private static final class GarlaVelAppExperimentsHelperProvider implements Provider<GarlaVelAppExperimentsHelper> {
      private final ExploreTwoChatCompilationDependencies appComponent;

      GarlaVelAppExperimentsHelperProvider(ExploreTwoChatCompilationDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public GarlaVelAppExperimentsHelper get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getGarlaVelAppExperimentsHelper());
      }
    }

    /**
     * Used by the store safe mode, in-app and new chat criteria and by
     * GarlaVelShareActionsProvider. It asks the app component again on every get().
     */
    private static final class GarlaVelAppFeaturesHelperProvider implements Provider<GarlaVelAppFeaturesHelper> {
      private final ExploreTwoChatCompilationDependencies appComponent;

      GarlaVelAppFeaturesHelperProvider(ExploreTwoChatCompilationDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public GarlaVelAppFeaturesHelper get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getGarlaVelAppFeaturesHelper());
      }
    }

    /**
     * Consumed by InAppCriterion and GarlaVelShareActionsProvider while the share graph is built.
     * The chat interaction in injection bypasses it and calls the same getter directly.
     */
    private static final class AuthSessionManagerProvider implements Provider<AuthSessionManager> {
      private final ExploreTwoChatCompilationDependencies appComponent;

      AuthSessionManagerProvider(ExploreTwoChatCompilationDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AuthSessionManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getAuthSessionManager());
      }
    }

    /**
     * Read by PromoteAccountCriterion and InAppCriterion. Since the promote criterion is cached
     * with SingleCheck, it normally holds the manager that was current at its first get().
     */
    private static final class InAppManagerProvider implements Provider<InAppManager> {
      private final ExploreTwoChatCompilationDependencies appComponent;

      InAppManagerProvider(ExploreTwoChatCompilationDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public InAppManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getInAppManager());
      }
    }

    /**
     * Only GarlaVelShareActionsProvider uses it. Because that provider is cached, the criterion is
     * fetched once per component in practice.
     */
    private static final class ChatEnabledCriterionProvider implements Provider<ChatEnabledCriterion> {
      private final ExploreTwoChatCompilationDependencies appComponent;

      ChatEnabledCriterionProvider(ExploreTwoChatCompilationDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ChatEnabledCriterion get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getChatEnabledCriterion());
      }
    }

    /**
     * Passed to DefaultNonContentSharePopupViewController, which is built once through the cached
     * interface binding, so the helper is fetched once per component in practice.
     */
    private static final class SnackHelperProvider implements Provider<SnackHelper> {
      private final ExploreTwoChatCompilationDependencies appComponent;

      SnackHelperProvider(ExploreTwoChatCompilationDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SnackHelper get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getSnackHelper());
      }
    }

    /**
     * Another input of the popup controller. A null analytics object from the app component fails
     * when the popup controller is first built, not when the component is created.
     */
    private static final class InnerAnalyticProvider implements Provider<InnerAnalytic> {
      private final ExploreTwoChatCompilationDependencies appComponent;

      InnerAnalyticProvider(ExploreTwoChatCompilationDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public InnerAnalytic get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getInnerAnalytic());
      }
    }

    /**
     * Supplies the popup controller with the same ShareController getter that injection uses for
     * the fragment's own shareController field.
     */
    private static final class ShareControllerProvider implements Provider<ShareController> {
      private final ExploreTwoChatCompilationDependencies appComponent;

      ShareControllerProvider(ExploreTwoChatCompilationDependencies appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ShareController get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getShareController());
      }
    }
  }
}
