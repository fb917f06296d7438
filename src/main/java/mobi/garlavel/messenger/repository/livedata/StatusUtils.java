package mobi.garlavel.messenger.repository.livedata;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import mobi.garlavel.messenger.backend.errors.MessengerException;
import mobi.garlavel.rest.content.FunCorpRestError;

public class StatusUtils {

    public static final String ERROR_EXTRA = "error";

    private StatusUtils() {
    }

    /**
     * The rest error is wrapped in a MessengerException and stored under ERROR_EXTRA, which is
     * where getErrorExtra looks for it.
     */
    public static <T> Resource<T> createNetworkErrorResource(T data, @Nullable FunCorpRestError error) {
        ArrayMap<String, Object> extra = new ArrayMap<>();
        MessengerException messengerException = MessengerException.fromRestError(error);
        extra.put(ERROR_EXTRA, messengerException);
        return Resource.create(Status.ERROR, data, extra);
    }

    /**
     * Returns null for a null resource or a missing key. Anything else stored under ERROR_EXTRA
     * must be a MessengerException, or the cast throws.
     */
    @Nullable
    public static MessengerException getErrorExtra(@Nullable Resource<?> resource) {
        if (resource == null) {
            return null;
        }
        return (MessengerException) resource.extra.get(ERROR_EXTRA);
    }

}
