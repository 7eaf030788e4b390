package app.utils

/**
 * Checks for the BMI fields' typed text.
 */
fun String.isNaN(): Boolean = toDoubleOrNull()?.isNaN() ?: true

fun String.isEmptyText(): Boolean = isEmpty()

fun String.isBlankText(): Boolean = isBlank()

fun String.isNotPositive(): Boolean = (toDoubleOrNull() ?: 0.0) <= 0.0
