/*
 * Produces a user name string through an AvatarUrlResolver, held as a process-wide singleton that
 * the first getInstance call creates. Later calls return that first instance and ignore their
 * arguments. formatDisplayName and formatFallbackName form a chain: the large lookup, then the
 * medium one, then formatRaw's small lookup, each falling through when its result is null or
 * empty.
 */
package app.util6;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.profile2.AvatarUrlResolver;
import mobi.garlavel.rest.content.User;

public class UserNameFormatter {
    private final String anonymousLabel;
    private static UserNameFormatter instance;

    private final AvatarUrlResolver nameProvider;

    public static synchronized UserNameFormatter getInstance(@NonNull Context context, AvatarUrlResolver avatarUrlResolver) {
        if (instance == null) {
            instance = new UserNameFormatter(context, avatarUrlResolver);
        }
        return instance;
    }

    private UserNameFormatter(Context context, AvatarUrlResolver avatarUrlResolver) {
        // The label is read once from a string resource during construction and is never
        // refreshed.
        this.anonymousLabel = context.getString(2131952348);
        this.nameProvider = avatarUrlResolver;
    }

    public String formatName(@NonNull User user) {
        return formatRaw(user);
    }

    public String formatForStyle(@NonNull User user) {
        // Switches on that resource string: "large" or "medium" starts the chain at the large
        // lookup, and any other value starts it at the medium one.
        switch (anonymousLabel) {
            case "large":
            case "medium":
                return formatDisplayName(user);
            case "small":
            default:
                return formatFallbackName(user);
        }
    }

    public String formatPlain(@NonNull User user) {
        return formatRaw(user);
    }

    public String formatRaw(@NonNull User user) {
        return nameProvider.getSmallAvatarUrl(user);
    }

    public String formatDisplayName(@NonNull User user) {
        String nickname = nameProvider.getLargeAvatarUrl(user);
        if (!TextUtils.isEmpty(nickname)) {
            return nickname;
        } else {
            return formatFallbackName(user);
        }
    }

    public String formatFallbackName(@NonNull User user) {
        String nickname = nameProvider.getMediumAvatarUrl(user);
        if (!TextUtils.isEmpty(nickname)) {
            return nickname;
        } else {
            return formatRaw(user);
        }
    }
}
