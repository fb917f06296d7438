/*
 * Creates an ExploreChannelsItemViewBinder from a Fragment and an
 * ExploreChannelsItemActionsHolder. Both providers are resolved on every get(), the Fragment first
 * and then the actions holder. No instance is kept, so two get() calls give two separate binders.
 */
package mobi.garlavel.search.explore;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExploreChannelsItemViewBinder_Factory implements Factory<ExploreChannelsItemViewBinder> {
    private final Provider<Fragment> fragmentProvider;

    private final Provider<ExploreChannelsItemActionsHolder> actionsHolderProvider;

    public ExploreChannelsItemViewBinder_Factory(Provider<Fragment> fragmentProvider,
            Provider<ExploreChannelsItemActionsHolder> actionsHolderProvider) {
        this.fragmentProvider = fragmentProvider;
        this.actionsHolderProvider = actionsHolderProvider;
    }

    public static ExploreChannelsItemViewBinder_Factory create(Provider<Fragment> fragmentProvider,
            Provider<ExploreChannelsItemActionsHolder> actionsHolderProvider) {
        return new ExploreChannelsItemViewBinder_Factory(fragmentProvider, actionsHolderProvider);
    }

    /**
     * Argument order follows the ExploreChannelsItemViewBinder constructor: fragment first, then
     * actions holder. No null checks are done here.
     */
    public static ExploreChannelsItemViewBinder newInstance(Fragment fragment,
            ExploreChannelsItemActionsHolder actionsHolder) {
        return new ExploreChannelsItemViewBinder(fragment, actionsHolder);
    }

    @Override
    public ExploreChannelsItemViewBinder get() {
        return newInstance(fragmentProvider.get(), actionsHolderProvider.get());
    }
}
