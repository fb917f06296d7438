package component;

/**
 * Declares no members and cannot be subclassed.
 */
public final class ModuleHolder
{
}
