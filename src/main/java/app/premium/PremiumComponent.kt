/*
 * Component API that exposes a PremiumViewModelProvider under the name navigator.
 */
package app.premium

import app.component.Api

interface PremiumComponent : Api {
    val navigator: PremiumViewModelProvider
}
