/*
 * Declares two-way conversion between F and T, with nullable values in both directions.
 */
package mobi.garlavel.domain.mappers;

import androidx.annotation.Nullable;

public interface Mapper<F, T> {

    @Nullable
    T map(@Nullable F f);

    @Nullable
    F mapBack(@Nullable T t);
}
