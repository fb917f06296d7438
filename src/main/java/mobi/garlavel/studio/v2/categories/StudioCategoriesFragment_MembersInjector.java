/*
 * Fills five injectable fields of an existing StudioCategoriesFragment from providers held by this
 * injector. injectMembers() first sets the toolbar controller and view-states holder through the
 * static setters of NewToolbarFragment_MembersInjector. It then sets the three presenters through
 * this class's own static setters. Those setters assign fields directly, so component code such as
 * DaggerStudioCategoriesComponent can call them with values it builds itself instead of going
 * through providers.
 */
package mobi.garlavel.studio.v2.categories;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.studio.publish.categories.PublishMemeCategoriesPresenter;
import mobi.garlavel.studio.v2.publish.presenter.StudioPublishToolbarPresenter;

@QualifierMetadata
@DaggerGenerated
public final class StudioCategoriesFragment_MembersInjector implements MembersInjector<StudioCategoriesFragment> {
  /**
   * The providers are queried again on every injectMembers call. Injecting the same fragment twice
   * therefore replaces all five fields with whatever the providers return the second time.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<PublishMemeCategoriesPresenter> publishMemeCategoriesPresenterProvider;

  private final Provider<StudioCategoriesActionPresenter> studioCategoriesActionPresenterProvider;

  private final Provider<StudioPublishToolbarPresenter> studioPublishToolbarPresenterProvider;

  public StudioCategoriesFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<PublishMemeCategoriesPresenter> publishMemeCategoriesPresenterProvider,
      Provider<StudioCategoriesActionPresenter> studioCategoriesActionPresenterProvider,
      Provider<StudioPublishToolbarPresenter> studioPublishToolbarPresenterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.publishMemeCategoriesPresenterProvider = publishMemeCategoriesPresenterProvider;
    this.studioCategoriesActionPresenterProvider = studioCategoriesActionPresenterProvider;
    this.studioPublishToolbarPresenterProvider = studioPublishToolbarPresenterProvider;
  }

  /**
   * Returns the injector through its MembersInjector interface. The argument order must match the
   * constructor, since the providers are matched by position and not by name.
   */
  public static MembersInjector<StudioCategoriesFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<PublishMemeCategoriesPresenter> publishMemeCategoriesPresenterProvider,
      Provider<StudioCategoriesActionPresenter> studioCategoriesActionPresenterProvider,
      Provider<StudioPublishToolbarPresenter> studioPublishToolbarPresenterProvider) {
    return new StudioCategoriesFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, publishMemeCategoriesPresenterProvider, studioCategoriesActionPresenterProvider, studioPublishToolbarPresenterProvider);
  }

  @Override
  public void injectMembers(StudioCategoriesFragment instance) {
    // The two toolbar-related fields are set before the fragment's own presenters. Because the
    // providers are called in this same order, the order only matters if a provider has side
    // effects.
    NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    injectPublishMemeCategoriesPresenter(instance, publishMemeCategoriesPresenterProvider.get());
    injectStudioCategoriesActionPresenter(instance, studioCategoriesActionPresenterProvider.get());
    injectStudioPublishToolbarPresenter(instance, studioPublishToolbarPresenterProvider.get());
  }

  /**
   * The annotation names the exact field written below. That field must stay non-private and
   * reachable from this package, or the direct assignment no longer compiles.
   */
  @InjectedFieldSignature("mobi.garlavel.studio.v2.categories.StudioCategoriesFragment.publishMemeCategoriesPresenter")
  public static void injectPublishMemeCategoriesPresenter(StudioCategoriesFragment instance,
      PublishMemeCategoriesPresenter publishMemeCategoriesPresenter) {
    instance.publishMemeCategoriesPresenter = publishMemeCategoriesPresenter;
  }

  /**
   * This is a plain field write with no null check, so passing null leaves the fragment's
   * presenter field null.
   */
  @InjectedFieldSignature("mobi.garlavel.studio.v2.categories.StudioCategoriesFragment.studioCategoriesActionPresenter")
  public static void injectStudioCategoriesActionPresenter(StudioCategoriesFragment instance,
      StudioCategoriesActionPresenter studioCategoriesActionPresenter) {
    instance.studioCategoriesActionPresenter = studioCategoriesActionPresenter;
  }

  /**
   * This setter is static and needs no injector instance, which lets a component call it with a
   * presenter it built itself.
   */
  @InjectedFieldSignature("mobi.garlavel.studio.v2.categories.StudioCategoriesFragment.studioPublishToolbarPresenter")
  public static void injectStudioPublishToolbarPresenter(StudioCategoriesFragment instance,
      StudioPublishToolbarPresenter studioPublishToolbarPresenter) {
    instance.studioPublishToolbarPresenter = studioPublishToolbarPresenter;
  }
}
