package co.milavia.bricks.nets.rest;

import android.text.TextUtils;

import co.milavia.bricks.nets.NetError;

import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Executes a call with retries. maxAttempts counts all attempts in total and defaults to 2.
 */
public class RetrofitCallable<V> implements Callable<Response<V>> {
    protected final int maxAttempts;
    private final Call<V> call;
    //Методы, в которых не рекомендуется производить повторный вызов
    private static final String[] nonRetryableMethods = {"POST", "PUT", "DELETE"};

    public RetrofitCallable(Call<V> call) {
        this(call, 2);
    }

    public RetrofitCallable(Call<V> call, int maxRetries) {
        this.call = call;
        maxAttempts = maxRetries;
    }

    @Override
    public Response<V> call() throws NetError {
        NetError netErrorToThrow = null;

            //Берем количество попыток вызова
        int attempts = maxAttempts;
            //и в зависимости от метода корректируем значение и наличие попыток повторного вызова
        Call<V> callCopy = call;
        String method = callCopy.request().method();

        // POST, PUT and DELETE get a single attempt. The method match is case-sensitive.
        for (String nonRetryableMethod : nonRetryableMethods) {
            if (TextUtils.equals(nonRetryableMethod, method)) {
                //Если метод один из не повторяемых, то корректируем количество попыток и выходим из цикла
                attempts = 1;
                break;
            }
        }

        // maxAttempts must be at least 1. With 0 the loop never runs, and throwing the null error
        // raises NullPointerException.
        while(attempts-- > 0) {
            try {
                Response<V> execute = callCopy.execute();
                return execute;
            } catch (Exception e) {
                netErrorToThrow = new NetError(e);
            }
            // Only NETWORK errors are retried, and each retry uses a clone because a Call can be
            // executed only once. For example, a GET with the default of 2 runs at most twice.
            if (netErrorToThrow.getKind() == NetError.ErrorKind.NETWORK) {
                callCopy = call.clone();
            } else {
                break;
            }
        }
        throw netErrorToThrow;
    }
}
