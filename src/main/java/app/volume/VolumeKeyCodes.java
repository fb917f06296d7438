/*
 * Declares an empty final class with no members or behavior.
 */
package app.volume;

public final class VolumeKeyCodes {

}
