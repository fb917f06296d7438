/*
 * Dagger factory that builds CaptchaBroadcastReceiver from a Fragment provider and a
 * LastActionViewModel provider. The FragmentScope in ScopeMetadata is enforced by whatever wraps
 * this factory, so this class keeps no receiver of its own.
 */
package mobi.garlavel.gallery.broadcastreceiver;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.common.viewmodel.LastActionViewModel;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CaptchaBroadcastReceiver_Factory implements Factory<CaptchaBroadcastReceiver> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<LastActionViewModel> lastActionViewModelProvider;

  public CaptchaBroadcastReceiver_Factory(Provider<Fragment> fragmentProvider,
      Provider<LastActionViewModel> lastActionViewModelProvider) {
    this.fragmentProvider = fragmentProvider;
    this.lastActionViewModelProvider = lastActionViewModelProvider;
  }

  @Override
  public CaptchaBroadcastReceiver get() {
    // Both providers are read on every call, fragment first, so each get yields a new receiver.
    // Those values are whatever the providers return at that moment.
    return newInstance(fragmentProvider.get(), lastActionViewModelProvider.get());
  }

  public static CaptchaBroadcastReceiver_Factory create(Provider<Fragment> fragmentProvider,
      Provider<LastActionViewModel> lastActionViewModelProvider) {
    return new CaptchaBroadcastReceiver_Factory(fragmentProvider, lastActionViewModelProvider);
  }

  public static CaptchaBroadcastReceiver newInstance(Fragment fragment,
      LastActionViewModel lastActionViewModel) {
    return new CaptchaBroadcastReceiver(fragment, lastActionViewModel);
  }
}
