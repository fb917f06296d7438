/*
 * Wraps one possibly null value set at construction, with a presence check.
 */
package holder;

import androidx.annotation.Nullable;

public class NullableHolder<T> {
	@Nullable
	private T value;

	public NullableHolder(@Nullable T value) {
		this.value = value;
	}

	@Nullable
	public T get() {
		return value;
	}

	public boolean isPresent() {
		return value != null;
	}
}
