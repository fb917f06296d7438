/*
 * Builds SaveDialogUIController objects from a FragmentManager provider. get() resolves the
 * manager at call time and newInstance calls the constructor, so the controller receives whichever
 * FragmentManager the binding supplies when it is requested.
 */
package mobi.garlavel.social.share.video.view.dialog;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveDialogUIController_Factory implements Factory<SaveDialogUIController> {
    public final Provider<FragmentManager> fragmentManagerProvider;

    public SaveDialogUIController_Factory(Provider<FragmentManager> fragmentManagerProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    public static SaveDialogUIController_Factory create(Provider<FragmentManager> fragmentManagerProvider) {
        return new SaveDialogUIController_Factory(fragmentManagerProvider);
    }

    public static SaveDialogUIController newInstance(FragmentManager fragmentManager) {
        return new SaveDialogUIController(fragmentManager);
    }

    /**
     * Every call creates a new controller through newInstance.
     */
    @Override
    public SaveDialogUIController get() {
        return newInstance(fragmentManagerProvider.get());
    }
}
