/*
 * Maps the current row of a database Cursor to one object of type E.
 */
package p.haeg.adapter;

import android.database.Cursor;

import androidx.annotation.NonNull;

public interface CursorMapper<E> {

    E fromCursor(@NonNull Cursor cursor);
}
