/*
 * Mutable holder with one public boolean flag, available, which defaults to false.
 */
package co.milavia.auth.validation;

import co.milavia.bricks.DontObfuscate;

@DontObfuscate
public class FieldAvailability {

	public boolean available;

}
