package co.milavia.bricks.nets.fetch;

import androidx.annotation.Nullable;

import co.milavia.bricks.nets.NetError;
import co.milavia.bricks.nets.client.BricksHttpClient;
import co.milavia.bricks.nets.client.FutureHttpResult;
import co.milavia.bricks.nets.client.HttpCallOptions;
import co.milavia.bricks.nets.http.HttpCallResult;

/**
 * Минимальное средство обмена данными с кэшем и сетью
 */
public class Fetcher {
    /**
     * Получить результат из кэша
     *
     * @param url     адрес ресурса
     * @param options опции загрузки
     * @param <Result> тип результата
     * @return данные, если загрузка прошла успешно, иначе null
     * @throws NetError ошибки загрузки
     */
    @Nullable
    public static <Result> Result fetchFromCache(String url, HttpCallOptions<Result> options) throws NetError {
        // Creates the call with the given options and blocks in getFromCache until it completes.
        return getFromCache(BricksHttpClient.get(url, options));
    }

    /**
     * Получить результат запроса из кэша
     *
     * @param future запрос
     * @param <Result> тип результата
     * @return данные, если загрузка прошла успешно, иначе null
     * @throws NetError ошибки загрузки
     */
    @Nullable
    public static <Result> Result getFromCache(FutureHttpResult<Result> future) throws NetError {
        HttpCallResult<Result> result = future.get();
        // Cancellation is checked after get, so a cancelled call yields null even if a result
        // arrived.
        if (future.isCancelled()) {
            return null;
        }

        if (result == null) {
            return null;
        }

        // Order of outcomes: success returns the result; failure with a NetError throws it;
        // failure without one returns null. So null can mean cancelled, no result, an unexplained
        // failure, or a successful empty result.
        if (result.isSuccessful()) {
            return result.getResult();
        }

        NetError netError = result.getNetError();
        if (netError != null) {
            throw netError;
        }

        return null;
    }

    /**
     * Получить результат из кэша и обработать ошибки
     *
     * @param url     адрес ресурса
     * @param options опции загрузки
     * @param <Result> тип результата
     * @return данные, если загрузка прошла успешно, иначе null
     */
    @Nullable
    public static <Result> Result safeFetchFromCache(String url, HttpCallOptions<Result> options) {
        // Same as fetchFromCache, except that errors are turned into null instead of being thrown.
        return safeGetFromCache(BricksHttpClient.get(url, options));
    }

    /**
     * Получить результат запроса из кэша и обработать ошибки
     *
     * @param future запрос
     * @param <Result> тип результата
     * @return данные, если загрузка прошла успешно, иначе null
     */
    @Nullable
    public static <Result> Result safeGetFromCache(FutureHttpResult<Result> future) {
        try {
            return getFromCache(future);
        } catch (Exception e) {
            return null;
        }
    }
}
