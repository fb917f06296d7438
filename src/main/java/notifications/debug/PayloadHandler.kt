/*
 * Defines a single callback that receives a notification payload as a string key-value map.
 */
package notifications.debug

interface PayloadHandler {

    fun handle(data: Map<String, String>)
}
