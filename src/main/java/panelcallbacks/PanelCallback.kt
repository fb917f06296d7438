/*
 * Empty marker interface; implementing it adds no methods.
 */
package panelcallbacks

interface PanelCallback
