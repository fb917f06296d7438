/*
 * Builds the object graph for the video preview screen and injects a ChatPreviewVideoFragment from
 * it. factory() hands out a Factory whose create null-checks the dependencies and activity, then
 * constructs ChatPreviewVideoComponentImpl. The implementation keeps both arguments and sets up
 * cached providers for the toolbar controller and view-states holder. Each inject call writes
 * those two shared objects, the root navigation controller from the dependencies, and a fresh
 * PreviewVideoPresenter into the fragment. The presenter also needs the activity, an audio
 * controller and a player factory from the dependencies.
 */
package mobi.garlavel.messenger2.media.previewvideo.di;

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
import mobi.garlavel.messenger2.media.previewvideo.ChatPreviewVideoFragment;
import mobi.garlavel.messenger2.media.previewvideo.ChatPreviewVideoFragment_MembersInjector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerChatPreviewVideoComponent {
  // Private, so the class is used only through factory().
  private DaggerChatPreviewVideoComponent() {
  }

  // Returns a new Factory each time; the Factory itself keeps nothing between calls.
  public static ChatPreviewVideoComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ChatPreviewVideoComponent.Factory {
    @Override
    public ChatPreviewVideoComponent create(ChatPreviewVideoDependencies dependencies,
        AppCompatActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException at once, so a null argument never
      // reaches the component.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(activity);
      return new ChatPreviewVideoComponentImpl(dependencies, activity);
    }
  }

  private static final class ChatPreviewVideoComponentImpl implements ChatPreviewVideoComponent {
    private final ChatPreviewVideoComponentImpl chatPreviewVideoComponentImpl = this;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    private final ChatPreviewVideoDependencies dependencies;

    /**
     * Kept because createPresenter passes the activity directly, unlike the image component, which
     * uses it only inside its provider.
     */
    private final AppCompatActivity activity;

    private ChatPreviewVideoComponentImpl(ChatPreviewVideoDependencies dependenciesParam,
        AppCompatActivity activityParam) {
      this.dependencies = dependenciesParam;
      this.activity = activityParam;
      initialize(dependenciesParam, activityParam);
    }

    /**
     * Must complete before inject; the provider fields are set only here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChatPreviewVideoDependencies dependenciesParam,
        final AppCompatActivity activityParam) {
      this.activityProvider = InstanceFactory.create(activityParam);
      // DoubleCheck memoises the first instance, so every fragment injected by one component
      // shares one ToolbarController built from the activity, and likewise one
      // FragmentViewStatesHolderImpl.
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      this.fragmentViewStatesHolderProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
    }

    @Override
    public void inject(ChatPreviewVideoFragment fragment) {
      injectChatPreviewVideoFragment(fragment);
    }

    @CanIgnoreReturnValue
    private ChatPreviewVideoFragment injectChatPreviewVideoFragment(ChatPreviewVideoFragment instance) {
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
      // Fetched from dependencies on each injection and checked; a null result throws
      // NullPointerException instead of leaving the field empty.
      ChatPreviewVideoFragment_MembersInjector.injectRootNavigationController(instance, Preconditions.checkNotNullFromComponent(dependencies.getRootNavigationController()));
      ChatPreviewVideoFragment_MembersInjector.injectPresenter(instance, createPresenter());
      return instance;
    }

    /**
     * Builds a new presenter per injection, so two fragments injected by one component get
     * separate presenters. Root navigation controller, audio controller and player factory are
     * each re-read and null-checked, in that order, before the presenter is constructed.
     */
    private PreviewVideoPresenter createPresenter() {
      return new PreviewVideoPresenter(Preconditions.checkNotNullFromComponent(dependencies.getRootNavigationController()), activity, Preconditions.checkNotNullFromComponent(dependencies.getAudioController()), Preconditions.checkNotNullFromComponent(dependencies.getExoPlayerFactory()));
    }
  }
}
