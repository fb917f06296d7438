/*
 * Builds the object graph for the video-viewing fragment. The Factory validates the dependencies
 * and the activity, and the constructor stores both before initialize sets up memoized
 * toolbar-controller and view-state-holder providers. inject fills the fragment's fields, and
 * createPreviewVideoPresenter assembles a fresh presenter from the navigation controller, the raw
 * activity, an audio controller and an ExoPlayer factory taken from the dependencies. Those
 * dependency getters are called on every injection, not once.
 */
package mobi.garlavel.messenger2.media.viewvideo.di;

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
import mobi.garlavel.messenger2.media.PreviewVideoPresenter;
import mobi.garlavel.messenger2.media.viewvideo.ChatViewVideoFragment;
import mobi.garlavel.messenger2.media.viewvideo.ChatViewVideoFragment_MembersInjector;

@DaggerGenerated
public final class DaggerChatViewVideoComponent {
  private DaggerChatViewVideoComponent() {
  }

  public static ChatViewVideoComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ChatViewVideoComponent.Factory {
    @Override
    public ChatViewVideoComponent create(ChatViewVideoDependencies dependencies,
        AppCompatActivity activity) {
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(activity);
      return new ChatViewVideoComponentImpl(dependencies, activity);
    }
  }

  private static final class ChatViewVideoComponentImpl implements ChatViewVideoComponent {
    private final ChatViewVideoComponentImpl chatViewVideoComponentImpl = this;

    private final ChatViewVideoDependencies dependencies;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    /**
     * Kept alongside activityProvider because createPreviewVideoPresenter passes the activity
     * object itself to the presenter constructor.
     */
    private final AppCompatActivity activity;

    private ChatViewVideoComponentImpl(ChatViewVideoDependencies dependenciesParam,
        AppCompatActivity activityParam) {
      this.dependencies = dependenciesParam;
      this.activity = activityParam;
      initialize(dependenciesParam, activityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChatViewVideoDependencies dependencies,
        final AppCompatActivity activity) {
      this.activityProvider = InstanceFactory.create(activity);
      // DoubleCheck builds the toolbar controller once per component from the wrapped activity, so
      // all fragments injected here share it.
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      this.fragmentViewStatesHolderProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
    }

    @CanIgnoreReturnValue
    private ChatViewVideoFragment injectChatViewVideoFragment(
        ChatViewVideoFragment instance) {
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
      // getRootNavigationController is asked here and again in createPreviewVideoPresenter. The
      // field and the presenter hold the same object only if the dependencies return the same one
      // on both calls.
      ChatViewVideoFragment_MembersInjector.injectRootNavigationController(instance, Preconditions.checkNotNullFromComponent(dependencies.getRootNavigationController()));
      ChatViewVideoFragment_MembersInjector.injectPresenter(instance, createPreviewVideoPresenter());
      return instance;
    }

    /**
     * Arguments are evaluated left to right, so the first getter that returns null is the one
     * whose checkNotNullFromComponent throws, and no presenter is built.
     */
    private PreviewVideoPresenter createPreviewVideoPresenter() {
      return new PreviewVideoPresenter(Preconditions.checkNotNullFromComponent(dependencies.getRootNavigationController()), activity, Preconditions.checkNotNullFromComponent(dependencies.getAudioController()), Preconditions.checkNotNullFromComponent(dependencies.getExoPlayerFactory()));
    }

    @Override
    public void inject(ChatViewVideoFragment fragment) {
      injectChatViewVideoFragment(fragment);
    }
  }
}
