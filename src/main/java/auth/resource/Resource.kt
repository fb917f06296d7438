package auth.resource

import app.result.Result
import co.`milavia`.auth.exceptions.AuthCancelledException

/**
 * The `Resource` class is a sub-class of the `Result` class representing the
 * operation result. In case of the successful result, it returns an typed object and status `SUCCESS`.
 * If any error occur, it returns status `ERROR` and the error.
 */
class Resource<T>(status: Status2, data: T? = null, throwable: Throwable? = null) :
    Result<T, Status2>(status, data, throwable, emptyMap()) {

    companion object Factory {

        /**
         * success() never sets an error, so this holds only for a Resource built directly with
         * SUCCESS and a throwable.
         */
        fun <T> isSuccessWithException(resource: Resource<T>?): Boolean {
            return isSuccess(resource) && hasException(resource)
        }

        /**
         * Checks if operation result has exception.
         *
         * @param resource Operation result
         * @param T        Result data type
         * @return `true` if result has exception, otherwise `false`
         */
        fun <T> hasException(resource: Resource<T>?): Boolean {
            // A null resource counts as having no exception.
            return resource?.error != null
        }

        /**
         * Checks if operation status is success.
         *
         * @param resource Operation result
         * @param T        Result data type
         * @return `true` if status is `SUCCESS`, otherwise `false`
         */
        fun <T> isSuccess(resource: Resource<T>?): Boolean {
            // A null resource yields false, and so does CANCEL.
            return resource?.status == Status2.SUCCESS
        }

        /**
         * Creates success result.
         *
         * @param data Result data
         * @param <T>  Result data type
         * @return Result with status `SUCCESS`
         */
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status2.SUCCESS, data, null)
        }

        /**
         * Creates error result. Data could contain data if there is error occurs
         * while saving data or partial non-critical error what can be ignored.
         *
         * @param data Result data
         * @param error Result error
         * @param <T>   Result data type
         * @return Result with status `ERROR` and error
         */
        fun <T> error(data: T?, error: Throwable? = null): Resource<T> {
            // error defaults to null, so hasException can be false even for an ERROR result.
            return Resource(Status2.ERROR, data, error)
        }

        /**
         * Creates cancelled result. Contains [AuthCancelledException] and data if available.
         *
         * @param data Result data
         * @param <T>   Result data type
         * @return Result with status `CANCEL`
         */
        fun <T> cancelled(data: T?): Resource<T> {
            // Always carries an exception, so hasException is true for every cancelled result
            // while isSuccessWithException stays false.
            return Resource(Status2.CANCEL, data, AuthCancelledException())
        }
    }
}
