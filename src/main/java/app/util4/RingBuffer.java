/*
 * Fixed-capacity buffer that keeps the most recent entries, with the oldest overwritten once it is
 * full. add writes at writeIndex and wraps it to the start. toList drains the entries from
 * readIndex onward, oldest first, using readNext. Every public method holds the ExclusiveLock.
 * toList advances readIndex, and only clear resets it to zero.
 */
package app.util4;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class RingBuffer
{
    private final int capacity;

    private final ExclusiveLock lock;

    private List buffer;

    /**
     * Once true, every slot holds data and the oldest entry sits at writeIndex.
     */
    private boolean full;

    private int readIndex;

    private int writeIndex;

    public RingBuffer(int capacity)
    {
        this.writeIndex = 0;
        this.readIndex = 0;
        this.full = false;
        this.lock = new ExclusiveLock();
        int i = capacity;
        // A capacity of zero or less becomes 1, so the buffer always holds at least one entry.
        if (capacity < 1)
        { i = 1; }

        this.buffer = new ArrayList();
        this.capacity = i;
    }

    private Object readNext()
    {
        Object o = null;
        int i = this.readIndex;
        // Unread entries number capacity when full, otherwise writeIndex.
        int limit = this.full ? this.capacity : this.writeIndex;
        if (i >= limit)
        { return null; }

        this.readIndex = (i + 1);
        i = this.readIndex - 1;
        int capacity = this.capacity;
        if ((i < capacity) && (i >= 0))
        {
            // Read positions count from the oldest entry. With capacity 3 and adds a, b, c, d, the
            // buffer holds [d, b, c] with writeIndex 1. Positions 0, 1 and 2 map to slots 1, 2 and
            // 0, giving b, c, d.
            if (this.full)
            { i += this.writeIndex; }

            if (i >= capacity)
            { i -= capacity; }

            o = this.buffer.get(i);
        }

        return o;
    }

    public void add(@Nullable Object obj)
    {
        try
        {
            this.lock.lock();
            // The wrap happens before writing, so it occurs on the add that follows the one
            // filling the last slot.
            if (this.writeIndex == this.capacity)
            {
                this.writeIndex = 0;
                this.full = true;
            }

            // Before the wrap, writeIndex equals the list size, so add appends. After the wrap,
            // set overwrites the oldest slot.
            if (this.full)
            { this.buffer.set(this.writeIndex++, obj); }
            else
            { this.buffer.add(this.writeIndex++, obj); }
        }
        catch (Exception e)
        {
        }
        finally
        {
            this.lock.unlock();
        }
    }

    public void clear()
    {
        try
        {
            this.lock.lock();
            this.writeIndex = 0;
            this.readIndex = 0;
            this.full = false;
            // A fresh list replaces the old one, so the next adds append again from index 0.
            this.buffer = new ArrayList();
        }
        catch (Exception e)
        {
        }
        finally
        {
            this.lock.unlock();
        }
    }

    public ArrayList toList()
    {
        ArrayList arrayList = new ArrayList();
        try
        {
            this.lock.lock();
            // The loop recomputes the limit each pass, which matches the bound readNext checks, so
            // every call here returns one entry.
            while (this.readIndex < (this.full ? this.capacity : this.writeIndex))
            {
                arrayList.add(this.readNext());
            }

        }
        catch (Exception e)
        {
        }
        finally
        {
            this.lock.unlock();
        }
        return arrayList;
    }
}
