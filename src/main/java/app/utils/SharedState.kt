/*
 * Two process-wide mutable integers, each -1 until some code assigns it.
 */
package app.utils

object SharedState {
    var lastPosition = -1
    var lastIndex: Int = -1
}
