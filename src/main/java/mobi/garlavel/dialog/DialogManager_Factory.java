/*
 * Dagger Factory that creates DialogManager instances from providers of a FragmentManager, a
 * Context and a RenameSubscribeToFollowCriterion. Its ActivityScope metadata lets the component
 * keep a single DialogManager per scope, although get() on this class makes a new one every time
 * it is called.
 */
package mobi.garlavel.dialog;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.common.RenameSubscribeToFollowCriterion;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@SuppressWarnings("unchecked")
public final class DialogManager_Factory implements Factory<DialogManager> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RenameSubscribeToFollowCriterion> renameCriterionProvider;

  public DialogManager_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<Context> contextProvider,
      Provider<RenameSubscribeToFollowCriterion> renameCriterionProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.contextProvider = contextProvider;
    this.renameCriterionProvider = renameCriterionProvider;
  }

  @Override
  public DialogManager get() {
    // All three dependencies are resolved on every call. The FragmentManager obtained here is the
    // one on which all of that manager's dialogs are shown.
    return newInstance(fragmentManagerProvider.get(), contextProvider.get(), renameCriterionProvider.get());
  }

  public static DialogManager_Factory create(Provider<FragmentManager> fragmentManagerProvider,
      Provider<Context> contextProvider,
      Provider<RenameSubscribeToFollowCriterion> renameCriterionProvider) {
    return new DialogManager_Factory(fragmentManagerProvider, contextProvider, renameCriterionProvider);
  }

  /**
   * Static entry used when component code already holds the three values and needs no Provider
   * indirection.
   */
  public static DialogManager newInstance(FragmentManager fragmentManager, Context context,
      RenameSubscribeToFollowCriterion renameCriterion) {
    return new DialogManager(fragmentManager, context, renameCriterion);
  }
}
