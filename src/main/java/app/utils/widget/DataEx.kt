package app.utils.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun CoroutineScope.executeAsync(
    doOnBegin: suspend () -> Unit,
    updateDataOnUI: Any.() -> Unit,
    asyncFunction: suspend () -> Any,
) {
    launch {
        doOnBegin()
        // Only asyncFunction runs on the IO dispatcher. doOnBegin and updateDataOnUI run on the
        // scope's own dispatcher.
        val result = withContext(Dispatchers.IO) {
            asyncFunction()
        }

        result.updateDataOnUI()
    }
}
