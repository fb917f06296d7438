/*
 * Declares an empty final class with no fields or methods.
 */
package explore.tabs.di;

public final class TabsComponentStub {
}
