/*
 * Exposes the holder's getState() result as a UserProvider and throws NullPointerException if it
 * is null.
 */
package app.profile.injection;

import app.profile2.UserProvider;

import dagger.internal.Preconditions;

public final class ChatStateProvider {
public static UserProvider provide(ProfileFragmentHolder instance) {
    return Preconditions.checkNotNullFromProvides(instance.getState());
}
}
