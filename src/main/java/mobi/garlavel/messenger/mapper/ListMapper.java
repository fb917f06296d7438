/*
 * Lifts a per-element Mapper to lists, mapping in both directions one element at a time. Output
 * keeps the input order and size; an empty list gives an empty list.
 */
package mobi.garlavel.messenger.mapper;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.domain.mappers.Mapper;

public class ListMapper<T, F> implements Mapper<List<T>, List<F>> {

    public final Mapper<T, F> elementMapper;

    public ListMapper(Mapper<T, F> elementMapper) {
        this.elementMapper = elementMapper;
    }

    @Override
    public List<F> map(List<T> entity) {
        List<F> mapped = new ArrayList<>();
        // The loop walks a copy, so changes to the caller's list during mapping do not disturb the
        // iteration.
        List<T> requests = new ArrayList<>(entity);
        for (T m : requests) {
            mapped.add(elementMapper.map(m));
        }
        return mapped;
    }

    @Override
    public List<T> mapBack(List<F> externalModel) {
        List<T> mapped = new ArrayList<>();
        // Same snapshot approach for the reverse direction; each element goes through
        // elementMapper.mapBack.
        List<F> requests = new ArrayList<>(externalModel);
        for (F r : requests) {
            mapped.add(elementMapper.mapBack(r));
        }
        return mapped;
    }
}
