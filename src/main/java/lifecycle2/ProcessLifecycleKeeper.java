/*
 * Declares an empty final class with no fields or methods.
 */
package lifecycle2;

public final class ProcessLifecycleKeeper {
}
