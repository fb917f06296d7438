/*
 * Runs a Retrofit call synchronously through RetrofitCallable and folds the outcome into a
 * RestCallResult. Success yields the body; otherwise Gson parses the error body into an error
 * object; a failed call or a failed parse yields a NetError with code -1. RetrofitCallable allows
 * up to retryCount attempts, but only one for POST, PUT and DELETE.
 */
package co.milavia.bricks.nets.rest;

import androidx.annotation.NonNull;

import co.milavia.bricks.nets.NetError;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class RetrofitAgent<E> {
    private final Gson gson;
    private final int retryCount;
    private final Class<E> errorClass;

    public RetrofitAgent(Gson gson, int retryCount, Class<E> errorClass) {
        this.gson = gson;
        this.retryCount = retryCount;
        this.errorClass = errorClass;
    }

    @NonNull
    public <V> RestCallResult<V, E> executeCall(@NonNull final Call<V> call) {
        RetrofitCallable<V> callable = new RetrofitCallable<>(call, retryCount);
        //Выполняем запрос. Результат записываем либо в result, либо в netError, если какая-то лабуда стряслась
        RestCallResult<V, E> asyncResult = new RestCallResult<>();
        try {
            Response<V> response = callable.call();
            // isSuccessful covers only 2xx, so 200 takes this branch while 304, though below 400,
            // is treated as an error and its body parsed.
            if (response.code() < 400 && response.isSuccessful()) {
                asyncResult.setResult(response.body());
            } else {
                E error;
                try {
                    // A malformed error body becomes a NetError, caught below and recorded with
                    // code -1.
                    error = gson.fromJson(response.errorBody().string(), errorClass);
                } catch (JsonSyntaxException e) {
                    throw new NetError(e);
                }

                asyncResult.setError(error);
            }
            asyncResult.setCode(response.code());
        } catch (IOException e) {
            asyncResult.setCode(-1);
            asyncResult.setNetError(new NetError(e));
        } catch (NetError e) {
            asyncResult.setCode(-1);
            asyncResult.setNetError(e);
        }
        return asyncResult;
    }
}
