/*
 * A final class with no members, so it carries no behavior.
 */
package co.milavia.bricks.nets.rest;

public final class RestHelper
{
}
