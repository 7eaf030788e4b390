/*
 * Turns a day/month/year string into epoch milliseconds; unparseable input throws ParseException.
 */
package app.utils

import java.text.SimpleDateFormat

object DateParser {
    private val sdf = SimpleDateFormat("MM/dd/yyyy")
    fun parseDate(date: String) = SimpleDateFormat("dd/MM/yyyy").parse(date).time
}
