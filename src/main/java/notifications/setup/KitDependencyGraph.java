/*
 * Adds no members of its own; it is KitDependencies under another name.
 */
package notifications.setup;

public interface KitDependencyGraph extends KitDependencies {
}
