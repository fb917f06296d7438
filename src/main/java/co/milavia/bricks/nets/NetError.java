/*
 * Wraps a failure and classifies it by the cause's type into an ErrorKind that callers switch on.
 * toString reports the kind and the cause's simple class name.
 */
package co.milavia.bricks.nets;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

public class NetError extends Exception
{
    public enum ErrorKind
    {
        UNEXPECTED, CONVERSION, NETWORK, SECURITY
    }

    protected ErrorKind kind;

    public NetError()
    {
        this.kind = ErrorKind.UNEXPECTED;
    }

    /**
     * Requires a non-null cause, because its localized message is read first.
     */
    public NetError(Throwable t)
    {
        this(t.getLocalizedMessage(), t);
    }

    public NetError(String message, Throwable t)
    {
        super(message, t);
        // JSON syntax failures become CONVERSION. I/O, IllegalState and IllegalArgument failures
        // all count as NETWORK, which RetryingCall retries. A null or any other cause gives
        // UNEXPECTED.
        if (t instanceof JsonSyntaxException)
            this.kind = ErrorKind.CONVERSION;
        else if (t instanceof IOException)
            this.kind = ErrorKind.NETWORK;
        else if (t instanceof IllegalStateException)
            this.kind = ErrorKind.NETWORK;
        else if (t instanceof IllegalArgumentException)
            this.kind = ErrorKind.NETWORK;
        else if (t instanceof SecurityException)
            this.kind = ErrorKind.SECURITY;
        else
            this.kind = ErrorKind.UNEXPECTED;
    }

    public ErrorKind getKind()
    {
        return kind;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // Produces text such as "NETWORK SocketTimeoutException"; the message is left out.
        sb.append(kind.toString());
        if (getCause() != null)
        {
            sb.append(" ");
            sb.append(getCause().getClass().getSimpleName());
        }
        return sb.toString();
    }
}
