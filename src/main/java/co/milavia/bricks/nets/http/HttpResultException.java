package co.milavia.bricks.nets.http;

import androidx.annotation.Nullable;

import app.result.ResourceError;

public class HttpResultException extends Exception
{
    /**
     * No message is passed on, so getMessage returns null. The result may be null.
     */
    public HttpResultException(ResourceError result)
    {
        this.result = result;
    }

    @Nullable
    private ResourceError result;

    @Nullable
    public ResourceError getResult()
    {
        return result;
    }
}
