/*
 * An abstract result contract: subclasses supply a non-null message and a nullable exception.
 */
package result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class OperationResult {

	@NonNull
	public abstract String getMessage();

	@Nullable
	public abstract Exception getException();
}
