/*
 * Executes a Retrofit call with retries and packs the outcome into a RestCallResult. A successful
 * response stores its body and any other response stores its error body parsed by Gson. A failed
 * call or parse stores a NetError with code -1.
 */
package co.milavia.bricks.nets.rest;

import co.milavia.bricks.nets.NetError;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class RestAgent<E>
{
    private final Gson gson;
    private final int retryCount;
    private final Class<E> errorType;

    public RestAgent(Gson gson, int retryCount, Class<E> errorType)
    {
        this.gson = gson;
        this.retryCount = retryCount;
        this.errorType = errorType;
    }

    public <V> RestCallResult<V, E> execute(Call<V> call)
    {
        RetryingCall<V> retryingCall = new RetryingCall<>(call, retryCount);
        RestCallResult<V, E> result = new RestCallResult<>();
        E error;
        try
        {
            Response<V> response = retryingCall.call();
            // Any non-2xx response, a 3xx included, is treated as an error, and its body is parsed
            // as errorType.
            if (response.code() >= 400 || !response.isSuccessful())
            {
                try
                {
                    error = gson.fromJson(response.errorBody().string(), errorType);
                }
                catch (JsonSyntaxException e)
                {
                    // Wrapped as a CONVERSION NetError so that the catch below records it like a
                    // transport failure, with code -1 instead of the HTTP code.
                    throw new NetError(e);
                }
                result.setError(error);
            }
            else
            {
                result.setResult(response.body());
            }
            result.setCode(response.code());
        }
        catch (IOException e)
        {
            // Reached by I/O failures while reading the error body; failures of the call itself
            // arrive as a NetError from RetryingCall.
            result.setCode(-1);
            result.setNetError(new NetError(e));
        }
        catch (co.milavia.bricks.nets.NetError e)
        {
            result.setCode(-1);
            result.setNetError(e);
        }
        return result;
    }
}
