/*
 * Dagger members injector that fills a CreateDataDeletionRequestFragment's toolbar controller,
 * view-state holder and presenter. injectMembers reads each provider once per call. It sends the
 * first two values through the toolbar fragment injector, which sets the inherited fields, and
 * then writes the presenter field through its own helper. create and injectPresenter are static,
 * so other generated code can build the injector or set only the presenter.
 */
package mobi.garlavel.support.data_deletion;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;

@DaggerGenerated
public final class CreateDataDeletionRequestFragment_MembersInjector implements MembersInjector<CreateDataDeletionRequestFragment> {
    private final Provider<ToolbarController> toolbarController;

    private final Provider<FragmentViewStatesHolderImpl> viewStatesHolder;

    /**
     * Typed as a provider of the presenter; the presenter factory in this package has that shape
     * and builds the presenter from a Fragment, a keyboard controller and a tag handler.
     */
    private final Provider<CreateDataDeletionRequestPresenter> presenter;

    public CreateDataDeletionRequestFragment_MembersInjector(
            Provider<ToolbarController> toolbarController,
            Provider<FragmentViewStatesHolderImpl> viewStatesHolder,
            Provider<CreateDataDeletionRequestPresenter> presenter) {
        this.toolbarController = toolbarController;
        this.viewStatesHolder = viewStatesHolder;
        this.presenter = presenter;
    }

    public static MembersInjector<CreateDataDeletionRequestFragment> create(
            Provider<ToolbarController> toolbarController,
            Provider<FragmentViewStatesHolderImpl> viewStatesHolder,
            Provider<CreateDataDeletionRequestPresenter> presenter) {
        return new CreateDataDeletionRequestFragment_MembersInjector(toolbarController, viewStatesHolder, presenter);
    }

    /**
     * The toolbar controller and view-state holder are set before the presenter, so the inherited
     * fields are filled before the fragment's own field.
     */
    @Override
    public void injectMembers(CreateDataDeletionRequestFragment instance) {
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, viewStatesHolder.get());
        injectPresenter(instance, presenter.get());
    }

    /**
     * Writes the field directly, so presenter must be visible from this package. The annotation
     * names the exact field this method targets.
     */
    @InjectedFieldSignature("mobi.garlavel.support.data_deletion.CreateDataDeletionRequestFragment.presenter")
    public static void injectPresenter(CreateDataDeletionRequestFragment instance,
                                       CreateDataDeletionRequestPresenter presenter) {
        instance.presenter = presenter;
    }
}
