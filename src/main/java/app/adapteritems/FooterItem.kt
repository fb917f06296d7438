/*
 * Singleton adapter entry with no fields; every reference is one instance.
 */
package app.adapteritems

import links.AdapterItemBase

object FooterItem : AdapterItemBase()
