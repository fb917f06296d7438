/*
 * Concrete final subclass of BaseController that adds no members of its own.
 */
package app.events2;

public final class ConcreteController
  extends BaseController
{}
