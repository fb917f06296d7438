/*
 * Fills the fields of a FileShareFragment for any ShareContent type S. injectMembers first sets
 * the two fields inherited from the toolbar fragment base by calling
 * ToolbarFragment_MembersInjector's static methods, then writes its own FilesManipulator field.
 * Because the parent's static methods are reused, the way those inherited fields are set stays
 * defined in one place.
 */
package mobi.garlavel.social.share;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.storage.FilesManipulator;

@QualifierMetadata
@DaggerGenerated
public final class FileShareFragment_MembersInjector<S extends ShareContent> implements MembersInjector<FileShareFragment<S>> {
    private final Provider<FilesManipulator> filesManipulatorProvider;
    private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;
    private final Provider<ToolbarController> toolbarControllerProvider;

    /**
     * The constructor takes the toolbar, then the view-state holder, then the files manipulator,
     * the same order injectMembers uses, while the fields are declared alphabetically.
     */
    public FileShareFragment_MembersInjector(Provider<ToolbarController> provider, Provider<FragmentViewStatesHolderImpl> provider2, Provider<FilesManipulator> provider3) {
        this.toolbarControllerProvider = provider;
        this.fragmentViewStatesHolderProvider = provider2;
        this.filesManipulatorProvider = provider3;
    }

    /**
     * Each call reads every provider again. Inherited fields are written before the subclass
     * field, and a throwing provider leaves the fields after it untouched.
     */
    @Override
    public void injectMembers(FileShareFragment<S> fileShareFragment) {
        ToolbarFragment_MembersInjector.injectToolbarController(fileShareFragment, this.toolbarControllerProvider.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(fileShareFragment, this.fragmentViewStatesHolderProvider.get());
        injectMFilesManipulator(fileShareFragment, this.filesManipulatorProvider.get());
    }

    /**
     * Generic so that S is inferred from the assignment target; the providers themselves do not
     * depend on S.
     */
    public static <S extends ShareContent> MembersInjector<FileShareFragment<S>> create(Provider<ToolbarController> provider, Provider<FragmentViewStatesHolderImpl> provider2, Provider<FilesManipulator> provider3) {
        return new FileShareFragment_MembersInjector<>(provider, provider2, provider3);
    }

    @InjectedFieldSignature("mobi.garlavel.social.share.FileShareFragment.mFilesManipulator")
    public static <S extends ShareContent> void injectMFilesManipulator(FileShareFragment<S> fileShareFragment, FilesManipulator filesManipulator) {
        fileShareFragment.mFilesManipulator = filesManipulator;
    }
}
