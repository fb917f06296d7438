/*
 * Declares an empty final class with no fields or methods.
 */
package mobi.garlavel.di.component;

public final class DiComponentHolderP {
}
