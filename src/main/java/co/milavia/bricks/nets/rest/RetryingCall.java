/*
 * Executes a Retrofit call up to maxAttempts times and wraps every failure in a NetError. Only
 * failures that NetError classifies as NETWORK are retried.
 */
package co.milavia.bricks.nets.rest;

import android.text.TextUtils;

import co.milavia.bricks.nets.NetError;

import java.util.concurrent.Callable;

import retrofit2.Call;
import retrofit2.Response;

public class RetryingCall<V> implements Callable<Response<V>>
{
    private static final String[] UNSAFE_METHODS = new String[] {"POST", "PUT", "DELETE"};

    private final Call<V> call;

    protected final int maxAttempts;

    public RetryingCall(Call<V> call, int maxAttemts)
    {
        this.call = call;
        this.maxAttempts = maxAttemts;
    }

    @Override
    public Response<V> call() throws co.milavia.bricks.nets.NetError
    {
        int numAttempts = maxAttempts;
        Call<V> attempt = call;

        // Non-idempotent requests are attempted only once
        String method = attempt.request().method();
        // Matches the method name exactly, so POST, PUT and DELETE get one attempt while GET or
        // PATCH use maxAttempts.
        for (String m : UNSAFE_METHODS)
        {
            if (TextUtils.equals(m, method))
                numAttempts = 1;
        }

        co.milavia.bricks.nets.NetError lastError = null;

        while (numAttempts-- > 0)
        {
            try
            {
                // HTTP error statuses return normally from execute and are therefore not retried.
                return attempt.execute();
            }
            catch (Exception e)
            {
                lastError = new co.milavia.bricks.nets.NetError(e);
                if (lastError.getKind() == co.milavia.bricks.nets.NetError.ErrorKind.NETWORK)
                {
                    // A Retrofit Call can be executed only once, so each retry runs a fresh clone
                    // of the original. With maxAttempts at 3, a GET that fails with IOException
                    // three times executes three calls and then throws the last NetError.
                    attempt = call.clone();
                    continue;
                }
                // Non-network failures, such as JSON syntax errors, are thrown at once without a
                // retry.
                throw lastError;
            }
        }

        throw lastError;
    }
}
