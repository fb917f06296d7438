/*
 * Supplies an IContentIdsSendingManager by handing a ContentIdsSendingManager from its provider to
 * UnreadActivityModule.provideContentIdsSender, and rejects a null result with a
 * NullPointerException.
 */
package mobi.garlavel.di.ab;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.unreadprogress.backend.ContentIdsSendingManager;
import mobi.garlavel.gallery.unreadprogress.backend.IContentIdsSendingManager;

public final class UnreadActivityModule_ProvideContentIdsSenderFactory implements Factory<IContentIdsSendingManager> {

    public final UnreadActivityModule module;

    public final Provider<ContentIdsSendingManager> contentIdsSendingManagerProvider;

    public UnreadActivityModule_ProvideContentIdsSenderFactory(UnreadActivityModule unreadActivityModule, Provider<ContentIdsSendingManager> provider) {
        this.module = unreadActivityModule;
        this.contentIdsSendingManagerProvider = provider;
    }

    public static UnreadActivityModule_ProvideContentIdsSenderFactory create(UnreadActivityModule unreadActivityModule, Provider<ContentIdsSendingManager> provider) {
        return new UnreadActivityModule_ProvideContentIdsSenderFactory(unreadActivityModule, provider);
    }

    /**
     * The concrete manager is resolved before the module sees it, so the cost of obtaining it is
     * paid on every call, whatever the module returns.
     */
    public static IContentIdsSendingManager provideContentIdsSender(UnreadActivityModule unreadActivityModule, ContentIdsSendingManager contentIdsSendingManager) {
        return Preconditions.checkNotNull(unreadActivityModule.provideContentIdsSender(contentIdsSendingManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public IContentIdsSendingManager get() {
        // Whether repeated get() calls return the same manager depends on
        // contentIdsSendingManagerProvider and the module; this factory keeps no instance of its
        // own.
        return provideContentIdsSender(this.module, this.contentIdsSendingManagerProvider.get());
    }
}
