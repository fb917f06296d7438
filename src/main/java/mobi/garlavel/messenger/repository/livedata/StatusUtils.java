/*
 * Builds and reads the extra map carried by Resource, under fixed string keys for an error, an
 * update reason, a channel URL and a user id. Each creation helper fills a fresh ArrayMap. Each
 * getter casts whatever is stored under its key, so a value of another type under that key throws
 * ClassCastException when read.
 */
package mobi.garlavel.messenger.repository.livedata;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Map;

import mobi.garlavel.messenger.backend.errors.MessengerException;
import mobi.garlavel.rest.content.FunCorpRestError;

public class StatusUtils {

    public static final String ERROR_EXTRA = "error";
    public static final String REASON_EXTRA = "reason";
    public static final String CHANNEL_URL_EXTRA = "channel_url";
    public static final String USER_ID_EXTRA = "user_id";

    private StatusUtils() {
    }

    public static <T> Resource<T> createNetworkErrorResource(T data, @Nullable FunCorpRestError error) {
        ArrayMap<String, Object> extra = new ArrayMap<>();
        // The rest error becomes a MessengerException stored under ERROR_EXTRA, where
        // getErrorExtra reads it back.
        MessengerException messengerException = MessengerException.fromRestError(error);
        extra.put(ERROR_EXTRA, messengerException);
        return Resource.create(Status.ERROR, data, extra);
    }

    @Nullable
    public static MessengerException getErrorExtra(@Nullable Resource<?> resource) {
        if (resource == null) {
            return null;
        }
        // Returns null when the key is absent or maps to null; it dereferences resource.extra
        // without checking it.
        return (MessengerException) resource.extra.get(ERROR_EXTRA);
    }

    public static Map<String, Object> createExtra(Enum<?> reason) {
        ArrayMap<String, Object> extra = new ArrayMap<>();
        extra.put(REASON_EXTRA, reason);
        return extra;
    }

    public static Map<String, Object> createExtra(@Nullable String channelUrl, Enum<?> reason, @Nullable MessengerException error) {
        ArrayMap<String, Object> extra = new ArrayMap<>();
        extra.put(CHANNEL_URL_EXTRA, channelUrl);
        extra.put(REASON_EXTRA, reason);
        // A null channel URL or error is still stored under its key. The getters return null for
        // it, just as for a missing key.
        extra.put(ERROR_EXTRA, error);
        return extra;
    }

    public static Map<String, Object> createUserIdExtra(String userId) {
        ArrayMap<String, Object> extra = new ArrayMap<>();
        extra.put(USER_ID_EXTRA, userId);
        return extra;
    }

    @Nullable
    public static String getChannelUrlExtra(@Nullable Resource<?> resource) {
        if (resource == null) {
            return null;
        }
        return (String) resource.extra.get(CHANNEL_URL_EXTRA);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public static <R extends Enum<R>> R getReasonForUpdating(@Nullable Resource<?> resource) {
        if (resource == null) {
            return null;
        }
        // Unchecked cast: R is erased and not checked here, so a mismatched enum type fails with
        // ClassCastException at the caller's assignment.
        return (R) resource.extra.get(REASON_EXTRA);
    }
}
