/*
 * Builds an ExploreChannelsAdapterFactory from a Lifecycle and three view-binder sources. The
 * Lifecycle is resolved on each get(), but the channels, simple-text and open-chats binder
 * providers are handed over unresolved. The adapter factory therefore decides when, and how often,
 * to obtain a binder. Every get() returns a new ExploreChannelsAdapterFactory, and nothing is
 * cached here.
 */
package mobi.garlavel.search.explore;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.binder.commons.SimpleTextViewBinder;
import mobi.garlavel.messenger2.ui.openchats.ExploreOpenChatsItemViewBinder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExploreChannelsAdapterFactory_Factory implements Factory<ExploreChannelsAdapterFactory> {
    /**
     * This is the only provider this class calls itself; the other three are only passed along.
     */
    private final Provider<Lifecycle> lifecycleProvider;

    private final Provider<ExploreChannelsItemViewBinder> channelsItemViewBinderProvider;

    private final Provider<SimpleTextViewBinder> simpleTextViewBinderProvider;

    private final Provider<ExploreOpenChatsItemViewBinder> openChatsItemViewBinderProvider;

    public ExploreChannelsAdapterFactory_Factory(Provider<Lifecycle> lifecycleProvider,
            Provider<ExploreChannelsItemViewBinder> channelsItemViewBinderProvider,
            Provider<SimpleTextViewBinder> simpleTextViewBinderProvider,
            Provider<ExploreOpenChatsItemViewBinder> openChatsItemViewBinderProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.channelsItemViewBinderProvider = channelsItemViewBinderProvider;
        this.simpleTextViewBinderProvider = simpleTextViewBinderProvider;
        this.openChatsItemViewBinderProvider = openChatsItemViewBinderProvider;
    }

    public static ExploreChannelsAdapterFactory_Factory create(
            Provider<Lifecycle> lifecycleProvider,
            Provider<ExploreChannelsItemViewBinder> channelsItemViewBinderProvider,
            Provider<SimpleTextViewBinder> simpleTextViewBinderProvider,
            Provider<ExploreOpenChatsItemViewBinder> openChatsItemViewBinderProvider) {
        return new ExploreChannelsAdapterFactory_Factory(lifecycleProvider, channelsItemViewBinderProvider, simpleTextViewBinderProvider, openChatsItemViewBinderProvider);
    }

    /**
     * Takes the Lifecycle as a resolved value but the binders as Provider objects. This matches
     * the ExploreChannelsAdapterFactory constructor, which receives them in that same order.
     */
    public static ExploreChannelsAdapterFactory newInstance(Lifecycle lifecycle, Provider<ExploreChannelsItemViewBinder> channelsItemViewBinderProvider, Provider<SimpleTextViewBinder> simpleTextViewBinderProvider, Provider<ExploreOpenChatsItemViewBinder> openChatsItemViewBinderProvider) {
        return new ExploreChannelsAdapterFactory(lifecycle, channelsItemViewBinderProvider, simpleTextViewBinderProvider, openChatsItemViewBinderProvider);
    }

    @Override
    public ExploreChannelsAdapterFactory get() {
        // Calling lifecycleProvider.get() here means a failure to obtain the Lifecycle shows up
        // when this factory is used. Binder failures show up only later, when the adapter factory
        // calls those providers.
        return newInstance(lifecycleProvider.get(), channelsItemViewBinderProvider, simpleTextViewBinderProvider, openChatsItemViewBinderProvider);
    }
}
