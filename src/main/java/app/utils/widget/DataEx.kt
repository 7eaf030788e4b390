package app.utils.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <R> CoroutineScope.executeAsyncTask(
    preTask: suspend () -> Unit,
    backgroundTask: suspend () -> R,
    postTask: (R) -> Unit,
) {
    launch {
        preTask()
        // Only backgroundTask runs on the IO dispatcher. preTask and postTask run on the
        // scope's own dispatcher.
        val result = withContext(Dispatchers.IO) {
            backgroundTask()
        }

        postTask(result)
    }
}
