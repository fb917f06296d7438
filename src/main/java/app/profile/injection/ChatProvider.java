/*
 * Supplies a BlockedUsersViewModel from the module's blockedUsersViewModel method, passing the
 * fragment and the loader provider through unchanged.
 */
package app.profile.injection;

import androidx.fragment.app.Fragment;

import app.blockedusers.BlockedUsersLoader;
import app.blockedusers.BlockedUsersViewModel;

import dagger.internal.Preconditions;

public final class ChatProvider {
public static BlockedUsersViewModel provide(
        ViewModelProvidersModule instance,
        Fragment fragment,
        javax.inject.Provider<BlockedUsersLoader> blockedUsersLoaderProvider
) {
    // A null from the module surfaces here as a NullPointerException rather than as a null
    // injection.
    return Preconditions.checkNotNullFromProvides(
            instance.blockedUsersViewModel(
                    fragment,
                    blockedUsersLoaderProvider
            )
    );
}
}
