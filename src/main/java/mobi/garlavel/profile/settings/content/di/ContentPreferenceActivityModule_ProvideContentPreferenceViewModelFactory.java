/*
 * Lets Dagger use the module's provideContentPreferenceViewModel method through the Factory
 * interface. The factory holds the module object plus providers for the activity, the analytics
 * object and the repository. get() resolves all three and passes them to the static proxy, which
 * calls the module method and rejects a null result. create() builds the factory from the same
 * four inputs.
 */
package mobi.garlavel.profile.settings.content.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.profile.settings.content.model.repo.ContentPreferenceRepository;
import mobi.garlavel.profile.settings.content.viewmodel.ContentPreferenceViewModel;

public final class ContentPreferenceActivityModule_ProvideContentPreferenceViewModelFactory implements Factory<ContentPreferenceViewModel> {
  /**
   * The module object is kept because provideContentPreferenceViewModel is called on an instance,
   * not statically.
   */
  public final ContentPreferenceActivityModule module;

  public final Provider<FragmentActivity> activityProvider;

  public final Provider<InnerAnalytic> analyticProvider;

  public final Provider<ContentPreferenceRepository> repositoryProvider;

  public ContentPreferenceActivityModule_ProvideContentPreferenceViewModelFactory(
      ContentPreferenceActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<InnerAnalytic> analyticProvider, Provider<ContentPreferenceRepository> repositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.analyticProvider = analyticProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContentPreferenceViewModel get() {
    // The providers are called left to right, activity first, once each per get() call, and no
    // view model is kept between calls.
    return provideContentPreferenceViewModel(module, activityProvider.get(), analyticProvider.get(), repositoryProvider.get());
  }

  public static ContentPreferenceActivityModule_ProvideContentPreferenceViewModelFactory create(
      ContentPreferenceActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<InnerAnalytic> analyticProvider, Provider<ContentPreferenceRepository> repositoryProvider) {
    return new ContentPreferenceActivityModule_ProvideContentPreferenceViewModelFactory(module, activityProvider, analyticProvider, repositoryProvider);
  }

  /**
   * Proxies {@link ContentPreferenceActivityModule#provideContentPreferenceViewModel(FragmentActivity, InnerAnalytic, ContentPreferenceRepository)}.
   */
  public static ContentPreferenceViewModel provideContentPreferenceViewModel(
      ContentPreferenceActivityModule instance, FragmentActivity activity, InnerAnalytic analytic,
      ContentPreferenceRepository repository) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message, so null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideContentPreferenceViewModel(activity, analytic, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
