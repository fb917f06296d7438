/*
 * A name and value sent with each request for as long as isActual returns true.
 */
package co.milavia.bricks.nets.rest;

public abstract class RestHeader
{
    public abstract String getName();

    public abstract String getValue();

    public boolean isActual()
    {
        return true;
    }
}
