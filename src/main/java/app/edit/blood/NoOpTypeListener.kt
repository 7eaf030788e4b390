/*
 * A (String, Int) callback that ignores both its type and value.
 */
package app.edit.blood

object NoOpTypeListener : (String, Int) -> Unit {
    override fun invoke(type: String, value: Int) {
    }
}
