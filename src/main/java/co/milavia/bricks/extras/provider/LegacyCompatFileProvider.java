/*
 * Serves FileProvider query results through a cursor wrapper that appends _data and mime_type
 * after the original columns when the provider's cursor lacks them. The wrapper hands out virtual
 * indices for the added columns and extends the column count and names. It answers reads of those
 * indices itself and passes every other index to the wrapped cursor.
 */
package co.milavia.bricks.extras.provider;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.util.Arrays;

/**
 * Extension to {@link FileProvider} whose query results also expose the _data and mime_type
 * columns for legacy clients.
 */
public class LegacyCompatFileProvider extends FileProvider
{
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder)
    {
        // Every result is wrapped through the one-argument constructor. Closing the returned
        // wrapper closes the provider's cursor too, as CursorWrapper delegates close.
        return new ExtraColumnsCursor(
                super.query(uri, projection, selection, selectionArgs, sortOrder));
    }

    /**
     * Wraps a Cursor and appends the _data and mime_type columns when the wrapped Cursor
     * lacks them.
     */
    private static class ExtraColumnsCursor extends CursorWrapper
    {
        private static final String COLUMN_DATA = "_data";
        private static final String COLUMN_MIME_TYPE = "mime_type";

        /**
         * Index of the added column, or -1 when the wrapped cursor already has one; the
         * has-helpers test for that -1.
         */
        final int dataColumn;
        final int mimeTypeColumn;

        private final String mimeType;

        public ExtraColumnsCursor(Cursor wrapped) {
            this(wrapped, null);
        }

        public ExtraColumnsCursor(Cursor wrapped, String mimeType) {
            super(wrapped);

            if (wrapped.getColumnIndex(COLUMN_DATA) >= 0)
            {
                dataColumn = -1;
            }
            else
            {
                // A missing _data column gets the first index past the wrapped columns; with 5
                // wrapped columns it becomes 5.
                dataColumn = wrapped.getColumnCount();
            }

            // mime_type goes right after _data when both are added, otherwise at the first free
            // index. With 5 wrapped columns and neither present, _data is 5 and mime_type 6; with
            // _data present, mime_type is 5.
            if (wrapped.getColumnIndex(COLUMN_MIME_TYPE) >= 0)
            {
                mimeTypeColumn = -1;
            }
            else if (dataColumn == -1)
            {
                mimeTypeColumn = wrapped.getColumnCount();
            }
            else
            {
                mimeTypeColumn = dataColumn + 1;
            }

            this.mimeType = mimeType;
        }

        /**
         * True when the wrapped cursor supplies the column itself, so no virtual column was added.
         */
        private boolean hasDataColumn()
        {
            return dataColumn == -1;
        }

        private boolean hasMimeTypeColumn()
        {
            return mimeTypeColumn == -1;
        }

        @Override
        public int getColumnCount()
        {
            // Adds one per virtual column: 5 wrapped columns lacking both report 7.
            int initialCount = super.getColumnCount();

            if (!hasDataColumn())
            {
                ++initialCount;
            }

            if (!hasMimeTypeColumn())
            {
                ++initialCount;
            }

            return initialCount;
        }

        @Override
        public int getColumnIndex(String name)
        {
            // Matches the added names case-insensitively before falling through to the wrapped
            // cursor, which does not know them.
            if (!hasDataColumn() && COLUMN_DATA.equalsIgnoreCase(name))
            {
                return dataColumn;
            }

            if (!hasMimeTypeColumn() && COLUMN_MIME_TYPE.equalsIgnoreCase(name))
            {
                return mimeTypeColumn;
            }

            return super.getColumnIndex(name);
        }

        @Override
        public String getColumnName(int position)
        {
            if (position == dataColumn)
            {
                return COLUMN_DATA;
            }
            else if (position == mimeTypeColumn)
            {
                return COLUMN_MIME_TYPE;
            }

            return super.getColumnName(position);
        }

        @Override
        public String[] getColumnNames()
        {
            // With no virtual columns the wrapped array is returned as is. Otherwise copyOf pads
            // it with nulls up to the extended count, and the added names fill those slots.
            if (hasDataColumn() && hasMimeTypeColumn())
            {
                return super.getColumnNames();
            }
            else
            {
                String[] names = Arrays.copyOf(super.getColumnNames(), getColumnCount());

                if (!hasDataColumn())
                {
                    names[dataColumn] = COLUMN_DATA;
                }

                if (!hasMimeTypeColumn())
                {
                    names[mimeTypeColumn] = COLUMN_MIME_TYPE;
                }

                return names;
            }
        }

        @Override
        public String getString(int position)
        {
            // The added _data column always reads as null, and mime_type reads the value passed to
            // the constructor.
            if (!hasDataColumn() && position == dataColumn)
                return null;
            else if (!hasMimeTypeColumn() && position == mimeTypeColumn)
                return mimeType;

            else
                return super.getString(position);
        }

        @Override
        public int getType(int column)
        {
            // Both added columns report string type, so clients that check the type treat them as
            // text.
            if (!hasDataColumn() && column == dataColumn)
                return Cursor.FIELD_TYPE_STRING;
            else if (!hasMimeTypeColumn() && column == mimeTypeColumn)
                return Cursor.FIELD_TYPE_STRING;
            else
                return super.getType(column);
        }
    }
}
