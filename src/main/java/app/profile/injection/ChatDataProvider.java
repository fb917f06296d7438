/*
 * Supplies a ProfileViewModel by passing the fragment, the user cache provider and the dispatcher
 * provider to the module's repositoryViewModel, and rejects a null result.
 */
package app.profile.injection;

import androidx.fragment.app.Fragment;

import app.coroutines.DispatcherProvider;
import usercache.UserCache;
import app.profile2.ProfileViewModel;

import dagger.internal.Preconditions;

public final class ChatDataProvider {
public static ProfileViewModel provide(
        ViewModelProvidersModule instance,
        Fragment fragment,
        javax.inject.Provider<UserCache> userCacheProvider,
        DispatcherProvider dispatcherProvider
) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(
            instance.repositoryViewModel(
                    fragment,
                    userCacheProvider,
                    dispatcherProvider
            )
    );
}
}
