/*
 * Starts the launch-time check (LaunchTimeTask) on the IO pool for an app context.
 */
package app.task

import android.content.Context
import app.install2.LaunchTimeTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TaskContext(context: Context, val mode: Int) {
    @JvmField
    val appContext: Context = context

    fun start() {
        CoroutineScope(Dispatchers.IO).launch { LaunchTimeTask(this@TaskContext).run() }
    }
}
