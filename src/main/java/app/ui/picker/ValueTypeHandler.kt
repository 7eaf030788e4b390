/*
 * Callback taking a type string and an int value; it ignores both.
 */
package app.ui.picker

object ValueTypeHandler : (String, Int) -> Unit {

    override fun invoke(type: String, value: Int) {
        // No-op callback
    }
}
