/*
 * Stored form: a plain list of experiment models, empty by default.
 */
package mobi.garlavel.app.ab

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.innervariants.InnerVariantModel

@DontObfuscate
class ABExperimentsModel(val experiments: List<InnerVariantModel> = emptyList())
