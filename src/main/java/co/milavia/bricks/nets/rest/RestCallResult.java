/*
 * Mutable outcome of one REST call, filled by RestAgent through chainable setters and read by
 * BaseRestTask.
 */
package co.milavia.bricks.nets.rest;

import co.milavia.bricks.nets.NetError;

public class RestCallResult<V, E>
{
    private int code;
    private V result;
    private E error;
    private NetError netError;

    public RestCallResult<V, E> setError(E error)
    {
        this.error = error;
        return this;
    }

    public int getCode()
    {
        return code;
    }

    public E getError()
    {
        return error;
    }

    public NetError getNetError()
    {
        return netError;
    }

    public V getResult()
    {
        return result;
    }

    public boolean isSuccessful()
    {
        // Needs a 2xx code with neither error nor netError set. A 204 with nothing else set
        // succeeds; the -1 that RestAgent sets on failures, or an unset 0, does not.
        return code >= 200 && code < 300 && netError == null && error == null;
    }

    public RestCallResult<V, E> setNetError(NetError netError)
    {
        this.netError = netError;
        return this;
    }

    public RestCallResult<V, E> setResult(V result)
    {
        this.result = result;
        return this;
    }

    public RestCallResult<V, E> setCode(int code)
    {
        this.code = code;
        return this;
    }

    @Override
    public String toString()
    {
        // Prints every field using each value's own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("RestCallResult{");
        sb.append("code=").append(code);
        sb.append(", result=").append(result);
        sb.append(", error=").append(error);
        sb.append(", netError=").append(netError);
        sb.append('}');
        return sb.toString();
    }
}
