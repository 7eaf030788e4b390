/*
 * Checks the tracker tab of Main against records written straight into the database. It covers the
 * blood page's newest-three list, its chart and the filter that cycles Max, Min, Average and
 * Latest. It also covers the heart page's summary, list and coloured bars, the add sheet, and an
 * empty database. Lookups on the blood page go through bloodPage(), the parent of its list,
 * because ids such as iv_back also occur in the toolbar. stats() reads the filter's title and its
 * three values as one string so a whole filter state is compared at once.
 */
package com.solvatra.healthrate.bptracker

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.health.model.RecordBloodModel
import app.health.model.RecordHeartModel
import app.health.model.TagModel
import com.github.mikephil.charting.charts.BarChart
import com.solvatra.healthrate.bptracker.ui.main.MainActivity
import com.solvatra.healthrate.bptracker.ui.new_record_blood.NewRecordBloodPressureActivity
import com.solvatra.healthrate.bptracker.ui.new_record_heart.NewRecordsHeartsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// A phone-sized screen: on Robolectric's default 320x470 dp the chart leaves the lists no height.
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class TrackerTest : AppFlow() {

    /**
     * day must be 1..9 since the date puts a 0 before it; keyType picks the record's band, which
     * the list shows as its type text.
     */
    private fun blood(sys: Int, dia: Int, pulse: Int, day: Int, keyType: Int, tags: List<String> = listOf()) =
        app.database!!.getRecordDao().addRecord(RecordBloodModel(0, sys, dia, pulse, "#00C57E", keyType, "2026",
            "0$day/05/2026", "10:00", day.toLong(), "", ArrayList(tags.map { TagModel(it) })))

    private fun heart(bpm: Int, day: Int, keyType: Int) =
        app.database!!.getHeartRecordDao().insertItem(RecordHeartModel(0, bpm, "0$day/05/2026", "08:30", day.toLong(), "", keyType))

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The row at [position], scrolled to as a user would. */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The y value of every entry in data set [set], in entry order.
     */
    private fun BarChart.values(set: Int) = data.getDataSetByIndex(set).let { s -> (0 until s.entryCount).map { s.getEntryForIndex(it).y } }

    /** The blood page (the toolbar has an iv_back of its own). */
    private fun MainActivity.bloodPage() = findViewById<View>(R.id.rv_records).parent as View

    /** The filter's title and the systolic / diastolic / pulse it shows. */
    private fun MainActivity.stats() = bloodPage().let { page ->
        listOf(R.id.tv_filter, R.id.tv_systolic, R.id.tv_diastolic, R.id.tv_pulse).joinToString(" ") { page.text(it) }
    }

    @Test
    fun theBloodPageListsTheNewestThreeChartsEveryRecordAndCyclesItsFilters() {
        blood(120, 80, 70, 1, 2)
        blood(140, 90, 80, 2, 4, listOf("Left", "Diet"))
        blood(130, 85, 60, 3, 3)
        blood(110, 70, 90, 4, 2)
        val main = toMain()

        val rows = main.findViewById<RecyclerView>(R.id.rv_records)
        assertEquals(3, rows.adapter!!.itemCount)
        // The newest three of four, by day: day 4 (110), day 3 (130), day 2 (140); the day-1
        // record is left out.
        assertEquals(listOf("110", "130", "140"), (0..2).map { rows.row(it).text(R.id.tv_systolic) })
        val first = rows.row(0)
        assertEquals("70", first.text(R.id.tv_diastolic))
        assertEquals(main.getString(R.string.pulse) + " : 90 BPM", first.text(R.id.tv_pulse))
        assertEquals("10:00, 04/05/2026", first.text(R.id.tv_date_time_record))
        // keyType 2, 3 and 4 show as normal, elevated and stage 1 in these rows.
        assertEquals(main.getString(R.string.normal_blood_pressure), first.text(R.id.tv_type_info))
        assertEquals(main.getString(R.string.elevated_blood_pressure), rows.row(1).text(R.id.tv_type_info))
        assertEquals(main.getString(R.string.high_blood_pressure_stage_1), rows.row(2).text(R.id.tv_type_info))
        assertEquals("#Left ,#Diet", rows.row(2).text(R.id.tv_tag_note))
        // Four records, more than the three shown, so the view-all link is visible.
        assertEquals(View.VISIBLE, (rows.parent as View).findViewById<View>(R.id.ll_history).visibility)

        val chart = main.findViewById<BarChart>(R.id.chart)
        assertEquals(2, chart.data.dataSetCount)
        // The chart holds every record, oldest first, with systolic in set 0 and diastolic in set
        // 1.
        assertEquals(listOf(120f, 140f, 130f, 110f), chart.values(0))
        assertEquals(listOf(80f, 90f, 85f, 70f), chart.values(1))

        // Each column takes its own maximum: systolic 140 and diastolic 90 from day 2, pulse 90
        // from day 4.
        assertEquals("Max 140 90 90", main.stats())
        val seen = (1..4).map { click(main.bloodPage().findViewById(R.id.iv_next)); main.stats() }
        // Average is (120+140+130+110)/4 = 125, (80+90+85+70)/4 = 81.25 shown as 81, and
        // (70+80+60+90)/4 = 75; after Latest the filter wraps back to Max.
        assertEquals(listOf("Min 110 70 60", "Average 125 81 75", "Latest 110 70 90", "Max 140 90 90"), seen)
        click(main.bloodPage().findViewById(R.id.iv_back))
        // iv_back steps the other way, from Max to Latest.
        assertEquals("Latest 110 70 90", main.stats())
    }

    @Test
    fun theHeartTabShowsAverageMaxMinAndEachRecordsBand() {
        heart(55, 1, 1)
        heart(72, 2, 2)
        heart(110, 3, 3)
        val main = toMain()
        click(main.findViewById(R.id.relay_heart))
        assertEquals(1, main.findViewById<ViewPager>(R.id.view_pager).currentItem)
        assertEquals(main.getColor(R.color.color_0069C8), main.findViewById<TextView>(R.id.tv_heart).currentTextColor)

        // The average is (55+72+110)/3 = 79.
        assertEquals(listOf("79", "110", "55"), listOf(R.id.tv_value_average, R.id.tv_value_max, R.id.tv_value_min).map { main.text(it) })
        val rows = main.findViewById<RecyclerView>(R.id.rcl_tracker)
        // keyType 3, 2 and 1 show as Fast, Normal and Slow, listed newest first.
        assertEquals(listOf("110 Fast", "72 Normal", "55 Slow"),
            (0..2).map { rows.row(it).let { row -> row.text(R.id.subtitle_text) + " " + row.text(R.id.value_text) } })
        assertEquals("08:30, 03/05/2026", rows.row(0).text(R.id.title_text))
        // Three heart records do not exceed three, so the view-all link stays hidden.
        assertEquals(View.GONE, (rows.parent as View).findViewById<View>(R.id.ll_history).visibility)

        val chart = main.findViewById<BarChart>(R.id.chart_heart)
        assertEquals(1, chart.data.dataSetCount)
        assertEquals(listOf(55f, 72f, 110f), chart.values(0))
        val bands = listOf(R.color.color_405FFF, R.color.color_00C57E, R.color.color_D72626).map { main.getColor(it) }
        // Each bar takes the colour of its record's band, in the chart's oldest-first order.
        assertEquals(bands, (0..2).map { chart.data.getDataSetByIndex(0).getColor(it) })
    }

    @Test
    fun theAddSheetOpensTheBloodPressureAndTheHeartRateScreens() {
        val main = toMain()
        click(main.findViewById(R.id.ll_add))
        val sheet = ShadowDialog.getLatestDialog()
        click(sheet.findViewById(R.id.relay_blood_pressure))
        assertTrue(follow(main) is NewRecordBloodPressureActivity)
        // Picking a row also closes the sheet.
        assertFalse(sheet.isShowing)

        click(main.findViewById(R.id.ll_add))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.relay_heart_rate))
        assertTrue(follow(main) is NewRecordsHeartsActivity)
    }

    @Test
    fun anEmptyDatabaseShowsZerosAndNoRows() {
        val main = toMain()
        assertEquals("Max 0 0 0", main.stats())
        click(main.bloodPage().findViewById(R.id.iv_back))
        // Two steps back from Max reach Average, which must show zeros with no records.
        click(main.bloodPage().findViewById(R.id.iv_back))
        assertEquals("Average 0 0 0", main.stats())
        assertEquals(0, main.findViewById<RecyclerView>(R.id.rv_records).adapter!!.itemCount)
        // With no records the first data set exists but has no entries.
        assertEquals(emptyList<Float>(), main.findViewById<BarChart>(R.id.chart).values(0))

        assertEquals(listOf("0", "0", "0"), listOf(R.id.tv_value_average, R.id.tv_value_max, R.id.tv_value_min).map { main.text(it) })
        assertEquals(0, main.findViewById<RecyclerView>(R.id.rcl_tracker).adapter!!.itemCount)
    }
}
