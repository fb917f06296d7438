/*
 * Creates ProgressDialogController instances from four providers. The fragment manager, activity
 * and lifecycle owner are fetched when get runs, while the task manager is passed as a Lazy that
 * resolves only on first use.
 */
package mobi.garlavel.messenger.ui.common;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import co.milavia.bricks.tasks.TaskManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ProgressDialogController_Factory implements Factory<ProgressDialogController> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<TaskManager> taskManagerProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<LifecycleOwner> ownerProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public ProgressDialogController_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<TaskManager> taskManagerProvider, Provider<Activity> activityProvider,
      Provider<LifecycleOwner> ownerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.taskManagerProvider = taskManagerProvider;
    this.activityProvider = activityProvider;
    this.ownerProvider = ownerProvider;
  }

  @Override
  public ProgressDialogController get() {
    // DoubleCheck.lazy resolves taskManagerProvider on the first Lazy.get and caches that value. A
    // fresh Lazy is made on each call, so each controller resolves its own task manager.
    return newInstance(fragmentManagerProvider.get(), DoubleCheck.lazy(taskManagerProvider), activityProvider.get(), ownerProvider.get());
  }

  public static ProgressDialogController_Factory create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<TaskManager> taskManagerProvider, Provider<Activity> activityProvider,
      Provider<LifecycleOwner> ownerProvider) {
    return new ProgressDialogController_Factory(fragmentManagerProvider, taskManagerProvider, activityProvider, ownerProvider);
  }

  /**
   * Builds a controller directly without providers; the caller supplies the Lazy that defers the
   * task manager.
   */
  public static ProgressDialogController newInstance(FragmentManager fragmentManager,
      Lazy<TaskManager> taskManager, Activity activity, LifecycleOwner owner) {
    return new ProgressDialogController(fragmentManager, taskManager, activity, owner);
  }
}
