/*
 * Obfuscated names of AndroidX lifecycle's CreationExtras as the merged view-model helper calls
 * them: they are the real classes; CreationExtrasHolder.EMPTY is CreationExtras.Empty.
 */
package viewmodel

typealias CreationExtras = androidx.lifecycle.viewmodel.CreationExtras
typealias MutableCreationExtras = androidx.lifecycle.viewmodel.MutableCreationExtras

object CreationExtrasHolder {
    @JvmField
    val EMPTY: CreationExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty
}
