/*
 * Carries either a ResourceError or an HttpCallResult as a checked exception. Each constructor
 * sets one and leaves the other null, and no message is set.
 */
package co.milavia.bricks.nets.http;

import androidx.annotation.Nullable;

import app.result.ResourceError;

public class HttpResultException extends Exception
{
    public HttpResultException(ResourceError result)
    {
        this.result = result;
    }

    public HttpResultException(HttpCallResult<?> httpCallResult)
    {
        this.httpCallResult = httpCallResult;
    }

    @Nullable
    private ResourceError result;

    @Nullable
    private HttpCallResult<?> httpCallResult;

    @Nullable
    public ResourceError getResult()
    {
        return result;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> HttpCallResult<T> getHttpCallResult()
    {
        // The caller picks T. The unchecked cast is not verified, so a wrong T only shows up where
        // the value is used.
        return (HttpCallResult<T>) httpCallResult;
    }
}
