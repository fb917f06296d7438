/*
 * Creates CommentMentionsListController objects from a Fragment, a
 * RenameSubscribeToFollowCriterion and an AvatarUrlProvider. get() resolves the three providers in
 * that order and passes the values to newInstance(), which calls the constructor. Objects produced
 * here can supply the list controller provider of CommentMentionsController_Factory.
 */
package mobi.garlavel.comments.controllers;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;

@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@DaggerGenerated
public final class CommentMentionsListController_Factory implements Factory<CommentMentionsListController> {
  private final Provider<Fragment> fragment;

  private final Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider;

  /**
   * This is a Provider of an AvatarUrlProvider. get() must call it to obtain the AvatarUrlProvider
   * object itself before constructing the controller.
   */
  private final Provider<AvatarUrlProvider> avatarUrlProvider;

  public CommentMentionsListController_Factory(Provider<Fragment> fragment,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    this.fragment = fragment;
    this.renameSubscribeToFollowCriterionProvider = renameSubscribeToFollowCriterionProvider;
    this.avatarUrlProvider = avatarUrlProvider;
  }

  @Override
  public CommentMentionsListController get() {
    // Each call builds a new list controller. The FragmentScope recorded in the annotations is
    // left to whatever wraps this factory.
    return newInstance(fragment.get(), renameSubscribeToFollowCriterionProvider.get(), avatarUrlProvider.get());
  }

  /**
   * Returns a new factory holding the three providers, none of which has been called yet.
   */
  public static CommentMentionsListController_Factory create(Provider<Fragment> fragment,
      Provider<RenameSubscribeToFollowCriterion> renameSubscribeToFollowCriterionProvider,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    return new CommentMentionsListController_Factory(fragment, renameSubscribeToFollowCriterionProvider, avatarUrlProvider);
  }

  public static CommentMentionsListController newInstance(Fragment fragment,
      RenameSubscribeToFollowCriterion renameSubscribeToFollowCriterion,
      AvatarUrlProvider avatarUrlProvider) {
    return new CommentMentionsListController(fragment, renameSubscribeToFollowCriterion, avatarUrlProvider);
  }
}
