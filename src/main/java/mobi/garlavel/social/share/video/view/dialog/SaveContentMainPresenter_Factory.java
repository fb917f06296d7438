/*
 * Creates SaveContentMainPresenter instances. Each one takes two other presenters, an
 * AdFakeSaveContentDialogPresenter and a SaveContentDialogPresenter, together with the Activity,
 * the Fragment, an ABExperimentsHelper and the ContentSaver. get() resolves all six providers and
 * passes them to newInstance in constructor order. Both inner presenters are therefore obtained on
 * every get(), before the main presenter exists.
 */
package mobi.garlavel.social.share.video.view.dialog;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.social.share.AdFakeSaveContentDialogPresenter;
import mobi.garlavel.social.share.video.model.ContentSaver;

public final class SaveContentMainPresenter_Factory implements Factory<SaveContentMainPresenter> {
    public final Provider<Activity> activityProvider;
    public final Provider<Fragment> fragmentProvider;
    public final Provider<AdFakeSaveContentDialogPresenter> adFakeSaveContentDialogPresenterProvider;
    public final Provider<SaveContentDialogPresenter> saveContentDialogPresenterProvider;
    public final Provider<ABExperimentsHelper> abExperimentsHelperProvider;
    /**
     * ContentSaver reaches both this presenter and SaveContentDialogPresenter through separate
     * providers, and whether they receive the same object depends on the binding's scope.
     */
    public final Provider<ContentSaver> contentSaverProvider;

    public SaveContentMainPresenter_Factory(Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider,
            Provider<AdFakeSaveContentDialogPresenter> adFakeSaveContentDialogPresenterProvider,
            Provider<SaveContentDialogPresenter> saveContentDialogPresenterProvider,
            Provider<ABExperimentsHelper> abExperimentsHelperProvider, Provider<ContentSaver> contentSaverProvider) {
        this.activityProvider = activityProvider;
        this.fragmentProvider = fragmentProvider;
        this.adFakeSaveContentDialogPresenterProvider = adFakeSaveContentDialogPresenterProvider;
        this.saveContentDialogPresenterProvider = saveContentDialogPresenterProvider;
        this.abExperimentsHelperProvider = abExperimentsHelperProvider;
        this.contentSaverProvider = contentSaverProvider;
    }

    /**
     * Stores the providers without resolving them, so creating the factory touches neither the
     * Activity nor the Fragment.
     */
    public static SaveContentMainPresenter_Factory create(Provider<Activity> activityProvider,
            Provider<Fragment> fragmentProvider,
            Provider<AdFakeSaveContentDialogPresenter> adFakeSaveContentDialogPresenterProvider,
            Provider<SaveContentDialogPresenter> saveContentDialogPresenterProvider,
            Provider<ABExperimentsHelper> abExperimentsHelperProvider, Provider<ContentSaver> contentSaverProvider) {
        return new SaveContentMainPresenter_Factory(activityProvider, fragmentProvider,
                adFakeSaveContentDialogPresenterProvider, saveContentDialogPresenterProvider,
                abExperimentsHelperProvider, contentSaverProvider);
    }

    /**
     * Builds a presenter from objects that are already resolved; get() delegates here, so both
     * paths use one constructor call.
     */
    public static SaveContentMainPresenter newInstance(Activity activity, Fragment fragment,
            AdFakeSaveContentDialogPresenter adFakeSaveContentDialogPresenter,
            SaveContentDialogPresenter saveContentDialogPresenter, ABExperimentsHelper abExperimentsHelper,
            ContentSaver contentSaver) {
        return new SaveContentMainPresenter(activity, fragment, adFakeSaveContentDialogPresenter,
                saveContentDialogPresenter, abExperimentsHelper, contentSaver);
    }

    /**
     * Java evaluates the arguments left to right, so the two inner presenters are obtained before
     * the ABExperimentsHelper and the ContentSaver.
     */
    @Override
    public SaveContentMainPresenter get() {
        return newInstance(activityProvider.get(), fragmentProvider.get(),
                adFakeSaveContentDialogPresenterProvider.get(), saveContentDialogPresenterProvider.get(),
                abExperimentsHelperProvider.get(), contentSaverProvider.get());
    }
}
