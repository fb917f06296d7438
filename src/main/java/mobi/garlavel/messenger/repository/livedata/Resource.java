/*
 * Pairs a value with a Status, an optional Throwable and an extra map, for publishing through
 * LiveData. The private constructors make callers use the static factories, which either fix the
 * status (success, loading, error, cancel, empty) or take it as an argument. Each static predicate
 * accepts null and returns false for it. equals and hashCode look only at status and data, so
 * resources that differ only in error or extra compare equal.
 */
package mobi.garlavel.messenger.repository.livedata;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;

import co.milavia.bricks.livedata.AbstractResource;

import java.util.List;
import java.util.Map;

public class Resource<T> extends AbstractResource<T, mobi.garlavel.messenger.repository.livedata.Status> {
    private Resource(mobi.garlavel.messenger.repository.livedata.Status status, @Nullable T data) {
        super(status, data);
    }

    public static <T> Resource<T> create(mobi.garlavel.messenger.repository.livedata.Status status, @Nullable T data) {
        return new Resource<>(status, data);
    }

    public static <T> Resource<T> error(@Nullable T data) {
        return new Resource<>(mobi.garlavel.messenger.repository.livedata.Status.ERROR, data);
    }

    private Resource(mobi.garlavel.messenger.repository.livedata.Status status, @Nullable T data,
            @Nullable Throwable error, @Nullable Map<String, Object> extra) {
        super(status, data, error, extra);
    }

    public static <T> Resource<T> create(mobi.garlavel.messenger.repository.livedata.Status status, @Nullable T data,
            @Nullable Map<String, Object> extra) {
        return new Resource<>(status, data, null, extra);
    }

    /**
     * Unlike the one-argument error, this one attaches the Throwable and an empty ArrayMap as
     * extra.
     */
    public static <T> Resource<T> error(@Nullable T data, @Nullable Throwable error) {
        return new Resource<>(mobi.garlavel.messenger.repository.livedata.Status.ERROR, data, error, new ArrayMap<>());
    }

    public static <T> Resource<T> cancel(@Nullable T data) {
        return new Resource<>(mobi.garlavel.messenger.repository.livedata.Status.CANCEL, data);
    }

    /**
     * Keeps status, error and extra from origin but puts in data of any type. For example, a
     * Resource<List<Country>> can become a Resource<Integer> holding the count. A null origin
     * gives null.
     */
    @Nullable
    public static <T, R> Resource<R> copyWithData(@Nullable Resource<T> origin, @Nullable R data) {
        if (origin == null) {
            return null;
        }
        return new Resource<>(origin.status, data, origin.error, origin.extra);
    }

    public static <T> Resource<T> empty(@Nullable T data) {
        return new Resource<>(mobi.garlavel.messenger.repository.livedata.Status.EMPTY, data);
    }

    @Nullable
    public static <T> T getValue(@Nullable LiveData<Resource<T>> liveData) {
        if (liveData == null) {
            return null;
        }
        // Returns null both when there is no LiveData and when it holds no Resource yet, so
        // callers cannot tell these cases apart from a resource whose data is null.
        if (liveData.getValue() == null) {
            return null;
        }
        return liveData.getValue().data;
    }

    public static <T> boolean hasDataOrLoading(@Nullable Resource<T> resource) {
        if (resource == null) {
            return false;
        }
        // True for SUCCESS or FINISH_MESSAGE_SYNC with non-null data, and for LOADING whether or
        // not it has data.
        return isSuccessWithData(resource) || isLoading(resource);
    }

    public static <T> boolean isCancelled(@Nullable Resource<T> resource) {
        return resource != null && resource.status.equals(mobi.garlavel.messenger.repository.livedata.Status.CANCEL);
    }

    public static <T> boolean isDataNotNull(@Nullable Resource<T> resource) {
        return resource != null && resource.data != null;
    }

    public static <T> boolean isEmpty(@Nullable Resource<T> resource) {
        return resource != null && resource.status.equals(mobi.garlavel.messenger.repository.livedata.Status.EMPTY);
    }

    public static <T> boolean isError(@Nullable Resource<T> resource) {
        return resource != null && resource.status.equals(mobi.garlavel.messenger.repository.livedata.Status.ERROR);
    }

    public static <T> boolean isLoading(@Nullable Resource<T> resource) {
        return resource != null && resource.status.equals(mobi.garlavel.messenger.repository.livedata.Status.LOADING);
    }

    public static <T> boolean isSuccess(@Nullable Resource<T> resource) {
        // FINISH_MESSAGE_SYNC is treated as a success alongside SUCCESS, so isSuccessWithData and
        // hasDataOrLoading accept it too.
        return resource != null && (resource.status.equals(mobi.garlavel.messenger.repository.livedata.Status.SUCCESS)
                || resource.status.equals(mobi.garlavel.messenger.repository.livedata.Status.FINISH_MESSAGE_SYNC));
    }

    public static <T> boolean isSuccessWithData(@Nullable Resource<T> resource) {
        return isSuccess(resource) && isDataNotNull(resource);
    }

    public static <T> boolean isSuccessWithNotEmptyList(@Nullable Resource<List<T>> resource) {
        // The && chain reaches resource.data.isEmpty() only after the null checks. A success
        // holding an empty list gives false.
        return isSuccess(resource) && isDataNotNull(resource) && !resource.data.isEmpty();
    }

    public static <T> boolean isUpdated(@Nullable Resource<T> resource) {
        return resource != null && resource.status.equals(mobi.garlavel.messenger.repository.livedata.Status.UPDATED);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(mobi.garlavel.messenger.repository.livedata.Status.LOADING, data);
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(mobi.garlavel.messenger.repository.livedata.Status.SUCCESS, data);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Resource<?> resource = (Resource<?>) o;

        // Statuses are compared by identity. The error and extra fields take no part in equality.
        if (status != resource.status) return false;
        return data != null ? data.equals(resource.data) : resource.data == null;
    }

    @Override
    public int hashCode() {
        int result = status.hashCode();
        // Mirrors equals by combining only status and data with the usual 31 multiplier, so equal
        // resources get equal hashes.
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Error and extra are left out of the text.
        return "Resource{" +
                "status=" + status +
                ", data=" + data +
                '}';
    }

}
