/*
 * Builds NewFragmentRegisterPresenter instances for the dependency graph from four providers, one
 * per constructor argument. create wraps the providers once when the graph is wired. Each later
 * get() pulls a fresh value from every provider and hands them, in constructor order, to
 * newInstance, the only place the constructor is called. Callers that already hold the four
 * collaborators can call newInstance directly.
 */
package mobi.garlavel.social.auth.register.ab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.social.auth.utils.CheckBoxesClicksPresenter;
import mobi.garlavel.social.auth.utils.ParentViewFocusPresenter;

/**
 * The scope annotation records the fragment scope for the graph, but nothing in this class caches,
 * so get() itself constructs a new presenter on every call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewFragmentRegisterPresenter_Factory implements Factory<NewFragmentRegisterPresenter> {
  private final Provider<ParentViewFocusPresenter> parentViewFocusPresenterProvider;

  private final Provider<CheckBoxesClicksPresenter> checkBoxesClicksPresenterProvider;

  private final Provider<ViewsVisibilityPresenter> viewsVisibilityPresenterProvider;

  private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;

  public NewFragmentRegisterPresenter_Factory(
      Provider<ParentViewFocusPresenter> parentViewFocusPresenterProvider,
      Provider<CheckBoxesClicksPresenter> checkBoxesClicksPresenterProvider,
      Provider<ViewsVisibilityPresenter> viewsVisibilityPresenterProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider) {
    this.parentViewFocusPresenterProvider = parentViewFocusPresenterProvider;
    this.checkBoxesClicksPresenterProvider = checkBoxesClicksPresenterProvider;
    this.viewsVisibilityPresenterProvider = viewsVisibilityPresenterProvider;
    this.renameSubscribeToFollowCriterionProvider = renameSubscribeToFollowCriterionProvider;
  }

  @Override
  public NewFragmentRegisterPresenter get() {
    // Providers are resolved left to right in the constructor's parameter order; if one throws,
    // the rest are not queried and no presenter is built.
    return newInstance(parentViewFocusPresenterProvider.get(), checkBoxesClicksPresenterProvider.get(), viewsVisibilityPresenterProvider.get(), renameSubscribeToFollowCriterionProvider.get());
  }

  public static NewFragmentRegisterPresenter_Factory create(
      Provider<ParentViewFocusPresenter> parentViewFocusPresenterProvider,
      Provider<CheckBoxesClicksPresenter> checkBoxesClicksPresenterProvider,
      Provider<ViewsVisibilityPresenter> viewsVisibilityPresenterProvider,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider) {
    // Stores the providers without calling them, so nothing is resolved until get() runs.
    return new NewFragmentRegisterPresenter_Factory(parentViewFocusPresenterProvider, checkBoxesClicksPresenterProvider, viewsVisibilityPresenterProvider, renameSubscribeToFollowCriterionProvider);
  }

  public static NewFragmentRegisterPresenter newInstance(
      ParentViewFocusPresenter parentViewFocusPresenter,
      CheckBoxesClicksPresenter checkBoxesClicksPresenter,
      ViewsVisibilityPresenter viewsVisibilityPresenter,
      RenameSubscribeToFollowCriterion renameSubscribeToFollowCriterion) {
    // Argument order must match the presenter constructor: focus, check boxes, visibility, then
    // criterion.
    return new NewFragmentRegisterPresenter(parentViewFocusPresenter, checkBoxesClicksPresenter, viewsVisibilityPresenter, renameSubscribeToFollowCriterion);
  }
}
