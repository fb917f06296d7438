/*
 * Navigation command with no data; Router.reset sends it to clear the stack.
 */
package router

class ClearStack : Command
