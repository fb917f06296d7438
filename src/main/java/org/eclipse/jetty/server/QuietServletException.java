/*
 * A ServletException subclass that adds no fields, constructors or behavior.
 */
package org.eclipse.jetty.server;

import javax.servlet.ServletException;

public class QuietServletException extends ServletException {

}
