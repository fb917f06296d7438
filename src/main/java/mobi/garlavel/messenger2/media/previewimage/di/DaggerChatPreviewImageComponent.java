/*
 * Builds the object graph for the image preview screen and injects a ChatPreviewImageFragment from
 * it. factory() returns a Factory whose create takes the external dependencies and the host
 * activity, rejects null for either, and returns a ChatPreviewImageComponentImpl. That
 * implementation sets up its providers once in its constructor. Each inject call then fills the
 * fragment's four fields: a cached toolbar controller and view-states holder, the root navigation
 * controller read from the dependencies, and a newly built PreviewImagePresenter.
 */
package mobi.garlavel.messenger2.media.previewimage.di;

import androidx.appcompat.app.AppCompatActivity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl_Factory;
import mobi.garlavel.main.toolbar.NewToolbarFragment_MembersInjector;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarController_Factory;
import mobi.garlavel.messenger2.media.PreviewImagePresenter;
import mobi.garlavel.messenger2.media.previewimage.ChatPreviewImageFragment;
import mobi.garlavel.messenger2.media.previewimage.ChatPreviewImageFragment_MembersInjector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerChatPreviewImageComponent {
  // Private, so the class is reached only through factory().
  private DaggerChatPreviewImageComponent() {
  }

  // Each call returns a new Factory, which holds no state; all state lives in the components it
  // creates.
  public static ChatPreviewImageComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ChatPreviewImageComponent.Factory {
    @Override
    public ChatPreviewImageComponent create(ChatPreviewImageDependencies dependencies,
        AppCompatActivity activity) {
      // Throws NullPointerException here, so a missing argument fails when the component is
      // created rather than at the first injection.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(activity);
      return new ChatPreviewImageComponentImpl(dependencies, activity);
    }
  }

  private static final class ChatPreviewImageComponentImpl implements ChatPreviewImageComponent {
    private final ChatPreviewImageComponentImpl chatPreviewImageComponentImpl = this;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    private final ChatPreviewImageDependencies dependencies;

    private ChatPreviewImageComponentImpl(ChatPreviewImageDependencies dependenciesParam,
        AppCompatActivity activityParam) {
      this.dependencies = dependenciesParam;
      initialize(dependenciesParam, activityParam);
    }

    /**
     * Must run before inject, because the provider fields are assigned only here and stay null
     * until then.
     */
    private void initialize(final ChatPreviewImageDependencies dependenciesParam,
        final AppCompatActivity activityParam) {
      this.activityProvider = InstanceFactory.create(activityParam);
      // DoubleCheck keeps the first value it gets. One component thus yields a single
      // ToolbarController, built from the activity, and a single FragmentViewStatesHolderImpl,
      // shared by every fragment it injects.
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      this.fragmentViewStatesHolderProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
    }

    @Override
    public void inject(ChatPreviewImageFragment fragment) {
      injectChatPreviewImageFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ChatPreviewImageFragment injectChatPreviewImageFragment(ChatPreviewImageFragment instance) {
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
      // Read from dependencies on every injection; checkNotNullFromComponent throws
      // NullPointerException if the dependencies return null.
      ChatPreviewImageFragment_MembersInjector.injectRootNavigationController(instance, Preconditions.checkNotNullFromComponent(dependencies.getRootNavigationController()));
      ChatPreviewImageFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    /**
     * Not cached. Injecting two fragments from one component gives them the same toolbar
     * controller but two separate presenters, each holding the root navigation controller fetched
     * again here.
     */
    private PreviewImagePresenter createPresenter() {
      return new PreviewImagePresenter(Preconditions.checkNotNullFromComponent(dependencies.getRootNavigationController()));
    }
  }
}
