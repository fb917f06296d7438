/*
 * Implements BanContentComponent. factory() returns a Factory that null-checks the
 * BanContentDependencies and the Activity, then wraps them in a ComponentImpl. Injecting a
 * BanContentFragment writes two fields. The first is a ViewModel factory taken from the
 * dependencies. The second is a new BanContentViewController built from the Activity and the
 * dependencies' default colors provider. The component caches nothing, so each inject call creates
 * a new view controller.
 */
package mobi.garlavel.bans.di;

import android.app.Activity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import mobi.garlavel.bans.user.BanContentFragment;
import mobi.garlavel.bans.user.BanContentFragment_MembersInjector;
import mobi.garlavel.bans.user.BanContentViewController;

@DaggerGenerated
public final class DaggerBanContentComponent {
  private DaggerBanContentComponent() {
  }

  public static BanContentComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BanContentComponent.Factory {
    @Override
    public BanContentComponent create(BanContentDependencies dependencies, Activity activity) {
      // Both arguments are required. A null fails here, before any component exists.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(activity);
      return new ComponentImpl(dependencies, activity);
    }
  }

  private static final class ComponentImpl implements BanContentComponent {
    private final BanContentDependencies dependencies;

    private final Activity activity;

    private final ComponentImpl self = this;

    private ComponentImpl(BanContentDependencies dependenciesParam, Activity activityParam) {
      this.dependencies = dependenciesParam;
      this.activity = activityParam;
    }

    private BanContentViewController banContentViewController() {
      // checkNotNullFromComponent turns a null returned by the dependencies interface into an
      // immediate failure, so the view controller never receives a null colors provider.
      return new BanContentViewController(activity, Preconditions.checkNotNullFromComponent(dependencies.getDefaultColorsArrayProvider()));
    }

    @CanIgnoreReturnValue
    private BanContentFragment injectBanContentFragment(BanContentFragment instance) {
      // The ViewModel factory is read from the dependencies on every injection rather than kept in
      // the component.
      BanContentFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.getViewModelProviderFactory()));
      BanContentFragment_MembersInjector.injectBanContentViewController(instance, banContentViewController());
      return instance;
    }

    @Override
    public void inject(BanContentFragment fragment) {
      injectBanContentFragment(fragment);
    }
  }
}
