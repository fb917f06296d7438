package co.milavia.bricks.extras.os;

import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable that passes an object by reference: only a binder is written, never the value.
 */
public class RetainedParcelableRecord implements android.os.Parcelable
{
    private final RecordBinder binder = new RecordBinder();
    private Object value;

    public RetainedParcelableRecord(Object value)
    {
        this.value = value;
    }

    // Carries this instance through a parcel as a binder, so it can be read back within the same process
    private class RecordBinder extends Binder
    {
        RetainedParcelableRecord getRecord()
        {
            return RetainedParcelableRecord.this;
        }
    }

    public static final Creator<RetainedParcelableRecord> CREATOR = new Creator<RetainedParcelableRecord>()
    {
        @Override
        public RetainedParcelableRecord createFromParcel(Parcel in)
        {
            try
            {
                // A binder read in another process is not a RecordBinder, so the cast fails and
                // null is returned.
                RecordBinder b = (RecordBinder)in.readStrongBinder();
                return b.getRecord();
            }
            catch (ClassCastException e)
            {
                return null;
            }
        }

        @Override
        public RetainedParcelableRecord[] newArray(int size)
        {
            return new RetainedParcelableRecord[size];
        }
    };

    public Object getRetainedObject()
    {
        return value;
    }

    /**
     * Drops the value, so anyone reading this record afterwards gets null from getRetainedObject.
     */
    public void resetRetainedObject()
    {
        value = null;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeStrongBinder(binder);
    }
}
