/*
 * Dagger members injector that fills the injectable fields of a TwitterShareFragment from four
 * providers. injectMembers takes one value from each provider per call. It hands the first three
 * values to the toolbar and file-share injectors, which set the inherited fields, and then sets
 * the twitter initializer field through its own static helper. The static create and
 * injectTwitterInitializer methods let other generated code build this injector or set that one
 * field without holding an instance.
 */
package mobi.garlavel.social.share.twitter;

import co.milavia.bricks.rx.Initializer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

import ui.viewstate.FragmentViewStatesHolderImpl;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.social.share.FileShareFragment_MembersInjector;
import mobi.garlavel.storage.FilesManipulator;

@DaggerGenerated
public final class TwitterShareFragment_MembersInjector implements MembersInjector<TwitterShareFragment> {
    /**
     * Providers are stored instead of resolved values, so nothing is fetched until injectMembers
     * runs, and each run asks the providers again.
     */
    private final Provider<ToolbarController> toolbarController;

    private final Provider<FragmentViewStatesHolderImpl> viewStatesHolder;

    private final Provider<FilesManipulator> filesManipulator;

    private final Provider<Initializer> initializer;

    public TwitterShareFragment_MembersInjector(Provider<ToolbarController> toolbarController,
                                                Provider<FragmentViewStatesHolderImpl> viewStatesHolder,
                                                Provider<FilesManipulator> filesManipulator,
                                                Provider<Initializer> initializer) {
        this.toolbarController = toolbarController;
        this.viewStatesHolder = viewStatesHolder;
        this.filesManipulator = filesManipulator;
        this.initializer = initializer;
    }

    public static MembersInjector<TwitterShareFragment> create(
            Provider<ToolbarController> toolbarController,
            Provider<FragmentViewStatesHolderImpl> viewStatesHolder,
            Provider<FilesManipulator> filesManipulator,
            Provider<Initializer> initializer) {
        return new TwitterShareFragment_MembersInjector(toolbarController, viewStatesHolder, filesManipulator, initializer);
    }

    /**
     * Inherited fields are injected first, walking down the class hierarchy from the toolbar
     * fragment through the file-share fragment, and the fragment's own field comes last.
     */
    @Override
    public void injectMembers(TwitterShareFragment instance) {
        ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
        ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, viewStatesHolder.get());
        FileShareFragment_MembersInjector.injectMFilesManipulator(instance, filesManipulator.get());
        injectTwitterInitializer(instance, initializer.get());
    }

    @Named("twitter_initializer")
    @InjectedFieldSignature("mobi.garlavel.social.share.twitter.TwitterShareFragment.twitterInitializer")
    public static void injectTwitterInitializer(TwitterShareFragment instance, Initializer twitterInitializer) {
        instance.twitterInitializer = twitterInitializer;
    }
}
