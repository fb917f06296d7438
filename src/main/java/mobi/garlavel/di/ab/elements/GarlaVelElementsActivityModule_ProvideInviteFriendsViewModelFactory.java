/*
 * Supplies InviteFriendsViewModel instances by resolving a FragmentActivity and a PayloadViewModel
 * from their providers and handing both to
 * GarlaVelElementsActivityModule.provideInviteFriendsViewModel. The instance get() path and the
 * static provideInviteFriendsViewModel path end in the same module call, and both reject a null
 * result.
 */
package mobi.garlavel.di.ab.elements;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.backend.PayloadViewModel;
import mobi.garlavel.gallery.items.elements.invite.InviteFriendsViewModel;

@DaggerGenerated
public final class GarlaVelElementsActivityModule_ProvideInviteFriendsViewModelFactory implements Factory<InviteFriendsViewModel> {
  private final GarlaVelElementsActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<PayloadViewModel> payloadViewModelProvider;

  public GarlaVelElementsActivityModule_ProvideInviteFriendsViewModelFactory(
      GarlaVelElementsActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<PayloadViewModel> payloadViewModelProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.payloadViewModelProvider = payloadViewModelProvider;
  }

  @Override
  public InviteFriendsViewModel get() {
    // Both providers are asked on every call and nothing is kept between calls, so whether callers
    // share one view model depends on the module method and on how the graph scopes the two
    // inputs.
    return provideInviteFriendsViewModel(module, activityProvider.get(), payloadViewModelProvider.get());
  }

  public static GarlaVelElementsActivityModule_ProvideInviteFriendsViewModelFactory create(
      GarlaVelElementsActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<PayloadViewModel> payloadViewModelProvider) {
    return new GarlaVelElementsActivityModule_ProvideInviteFriendsViewModelFactory(module, activityProvider, payloadViewModelProvider);
  }

  public static InviteFriendsViewModel provideInviteFriendsViewModel(
      GarlaVelElementsActivityModule instance, FragmentActivity activity,
      PayloadViewModel payloadViewModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideInviteFriendsViewModel(activity, payloadViewModel));
  }
}
