/*
 * Non-reentrant mutex on the object monitor: lock waits while held, and unlock releases it and
 * wakes every waiter.
 */
package app.util4;

public final class ExclusiveLock
{
    private boolean locked = false;

    public synchronized void lock()
      throws InterruptedException
    {
        while (this.locked)
        { wait(); }

        this.locked = true;
    }

    public synchronized void unlock()
    {
        this.locked = false;
        notifyAll();
    }
}
