/*
 * Creates LinkMenuDialogViewModel for injection, taking its only dependency, the clipboard
 * manager, from a provider.
 */
package mobi.garlavel.messenger.ui.common.dialogs;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger.util.ChannelClipbordManager;

public final class LinkMenuDialogViewModel_Factory implements Factory<LinkMenuDialogViewModel> {
    public final Provider<ChannelClipbordManager> clipbordManagerProvider;

    public LinkMenuDialogViewModel_Factory(Provider<ChannelClipbordManager> clipbordManagerProvider) {
        this.clipbordManagerProvider = clipbordManagerProvider;
    }

    /**
     * The provider is queried on every get(), and its result is passed to the constructor through
     * newInstance.
     */
    @Override
    public LinkMenuDialogViewModel get() {
        return newInstance(clipbordManagerProvider.get());
    }

    public static LinkMenuDialogViewModel_Factory create(Provider<ChannelClipbordManager> clipbordManagerProvider) {
        return new LinkMenuDialogViewModel_Factory(clipbordManagerProvider);
    }

    /**
     * The view model built here has no navigator yet, so setNavigator must still be called before
     * editLink can do anything.
     */
    public static LinkMenuDialogViewModel newInstance(ChannelClipbordManager channelClipbordManager) {
        return new LinkMenuDialogViewModel(channelClipbordManager);
    }
}
