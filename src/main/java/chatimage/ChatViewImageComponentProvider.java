/*
 * Builds the Dagger component that fills the fields of a ChatViewImageFragment. factory() returns
 * a Factory whose create rejects null arguments and builds ChatViewImageComponentImpl. Its
 * constructor runs initialize, which wraps the activity in a provider and sets up cached providers
 * for the toolbar controller and the view-states holder. inject then sets those two, the root
 * navigation controller taken from the dependencies, and a new ImagePreviewPresenter. Because the
 * providers live in the component, every fragment injected through the same component shares one
 * toolbar controller and one view-states holder, while each fragment gets its own presenter.
 */
package chatimage;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.media.ImagePreviewPresenter;
import app.chatmedia.ChatViewImageComponent;
import app.chatmedia.ChatViewImageDependencies;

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
import mobi.garlavel.messenger2.media.viewimage.ChatViewImageFragment;
import mobi.garlavel.messenger2.media.viewimage.ChatViewImageFragment_MembersInjector;

@DaggerGenerated
public final class ChatViewImageComponentProvider {
  private ChatViewImageComponentProvider() {
  }

  public static ChatViewImageComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ChatViewImageComponent.Factory {
    @Override
    public ChatViewImageComponent create(ChatViewImageDependencies dependencies,
        AppCompatActivity activity) {
      // Null arguments fail here, before any provider or component state is built.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(activity);
      return new ChatViewImageComponentImpl(dependencies, activity);
    }
  }

  private static final class ChatViewImageComponentImpl implements ChatViewImageComponent {
    private final ChatViewImageComponentImpl chatViewImageComponentImpl = this;

    private final ChatViewImageDependencies dependencies;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<ToolbarController> toolbarControllerProvider;

    private Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

    private ChatViewImageComponentImpl(ChatViewImageDependencies dependencies,
        AppCompatActivity activity) {
      this.dependencies = dependencies;
      initialize(dependencies, activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChatViewImageDependencies dependencies,
        final AppCompatActivity activity) {
      // Wraps the given activity so that ToolbarController_Factory can take it as a Provider.
      this.activityProvider = InstanceFactory.create(activity);
      // DoubleCheck makes the first get() build the ToolbarController and every later get() return
      // that same instance.
      this.toolbarControllerProvider = DoubleCheck.provider(ToolbarController_Factory.create(activityProvider));
      this.fragmentViewStatesHolderProvider = DoubleCheck.provider(FragmentViewStatesHolderImpl_Factory.create());
    }

    @CanIgnoreReturnValue
    private ChatViewImageFragment injectChatViewImageFragment(ChatViewImageFragment instance) {
      NewToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
      NewToolbarFragment_MembersInjector.injectFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
      // checkNotNullFromComponent throws if the dependencies return null for the navigation
      // controller, instead of injecting null.
      ChatViewImageFragment_MembersInjector.injectRootNavigationController(instance, Preconditions.checkNotNullFromComponent(dependencies.getRootNavigationController()));
      // The presenter is created fresh on each injection and is not cached in the component.
      ChatViewImageFragment_MembersInjector.injectPresenter(instance, new ImagePreviewPresenter());
      return instance;
    }

    @Override
    public void inject(ChatViewImageFragment fragment) {
      injectChatViewImageFragment(fragment);
    }
  }
}
