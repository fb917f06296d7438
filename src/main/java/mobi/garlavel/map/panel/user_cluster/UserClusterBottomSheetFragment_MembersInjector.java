/*
 * Fills the injectable fields of a UserClusterBottomSheetFragment from two providers stored at
 * construction. injectMembers sets the base bottom-sheet fragment's presenter through that type's
 * injector, then this fragment's userPresenter, which is typed as UserClusterPanelPresenter. Each
 * provider is asked once per call.
 */
package mobi.garlavel.map.panel.user_cluster;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetFragment_MembersInjector;
import mobi.garlavel.fragment.bottomsheet.BottomSheetPresenter;

@QualifierMetadata
@DaggerGenerated
public final class UserClusterBottomSheetFragment_MembersInjector implements MembersInjector<UserClusterBottomSheetFragment> {
  private final Provider<BottomSheetPresenter> basePresenterProvider;

  /**
   * Although the field is named for a user presenter, it provides UserClusterPanelPresenter
   * instances for the fragment's userPresenter field.
   */
  private final Provider<UserClusterPanelPresenter> userPresenterProvider;

  public UserClusterBottomSheetFragment_MembersInjector(
      Provider<BottomSheetPresenter> basePresenterProvider,
      Provider<UserClusterPanelPresenter> userPresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.userPresenterProvider = userPresenterProvider;
  }

  public static MembersInjector<UserClusterBottomSheetFragment> create(
      Provider<BottomSheetPresenter> basePresenterProvider,
      Provider<UserClusterPanelPresenter> userPresenterProvider) {
    return new UserClusterBottomSheetFragment_MembersInjector(basePresenterProvider, userPresenterProvider);
  }

  @Override
  public void injectMembers(UserClusterBottomSheetFragment instance) {
    // The base presenter is set before the subclass presenter is fetched, following the order of
    // the class hierarchy.
    BaseBottomSheetFragment_MembersInjector.injectPresenter(instance, basePresenterProvider.get());
    injectUserPresenter(instance, userPresenterProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.map.panel.user_cluster.UserClusterBottomSheetFragment.userPresenter")
  public static void injectUserPresenter(UserClusterBottomSheetFragment instance,
      UserClusterPanelPresenter userPresenter) {
    // A plain field write, so userPresenter cannot be private, and no null check is made on the
    // instance or the value.
    instance.userPresenter = userPresenter;
  }
}
