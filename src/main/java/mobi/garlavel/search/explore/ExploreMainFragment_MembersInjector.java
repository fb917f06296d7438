/*
 * Sets the injected fields of an ExploreMainFragment from twelve providers. injectMembers works
 * through three layers in order. First, two toolbar fields are set via
 * ToolbarFragment_MembersInjector. Then six menu fields are set via MenuFragment_MembersInjector.
 * Finally, four fields of ExploreMainFragment itself are set through this class's static methods.
 * Each provider is asked once per injectMembers call, and the values are written as returned. The
 * toolbar layout arrives boxed and is unwrapped to an int before injection.
 */
package mobi.garlavel.search.explore;

import android.view.inputmethod.InputMethodManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import ui.viewstate.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.FragmentAppearedProvider;
import mobi.garlavel.main.MenuFragment_MembersInjector;
import mobi.garlavel.main.NavigationControllerProxy;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ab.badge.MenuBadgeToolbarController;
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController;
import mobi.garlavel.popup.PopupQueuePresenter;
import mobi.garlavel.util.DoubleBackPressedController;

@DaggerGenerated
@QualifierMetadata
public final class ExploreMainFragment_MembersInjector implements MembersInjector<ExploreMainFragment> {
    private final Provider<ToolbarController> toolbarControllerProvider;

    /**
     * Here the imported FragmentViewStatesHolderImpl is the ui.viewstate type, the same one
     * ExploreFragment's injector has to name in full. It is handed to the toolbar layer, not to
     * this fragment directly.
     */
    private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider;

    /**
     * This is the first of six providers whose values go only to MenuFragment_MembersInjector
     * methods, never to a field of this class.
     */
    private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

    private final Provider<PopupQueuePresenter> popupQueuePresenterProvider;

    /**
     * Yields a boxed Integer. injectMembers calls intValue() on it, so a null from this provider
     * throws NullPointerException before the menu fields after it are set.
     */
    private final Provider<Integer> toolbarLayoutProvider;

    /**
     * Despite its name, this field is a Provider of a FragmentAppearedProvider, not the
     * FragmentAppearedProvider itself.
     */
    private final Provider<FragmentAppearedProvider> fragmentAppearedProvider;

    private final Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider;

    private final Provider<DoubleBackPressedController> doubleBackPressedControllerProvider;

    private final Provider<KeyboardController> keyboardControllerProvider;

    /**
     * The InputMethodManager and the KeyboardController both go into this fragment's own fields,
     * set one right after the other.
     */
    private final Provider<InputMethodManager> inputMethodManagerProvider;

    /**
     * Its value lands in mRecommendedToolbarController, which is typed as the
     * IFeaturedCollectiveTabsToolbarController interface, so any implementation the provider
     * returns is accepted.
     */
    private final Provider<IFeaturedCollectiveTabsToolbarController> recommendedToolbarControllerProvider;

    private final Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider;

    public ExploreMainFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
            Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
            Provider<NavigationControllerProxy> navigationControllerProxyProvider,
            Provider<PopupQueuePresenter> popupQueuePresenterProvider,
            Provider<Integer> toolbarLayoutProvider,
            Provider<FragmentAppearedProvider> fragmentAppearedProvider,
            Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
            Provider<DoubleBackPressedController> doubleBackPressedControllerProvider,
            Provider<KeyboardController> keyboardControllerProvider,
            Provider<InputMethodManager> inputMethodManagerProvider,
            Provider<IFeaturedCollectiveTabsToolbarController> recommendedToolbarControllerProvider,
            Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider) {
        this.toolbarControllerProvider = toolbarControllerProvider;
        this.viewStatesHolderProvider = viewStatesHolderProvider;
        this.navigationControllerProxyProvider = navigationControllerProxyProvider;
        this.popupQueuePresenterProvider = popupQueuePresenterProvider;
        this.toolbarLayoutProvider = toolbarLayoutProvider;
        this.fragmentAppearedProvider = fragmentAppearedProvider;
        this.menuBadgeToolbarControllerProvider = menuBadgeToolbarControllerProvider;
        this.doubleBackPressedControllerProvider = doubleBackPressedControllerProvider;
        this.keyboardControllerProvider = keyboardControllerProvider;
        this.inputMethodManagerProvider = inputMethodManagerProvider;
        this.recommendedToolbarControllerProvider = recommendedToolbarControllerProvider;
        this.exploreMainPageCriterionProvider = exploreMainPageCriterionProvider;
    }

    /**
     * Returns the MembersInjector interface type, so callers depend only on injectMembers. The
     * providers must be passed in the same order as the constructor parameters.
     */
    public static MembersInjector<ExploreMainFragment> create(
            Provider<ToolbarController> toolbarControllerProvider,
            Provider<FragmentViewStatesHolderImpl> viewStatesHolderProvider,
            Provider<NavigationControllerProxy> navigationControllerProxyProvider,
            Provider<PopupQueuePresenter> popupQueuePresenterProvider,
            Provider<Integer> toolbarLayoutProvider,
            Provider<FragmentAppearedProvider> fragmentAppearedProvider,
            Provider<MenuBadgeToolbarController> menuBadgeToolbarControllerProvider,
            Provider<DoubleBackPressedController> doubleBackPressedControllerProvider,
            Provider<KeyboardController> keyboardControllerProvider,
            Provider<InputMethodManager> inputMethodManagerProvider,
            Provider<IFeaturedCollectiveTabsToolbarController> recommendedToolbarControllerProvider,
            Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider) {
        return new ExploreMainFragment_MembersInjector(toolbarControllerProvider, viewStatesHolderProvider, navigationControllerProxyProvider, popupQueuePresenterProvider, toolbarLayoutProvider, fragmentAppearedProvider, menuBadgeToolbarControllerProvider, doubleBackPressedControllerProvider, keyboardControllerProvider, inputMethodManagerProvider, recommendedToolbarControllerProvider, exploreMainPageCriterionProvider);
    }

    /**
     * Like the other three static injectors, writes the field directly, so
     * mExploreMainPageCriterion must not be private or final. The annotation string names that
     * field in full.
     */
    @InjectedFieldSignature("mobi.garlavel.search.explore.ExploreMainFragment.mExploreMainPageCriterion")
    public static void injectMExploreMainPageCriterion(ExploreMainFragment instance,
            ExploreMainPageCriterion mExploreMainPageCriterion) {
        instance.mExploreMainPageCriterion = mExploreMainPageCriterion;
    }

    @InjectedFieldSignature("mobi.garlavel.search.explore.ExploreMainFragment.mInputMethodManager")
    public static void injectMInputMethodManager(ExploreMainFragment instance,
            InputMethodManager mInputMethodManager) {
        instance.mInputMethodManager = mInputMethodManager;
    }

    @InjectedFieldSignature("mobi.garlavel.search.explore.ExploreMainFragment.mKeyboardController")
    public static void injectMKeyboardController(ExploreMainFragment instance,
            KeyboardController mKeyboardController) {
        instance.mKeyboardController = mKeyboardController;
    }

    @InjectedFieldSignature("mobi.garlavel.search.explore.ExploreMainFragment.mRecommendedToolbarController")
    public static void injectMRecommendedToolbarController(ExploreMainFragment instance,
            IFeaturedCollectiveTabsToolbarController mRecommendedToolbarController) {
        instance.mRecommendedToolbarController = mRecommendedToolbarController;
    }

    @Override
    public void injectMembers(ExploreMainFragment instance) {
        // Toolbar fields come first, then menu fields, then this fragment's own. A provider that
        // throws stops the sequence, leaving every later field unset.
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, viewStatesHolderProvider.get());
        MenuFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
        MenuFragment_MembersInjector.injectMPopupQueuePresenter(instance, popupQueuePresenterProvider.get());
        // Example: if the provider returns Integer 5, the menu layer receives the primitive 5. A
        // null Integer would throw here, before fragmentAppearedProvider is consulted.
        MenuFragment_MembersInjector.injectMToolbarLayout(instance, toolbarLayoutProvider.get().intValue());
        MenuFragment_MembersInjector.injectMFragmentAppearedProvider(instance, fragmentAppearedProvider.get());
        MenuFragment_MembersInjector.injectMMenuBadgeToolbarController(instance, menuBadgeToolbarControllerProvider.get());
        MenuFragment_MembersInjector.injectMDoubleBackPressedController(instance, doubleBackPressedControllerProvider.get());
        // From here on, the assignments target fields declared on ExploreMainFragment, in
        // keyboard, input method, toolbar controller, criterion order.
        injectMKeyboardController(instance, keyboardControllerProvider.get());
        injectMInputMethodManager(instance, inputMethodManagerProvider.get());
        injectMRecommendedToolbarController(instance, recommendedToolbarControllerProvider.get());
        injectMExploreMainPageCriterion(instance, exploreMainPageCriterionProvider.get());
    }
}
