/*
 * Builds and injects the objects needed by ChatUserManagementFragment. The factory checks its
 * three arguments and creates a ComponentImpl with a fresh PresenterSelector. The constructor
 * stores them, and initProviders fills each Provider field with a SwitchingProvider tagged by an
 * integer id, whose get switches on that id to build the object. Wrapping in DoubleCheck or
 * SingleCheck caches one instance per component, while bare providers build a new one on each get.
 * The private create methods build fresh helpers from the dependencies on every call, and inject
 * sets the fragment's fields through the members injectors.
 */
package app.chat.management;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.chat.create.ChatCoverUploader;
import app.chat.create.CreateChatFragment2;
import app.chat.search.ChatUsersRepository;
import app.chat.unreads.ChatBackendFacade;
import app.seltadex.binding.AddChatUsersPresenter;
import app.seltadex.binding.ChatUpdatesProvider;
import app.di2.UpdateBadgeModule;
import mobi.garlavel.main.NewMenuFragment_MembersInjector;
import app.messages.SearchBarController;
import app.presentation.PresenterSelector;
import app.review.ReviewPromptPolicy;
import app.update2.UpdateStore;
import app.update2.UpdateStoreHolder;

import chat.create.CreateChatFragmentInjector;
import chat.wamp.parser.WampResponseParser;

import forceupdate.ForceUpdateAvailability;
import forceupdate.ForceUpdateCriterion;
import forceupdate.ForceUpdateInteractions;
import forceupdate.ForceUpdateNavigator;
import forceupdate.ForceUpdatePopupPresenter;
import forceupdate.ForceUpdateRepository;

import inappupdate.criterion.InAppUpdatesCriterion;
import inappupdate.criterion.InAppUpdatesOrchestrator;
import inappupdate.criterion.InAppUpdatesPopupCriterion;

import menu.badge.MenuBadgeAnalytics;
import menu.badge.MenuBadgeCallbacks;
import menu.badge.MenuBadgeController;

import mobi.garlavel.messenger2.ui.createchat.group.usermanagement.ChatUserManagementFragment;

import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.di.module.FragmentModule;

import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;

import ui.view.ViewLifecycle;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;

import presenter.FakeForceUpdatePresenter;

import wamp.messages.WampMessageFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class ChatUserManagementComponent {
  /**
   * Each call returns a new Factory; it holds no state, so every instance builds components the
   * same way.
   */
  public static ChatUserManagementComponent2.Factory factory() {
    return new Factory();
  }

  /**
   * All three arguments pass through Preconditions.checkNotNull before the component is built.
   */
  private static final class Factory implements ChatUserManagementComponent2.Factory {
    /**
     * Each component gets its own PresenterSelector, created here rather than taken from the
     * dependencies.
     */
    @Override
    public ChatUserManagementComponent2 create(ChatUserManagementDependencies appComponent,
        Fragment menuFragment, AppCompatActivity activity) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(menuFragment);
      Preconditions.checkNotNull(activity);
      return new ComponentImpl(new PresenterSelector(), appComponent, menuFragment, activity);
    }
  }

  private static final class ComponentImpl implements ChatUserManagementComponent2 {
    /**
     * Set by the field initializer, which runs before the constructor body, so initProviders can
     * already pass it to every SwitchingProvider.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Assigned only in initProviders. Each holds a SwitchingProvider, either bare or passed
     * through DoubleCheck.provider or SingleCheck.provider.
     */
    private Provider<ToolbarController> toolbarController;

    private Provider<FragmentViewStatesHolderImpl> viewStatesHolder;

    private Provider<UpdateStore> updateStore;

    private Provider<ForceUpdateCriterion> forceUpdateCriterion;

    /**
     * Bare provider: each get builds a new ForceUpdatePopupPresenter, and case 6 receives the
     * provider itself rather than an instance.
     */
    private Provider<ForceUpdatePopupPresenter> forceUpdatePopupPresenter;

    private Provider<FakeForceUpdatePresenter> fragmentViewModel;

    /**
     * Three providers share the ViewLifecycle type and differ only by id: 6 here, 9 for
     * viewLifecycle2 and 3 for viewLifecycle3; case 3 takes lazy handles to the other two.
     */
    private Provider<ViewLifecycle> viewLifecycle;

    private Provider<ViewLifecycle> viewLifecycle2;

    private Provider<ViewLifecycle> viewLifecycle3;

    private Provider<PopupQueuePresenter> popupQueuePresenter;

    private Provider<MenuBadgeAnalytics> menuBadgeAnalytics;

    private Provider<MenuBadgeController> menuBadgeController;

    private Provider<MenuBadgeCallbacks> menuBadgeCallbacks;

    private Provider<SearchBarController> searchBarController;

    private Provider<CreateChatFragment2> createChatFragment;

    private Provider<chat.create.CreateChatFragment2> chatCreateFragment;

    private Provider<AddChatUsersPresenter> addChatUsersPresenter;

    /**
     * The four constructor arguments are kept so SwitchingProvider branches and create methods can
     * read them long after construction.
     */
    private final AppCompatActivity activity;

    private final Fragment fragment;

    private final ChatUserManagementDependencies dependencies;

    private final PresenterSelector presenterSelector;

    /**
     * initProviders only wraps providers and calls no get, so nothing is built while the component
     * is being constructed.
     */
    private ComponentImpl(PresenterSelector presenterSelectorParam,
        ChatUserManagementDependencies appComponentParam, Fragment menuFragmentParam,
        AppCompatActivity activityParam) {
      this.activity = activityParam;
      this.fragment = menuFragmentParam;
      this.dependencies = appComponentParam;
      this.presenterSelector = presenterSelectorParam;
      initProviders(presenterSelectorParam, appComponentParam, menuFragmentParam, activityParam);
    }

    /**
     * Each call builds a new orchestrator; createFeaturesChecker runs twice, once directly and
     * once inside createUserSessionInteractor, giving two distinct InAppUpdatesCriterion objects,
     * while forceUpdateCriterion.get hands both the one cached instance.
     */
    private InAppUpdatesOrchestrator createUserListPresenter() {
      return new InAppUpdatesOrchestrator(createFeaturesChecker(), forceUpdateCriterion.get(),
          createGeoPermissionPresenter(), createUserSessionInteractor());
    }

    private ChatCoverUploader createStatusHelper() {
      // checkNotNullFromComponent throws NullPointerException when a dependency method returns
      // null, so a missing dependency fails when the object is built, not later.
      return new ChatCoverUploader(Preconditions.checkNotNullFromComponent(dependencies.getContext()));
    }

    /**
     * No caching: every call makes a new ChatBackendFacade with its own WampMessageFactory and
     * WampResponseParser; case 16 therefore creates three facades (direct, via
     * createChatNavigator, via createChatHelper), and cases 13 and 15 create two each.
     */
    private ChatBackendFacade createChatInteractor() {
      return new ChatBackendFacade(Preconditions.checkNotNullFromComponent(dependencies.getChatSocketClient()), createRegionProvider(), Preconditions.checkNotNullFromComponent(dependencies.getChatConnectionManager()), createJsonParser());
    }

    private WampResponseParser createJsonParser() {
      return new WampResponseParser(Preconditions.checkNotNullFromComponent(dependencies.getGson()));
    }

    private ForceUpdateNavigator createRouterWrapper() {
      return new ForceUpdateNavigator(Preconditions.checkNotNullFromComponent(dependencies.getGarlaVelRouter()));
    }

    /**
     * Takes the cached ForceUpdateCriterion but a fresh ForceUpdateRepository and
     * InAppUpdatesCriterion on each call.
     */
    private ForceUpdateAvailability createUserSessionInteractor() {
      return new ForceUpdateAvailability(Preconditions.checkNotNullFromComponent(dependencies.getUserUISessionDataManager()), createPrefsStore(), forceUpdateCriterion.get(), createFeaturesChecker());
    }

    private ForceUpdateInteractions createAnalyticsTracker() {
      return new ForceUpdateInteractions(Preconditions.checkNotNullFromComponent(dependencies.getInnerAnalytic()), createRouterWrapper(), Preconditions.checkNotNullFromComponent(dependencies.getGarlaVelAppFeaturesHelper()));
    }

    private ForceUpdateRepository createPrefsStore() {
      return new ForceUpdateRepository(Preconditions.checkNotNullFromComponent(dependencies.getPrefs()));
    }

    private ReviewPromptPolicy createExperimentsFlags() {
      return new ReviewPromptPolicy(Preconditions.checkNotNullFromComponent(dependencies.getPrefs()), Preconditions.checkNotNullFromComponent(dependencies.getGarlaVelAppExperimentsHelper()));
    }

    private InAppUpdatesCriterion createFeaturesChecker() {
      return new InAppUpdatesCriterion(Preconditions.checkNotNullFromComponent(dependencies.getGarlaVelAppFeaturesHelper()));
    }

    /**
     * Passes the updateStore provider itself, so the UpdateStore and the activity-bound holder
     * behind it are built only when the receiver calls get, then cached by DoubleCheck.
     */
    private InAppUpdatesPopupCriterion createGeoPermissionPresenter() {
      return new InAppUpdatesPopupCriterion(updateStore, Preconditions.checkNotNullFromComponent(dependencies.getPrefs()), createExperimentsFlags(), Preconditions.checkNotNullFromComponent(dependencies.getGeoPermissionPopupManager()), Preconditions.checkNotNullFromComponent(dependencies.getGeoCriterion()), Preconditions.checkNotNullFromComponent(dependencies.getGarraRiaShouldShowManager()));
    }

    /**
     * Reached only through case 4, which ties the store to the activity given to the factory.
     */
    private UpdateStoreHolder createStoreModule() {
      return new UpdateStoreHolder(Preconditions.checkNotNullFromComponent(dependencies.getStoreFactory()), Preconditions.checkNotNullFromComponent(dependencies.getCoroutinesDispatchersProvider()), Preconditions.checkNotNullFromComponent(dependencies.getContext()), Preconditions.checkNotNullFromComponent(dependencies.getGarlaVelAppFeaturesHelper()), activity, Preconditions.checkNotNullFromComponent(dependencies.getRxActivityResultManager()));
    }

    /**
     * Only wiring happens here; order matters only in that each field must be set before a get
     * that reads it, which holds because no get runs during construction. DoubleCheck.provider
     * caches the first result under a lock, while SingleCheck.provider caches without locking, so
     * concurrent first calls may build more than one ForceUpdateCriterion.
     */
    @SuppressWarnings("unchecked")
    private void initProviders(PresenterSelector presenterSelectorParam,
        ChatUserManagementDependencies appComponentParam, Fragment menuFragmentParam,
        AppCompatActivity activityParam) {
      this.toolbarController = DoubleCheck.provider(new SwitchingProvider<>(componentImpl, 0));
      this.viewStatesHolder = DoubleCheck.provider(new SwitchingProvider<>(componentImpl, 1));
      this.updateStore = DoubleCheck.provider(new SwitchingProvider<>(componentImpl, 4));
      this.forceUpdateCriterion = SingleCheck.provider(new SwitchingProvider<>(componentImpl, 5));
      // Kept bare so case 6 can pass them to selectPresenter as providers; each get the selector
      // makes builds a new object.
      this.forceUpdatePopupPresenter = new SwitchingProvider<>(componentImpl, 7);
      this.fragmentViewModel = new SwitchingProvider<>(componentImpl, 8);
      this.viewLifecycle = DoubleCheck.provider(new SwitchingProvider<>(componentImpl, 6));
      this.viewLifecycle2 = DoubleCheck.provider(new SwitchingProvider<>(componentImpl, 9));
      this.viewLifecycle3 = DoubleCheck.provider(new SwitchingProvider<>(componentImpl, 3));
      this.popupQueuePresenter = DoubleCheck.provider(new SwitchingProvider<>(componentImpl, 2));
      // Bare here, but case 10 wraps both in DoubleCheck.lazy, so each MenuBadgeCallbacks receives
      // at most one of each.
      this.menuBadgeAnalytics = new SwitchingProvider<>(componentImpl, 11);
      this.menuBadgeController = new SwitchingProvider<>(componentImpl, 12);
      this.menuBadgeCallbacks = DoubleCheck.provider(new SwitchingProvider<>(componentImpl, 10));
      this.searchBarController = DoubleCheck.provider(new SwitchingProvider<>(componentImpl, 14));
      // Left bare; injectFragment wraps each in a new DoubleCheck at every inject call, so the
      // three chat objects are cached per injected fragment, not per component.
      this.createChatFragment = new SwitchingProvider<>(componentImpl, 13);
      this.chatCreateFragment = new SwitchingProvider<>(componentImpl, 15);
      this.addChatUsersPresenter = new SwitchingProvider<>(componentImpl, 16);
    }

    /**
     * Values fetched with get are built or taken from cache at injection time: toolbar controller,
     * view-state holder, popup queue presenter and menu badge callbacks; the three chat objects go
     * in as providers and are built when the fragment first asks for them.
     */
    private ChatUserManagementFragment injectFragment(ChatUserManagementFragment instance) {
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, viewStatesHolder.get());
      NewMenuFragment_MembersInjector.injectPopupQueuePresenter(instance, popupQueuePresenter.get());
      // Read straight from the dependencies on every injection, with no caching in this component.
      NewMenuFragment_MembersInjector.injectFeaturedCollectiveTabsInMenuCriterion(instance, Preconditions.checkNotNullFromComponent(dependencies.getFeaturedCollectiveTabsInMenuCriterion()));
      NewMenuFragment_MembersInjector.injectMNewSectionNamesCriterion(instance, Preconditions.checkNotNullFromComponent(dependencies.getNewSectionNamesCriterion()));
      NewMenuFragment_MembersInjector.injectMenuBadgeToolbarController(instance, menuBadgeCallbacks.get());
      CreateChatFragmentInjector.injectCreateChatFragment(instance, DoubleCheck.provider(createChatFragment));
      CreateChatFragmentInjector.injectChatCreateFragment(instance, DoubleCheck.provider(chatCreateFragment));
      CreateChatFragmentInjector.injectAddChatUsersPresenter(instance, DoubleCheck.provider(addChatUsersPresenter));
      return instance;
    }

    /**
     * Wraps a fresh ChatBackendFacade on each call; createChatHelper does the same.
     */
    private ChatUsersRepository createChatNavigator() {
      return new ChatUsersRepository(createChatInteractor());
    }

    private ChatUpdatesProvider createChatHelper() {
      return new ChatUpdatesProvider(createChatInteractor());
    }

    private WampMessageFactory createRegionProvider() {
      return new WampMessageFactory(Preconditions.checkNotNullFromComponent(dependencies.getRegionManager()));
    }

    /**
     * The fragment is filled in place; injecting the same fragment again gives it new DoubleCheck
     * wrappers and so new chat objects.
     */
    @Override
    public void inject(ChatUserManagementFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * One class serves every provided type: id picks the branch in get, and the unchecked cast to
     * T relies on initProviders pairing each field with the id that builds its type; a mismatch
     * would surface as ClassCastException where the value is used.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(ComponentImpl componentImplParam, int idParam) {
        this.componentImpl = componentImplParam;
        this.id = idParam;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Each branch builds or fetches on every call; any caching comes from the wrapper around
        // this provider.
        switch (id) {
          case 0: // toolbar.ToolbarController 
          return (T) new ToolbarController(componentImpl.activity);

          case 1: // ui.viewstate.FragmentViewStatesHolderImpl 
          return (T) new FragmentViewStatesHolderImpl();

          case 2: // popupqueue.PopupQueuePresenter 
          // Calls plus with a new FragmentModule on each run; the DoubleCheck on
          // popupQueuePresenter limits that to once per component.
          return (T) componentImpl.dependencies.plus(new FragmentModule(componentImpl.fragment)).getPopupQueuePresenter();

          case 3: // ui.view.ViewLifecycle 
          // DoubleCheck.lazy defers building viewLifecycle and viewLifecycle2 until the created
          // object calls get on them, then keeps the result.
          return (T) UpdateBadgeModule.createInAppUpdatesPresenter(componentImpl.fragment, componentImpl.createGeoPermissionPresenter(), componentImpl.createFeaturesChecker(), componentImpl.forceUpdateCriterion.get(), DoubleCheck.lazy(componentImpl.viewLifecycle), DoubleCheck.lazy(componentImpl.viewLifecycle2));

          case 4: // app.update2.UpdateStore 
          return (T) UpdateBadgeModule.createInAppUpdatesStore(componentImpl.createStoreModule());

          case 5: // forceupdate.ForceUpdateCriterion 
          // Reached through the SingleCheck wrapper, so one instance is shared by every create
          // method that calls forceUpdateCriterion.get.
          return (T) new ForceUpdateCriterion(Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getGarlaVelAppFeaturesHelper()));

          case 6: // ui.view.ViewLifecycle 
          // Builds a fresh ForceUpdateAvailability per run; since the field is
          // DoubleCheck-wrapped, that happens once per component.
          return (T) componentImpl.presenterSelector.selectPresenter(componentImpl.fragment, componentImpl.createUserSessionInteractor(), componentImpl.forceUpdatePopupPresenter, componentImpl.fragmentViewModel);

          case 7: // forceupdate.ForceUpdatePopupPresenter 
          return (T) new ForceUpdatePopupPresenter(componentImpl.fragment, componentImpl.createAnalyticsTracker(), componentImpl.createPrefsStore(), Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getUserUISessionDataManager()));

          case 8: // viewmodel.FragmentViewModel 
          return (T) new FakeForceUpdatePresenter();

          case 9: // ui.view.ViewLifecycle 
          return (T) UpdateBadgeModule.createInAppUpdatesRouter(Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getCoroutinesDispatchersProvider()), Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getResourcesProvider()), DoubleCheck.lazy(componentImpl.updateStore), componentImpl.activity, componentImpl.fragment, Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getInnerEventsTracker()));

          case 10: // menu.badge.MenuBadgeCallbacks 
          return (T) UpdateBadgeModule.createMenuBadgeDelegate(componentImpl.fragment, Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getMenuBadgeCriterion()), DoubleCheck.lazy(componentImpl.menuBadgeAnalytics), DoubleCheck.lazy(componentImpl.menuBadgeController));

          case 11: // menu.badge.MenuBadgeAnalytics 
          // Cases 11 and 12 create nothing; they return the dependencies' own objects after the
          // null check.
          return (T) Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getMenuBadgeAnalyticsManager());

          case 12: // menu.badge.MenuBadgeController 
          return (T) Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getMenuBadgeController());

          case 13: // app.chat.create.CreateChatFragment2 
          // searchBarController is DoubleCheck-wrapped, so cases 13, 15 and 16 share one
          // SearchBarController per component.
          return (T) new CreateChatFragment2(Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getCreateChatViewModel()), componentImpl.searchBarController.get(), Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getChatConnectionManager()), Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getGarlaVelAppExperimentsHelper()), componentImpl.createChatInteractor(), Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getRootNavigationController()), Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getKeyboardController()), componentImpl.createChatNavigator());

          case 14: // app.messages.SearchBarController 
          return (T) new SearchBarController(Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getKeyboardController()));

          case 15: // chat.create.CreateChatFragment2 
          // Fully qualified because a different class with the simple name CreateChatFragment2 is
          // imported from app.chat.create.
          return (T) new chat.create.CreateChatFragment2(Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getCreateChatViewModel()), componentImpl.searchBarController.get(), Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getChatConnectionManager()), Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getGarlaVelAppExperimentsHelper()), componentImpl.createChatInteractor(), Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getRootNavigationController()), Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getKeyboardController()), componentImpl.createStatusHelper(), Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getProgressDialogController()), Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getChatAnalyticsManager()), Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getChatScreenNavigator()), componentImpl.createChatNavigator());

          case 16: // app.seltadex.binding.AddChatUsersPresenter 
          return (T) new AddChatUsersPresenter(Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getCreateChatViewModel()), componentImpl.searchBarController.get(), Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getChatConnectionManager()), Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getGarlaVelAppExperimentsHelper()), componentImpl.createChatInteractor(), Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getRootNavigationController()), Preconditions.checkNotNullFromComponent(componentImpl.dependencies.getKeyboardController()), componentImpl.createChatNavigator(), componentImpl.createChatHelper());

          // initProviders assigns only ids 0 to 16, so this branch is reached only by a provider
          // built with another id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
