/*
 * Runs the single suspending call manager.a.c() and returns its result unchanged.
 */
package app.deeplink2

import app.deeplink2.d_2

internal class InitTask(val manager: d_2) {

    suspend fun run(): Any? {
        return manager.a.c()
    }
}
