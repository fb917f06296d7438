/*
 * Static predicate checks over a list that stop at the first deciding item; on an empty list allIs
 * returns true and atLeastOne false.
 */
package co.milavia.bricks.extras.func;

import java.util.List;

public class FuncUtils {

	public static <E> boolean allIs(List<E> collection, Predicate<E> predicate) {

		for (E item : collection) {
			if (!predicate.test(item)) {
				return false;
			}
		}

		return true;
	}

	public static <E> boolean atLeastOne(List<E> collection, Predicate<E> predicate) {

		for (E item : collection) {
			if (predicate.test(item)) {
				return true;
			}
		}

		return false;
	}


}
