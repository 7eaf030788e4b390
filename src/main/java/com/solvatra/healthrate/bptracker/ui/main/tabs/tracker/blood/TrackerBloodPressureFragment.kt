/*
 * Shows the blood pressure tracker tab: a record list, a grouped bar chart with one systolic and
 * one diastolic bar per record, and a stats panel that cycles through filters. initView stores the
 * database in a field, sets up the list and chart, and reads dates and records straight from the
 * DAO to fill the chart. initListeners and showFilterStats use that field through !!, so initView
 * must run before either of them. initListeners then wires the filter arrows, asks the view model
 * to load records and observes its LiveData. The filterIndex field tracks which filter the stats
 * panel shows.
 */
package com.solvatra.healthrate.bptracker.ui.main.tabs.tracker.blood

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.database.AppDatabase
import com.solvatra.healthrate.bptracker.ui.edit_tracker.EditBloodPressureActivity
import com.solvatra.healthrate.bptracker.ui.history.HistoryBloodActivity
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import app.health.model.RecordBloodModel
import app.ui.adapter.BloodRecordAdapter
import app.ui.base.BaseFragment
import app.ui.binding.BloodTrackerBinding
import app.ui.tracker.blood.BloodDataObserver
import app.ui.tracker.blood.BloodTrackerViewModel
import app.ui.tracker.blood.NoOpChartListener
import app.util.onClick
import app.utils.CustomMarkerView

class TrackerBloodPressureFragment : BaseFragment<BloodTrackerViewModel, BloodTrackerBinding>() {
    /**
     * Holds the RecyclerView's adapter after initView casts and stores it; it stays null until
     * then.
     */
    var adapter: BloodRecordAdapter? = null
    /**
     * Set in initView and read with !! everywhere else, so any use before initView throws.
     */
    var database: AppDatabase? = null

    override fun getViewModelClass(): Class<BloodTrackerViewModel> = BloodTrackerViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_tracker_blood

    override fun initView() {
        database = AppDatabase.getInstance(requireContext())
        dataBinding.rvRecords.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            // Inside this apply block, adapter means the RecyclerView's own adapter property. A
            // tap on a row sends the row's model and position to EditBloodPressureActivity in a
            // Bundle.
            adapter = BloodRecordAdapter(requireContext(), arrayListOf()) { recordBloodModel, position ->
                val bundle = Bundle().apply {
                    putString("SCREEN_TRACKER", "screen_tracker")
                    putInt("POS_RECORD_TRACKER", position)
                    putParcelable("USER_RECORD_TRACKER", recordBloodModel)
                }
                openActivity(EditBloodPressureActivity::class.java, bundle)
            }
            // Reads back the RecyclerView adapter that was just assigned and casts it, so the
            // fragment field points to the same instance.
            this@TrackerBloodPressureFragment.adapter = adapter as BloodRecordAdapter
        }

        dataBinding.chart.apply {
            description.isEnabled = false
            description = null
            setPinchZoom(false)
            setDrawBarShadow(false)
            setDrawGridBackground(false)
            setGridBackgroundColor(Color.TRANSPARENT)
            isScaleYEnabled = false
            isScaleXEnabled = false
            setExtraBottomOffset(30f)
            setExtraTopOffset(8f)
            legend.isEnabled = true
            axisRight.isEnabled = false
            // A minimum X scale of 14 with at most 10 visible X units makes the chart start zoomed
            // in, so the user scrolls sideways through the bar groups.
            setScaleMinima(14f, 1f)
            setVisibleXRangeMaximum(10f)
            setMaxVisibleValueCount(4)
            onChartValueSelectedListener = NoOpChartListener()

            val customMarkerView = CustomMarkerView(requireContext(), R.layout.custom_marker_view)
            // The marker needs the chart reference to place itself next to the selected bar.
            customMarkerView.chartView = this
            marker = customMarkerView

            // Legend placement and spacing
            legend.apply {
                verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
                orientation = Legend.LegendOrientation.HORIZONTAL
                setDrawInside(true)
                yOffset = 5f
                xOffset = 0f
                formToTextSpace = 0f
                textSize = 10f
            }
        }
        
        val dateLabels = mutableListOf<String>()
        val listAll = mutableListOf<String>()
        // Copies every date string from the DAO into listAll, in the order the DAO returns them.
        database!!.getRecordDao().getAllDates().forEach {
            listAll += it
        }
        listAll.forEach {
            // Each date must be at least five characters long, or substring throws. For example,
            // "12/03/2024" becomes "12-03".
            val dateTime = it.replace("/", "-").substring(0, 5)
            dateLabels += dateTime
        }
        
        dataBinding.chart.xAxis.apply {
            // IndexAxisValueFormatter labels x value i with dateLabels[i]. This lines up with the
            // groups because groupBars below gives group i the range from i to i+1.
            valueFormatter = IndexAxisValueFormatter(dateLabels)
            typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular)
            textColor = Color.parseColor("#323232")
            position = XAxis.XAxisPosition.BOTTOM
            granularity = 1f
            textSize = 10f
            isGranularityEnabled = true
            setDrawGridLines(false)
            isEnabled = true
            gridColor = Color.TRANSPARENT
            yOffset = 8f
        }

        dataBinding.chart.axisLeft.apply {
            typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular)
            textColor = Color.parseColor("#323232")
            textSize = 10f
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            valueFormatter = DefaultAxisValueFormatter(0)
            enableGridDashedLine(5f, 5f, 0f)
            isEnabled = true
            // Setting axisMaximum to 300 fixes the top of the axis, so bars are always scaled
            // against 0 to 300.
            spaceTop = 35f
            axisMinimum = 0f
            axisMaximum = 300f
            gridColor = Color.TRANSPARENT
            xOffset = 8f
        }

        val systolicList = mutableListOf<BarEntry>()
        val diastolicList = mutableListOf<BarEntry>()

        // Each record adds one entry to each list, so both data sets have the same length. The
        // recordId used as x here is replaced when groupBars repositions the entries.
        database!!.getRecordDao().getAllRecords().forEach {
            systolicList.add(BarEntry(it.recordId.toFloat(), it.systolic.toFloat()))
            diastolicList.add(BarEntry(it.recordId.toFloat(), it.diastolic.toFloat()))
        }

        val dataSet0 = BarDataSet(systolicList, getString(R.string.systolic))
        dataSet0.setColor(Color.parseColor("#F7B11E"))
        dataSet0.valueFormatter = DefaultValueFormatter(0)
        dataSet0.valueTextSize = 10f
        dataSet0.valueTypeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semi_bold)

        val dataSet1 = BarDataSet(diastolicList, getString(R.string.diastolic))
        dataSet1.setColor(Color.parseColor("#00C57E"))
        dataSet1.valueFormatter = DefaultValueFormatter(0)
        dataSet1.valueTextSize = 10f
        dataSet1.valueTypeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semi_bold)

        val dataSets = mutableListOf<IBarDataSet>()
        dataSets.add(dataSet0)
        dataSets.add(dataSet1)

        val data = BarData(dataSets)
        dataBinding.chart.data = data

        // With two data sets, the group width is 2 × (0.2 + 0.2) + 0.2 = 1.0. That gives one group
        // per x unit, which matches granularity 1 and the index labels.
        val groupSpace = 0.2f
        val barSpace = 0.2f
        val barWidth = 0.2f

        data.barWidth = barWidth

        // The fixed range shows 50 group slots. Records past index 49 fall outside the axis.
        dataBinding.chart.xAxis.axisMinimum = 0f
        dataBinding.chart.xAxis.axisMaximum = 50f

        // Places the systolic and diastolic bars of each record side by side
        val startX = 0F
        // groupBars needs data that is already attached and a barWidth that is already set, which
        // is why it comes after both. It moves each entry's x by index, starting at startX.
        dataBinding.chart.groupBars(startX, groupSpace, barSpace)

        dataBinding.chart.apply {
            // Starts the grow-in animation. The invalidate call redraws the chart with the new
            // data and axis settings.
            animateY(1000)
            invalidate()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initListeners() {
        // Each label in the filter array belongs to the filterIndex with the same position, and
        // showFilterStats switches on that index.
        val arrFilterStats = resources.obtainTypedArray(R.array.filter)
        // Shows the current filter when the view is created. Because filterIndex is a field, the
        // last chosen filter survives while this fragment instance lives.
        dataBinding.tvFilter.text = arrFilterStats.getText(filterIndex)
        showFilterStats(filterIndex)
        dataBinding.ivBack.onClick {
            // Going back from the first filter wraps to the last. With four labels, index 0
            // becomes 3; otherwise the index drops by one. The label is updated inside each branch
            // before the index is assigned.
            filterIndex = if (filterIndex == 0) {
                dataBinding.tvFilter.text = arrFilterStats.getText(arrFilterStats.length().minus(1))
                arrFilterStats.length().minus(1)
            } else {
                dataBinding.tvFilter.text = arrFilterStats.getText(filterIndex.minus(1))
                filterIndex.minus(1)
            }
            showFilterStats(filterIndex)

        }
        dataBinding.ivNext.onClick {
            // Going forward past the last filter wraps to the first. With four labels, index 3
            // becomes 4, which equals length(), so it resets to 0.
            filterIndex = filterIndex.plus(1)
            // Wraps around to the first filter
            if (filterIndex == arrFilterStats.length()) {
                filterIndex = 0
            }
            dataBinding.tvFilter.text = arrFilterStats.getText(filterIndex)
            showFilterStats(filterIndex)
        }

        // The progress bar is passed in so the view model can show and hide it while loading. The
        // database!! call relies on initView having run first.
        viewModel.loadRecords(requireContext(), database!!, dataBinding.progressBar)

        // Bound to the fragment view's lifecycle, so the observer goes with the view.
        viewModel.recordsLiveData.observe(viewLifecycleOwner, BloodDataObserver(this))
        // Opens the history screen and finishes the host activity, so Back does not return to this
        // tab.
        dataBinding.llHistory.onClick {
            openActivity(HistoryBloodActivity::class.java)
            activity?.finish()
        }
    }

    /**
     * Fills the three stat labels from the DAO for filterState: 0 gives maximums, 1 gives
     * minimums, 2 gives DAO averages and 3 gives the first history entry. Any other index, or an
     * empty history, shows a default RecordBloodModel.
     */
    private fun showFilterStats(filterState: Int) {
        if (database!!.getRecordDao().getHistory().isNotEmpty()) {
            when (filterState) {
                defaultIndex -> {
                    val records = database!!.getRecordDao().getHistory()
                    // The maximums start from the first record, which is safe because the history
                    // was checked for emptiness above. Each field is tracked separately, so the
                    // shown systolic, diastolic and pulse can come from different records.
                    var systolicMax: Int = records[0].systolic
                    var diastolicMax: Int = records[0].diastolic
                    var pulseMax: Int = records[0].pulse

                    // Example: readings (120,80,70) and (130,75,90) give a maximum of 130/80/90.
                    for (r in records) {
                        if (r.systolic > systolicMax) systolicMax = r.systolic
                        if (r.diastolic > diastolicMax) diastolicMax = r.diastolic
                        if (r.pulse > pulseMax) pulseMax = r.pulse
                    }
                    val recordMax = RecordBloodModel(
                        systolicMax, diastolicMax, pulseMax
                    )
                    dataBinding.tvSystolic.text = recordMax.systolic.toString()
                    dataBinding.tvDiastolic.text = recordMax.diastolic.toString()
                    dataBinding.tvPulse.text = recordMax.pulse.toString()
                }
                1 -> {
                    val records = database!!.getRecordDao().getHistory()
                    // This mirrors the maximum branch with the comparisons reversed. For
                    // (120,80,70) and (130,75,90) it shows 120/75/70.
                    var systolicMin: Int = records[0].systolic
                    var diastolicMin: Int = records[0].diastolic
                    var pulseMin: Int = records[0].pulse
                    for (r in records) {
                        if (r.systolic < systolicMin) systolicMin = r.systolic
                        if (r.diastolic < diastolicMin) diastolicMin = r.diastolic
                        if (r.pulse < pulseMin) pulseMin = r.pulse
                    }
                    val recordMin = RecordBloodModel(
                        systolicMin, diastolicMin, pulseMin
                    )
                    dataBinding.tvSystolic.text = recordMin.systolic.toString()
                    dataBinding.tvDiastolic.text = recordMin.diastolic.toString()
                    dataBinding.tvPulse.text = recordMin.pulse.toString()
                }
                2 -> {
                    // The averages come from three separate DAO queries, not from the history
                    // list.
                    val systolicAvg = database!!.getRecordDao().getAvgSystolic()
                    val diastolicAvg = database!!.getRecordDao().getAvgDiastolic()
                    val pulseAvg = database!!.getRecordDao().getAvgPulse()
                    val recordAvg = RecordBloodModel(
                        systolicAvg, diastolicAvg, pulseAvg
                    )
                    dataBinding.tvSystolic.text = recordAvg.systolic.toString()
                    dataBinding.tvDiastolic.text = recordAvg.diastolic.toString()
                    dataBinding.tvPulse.text = recordAvg.pulse.toString()
                }
                3 -> {
                    // Uses whatever getHistory returns at index 0. Which record counts as the
                    // latest depends on how that query orders its results.
                    val latestRecords = database!!.getRecordDao().getHistory()
                    val record = RecordBloodModel(
                        latestRecords[0].systolic, latestRecords[0].diastolic, latestRecords[0].pulse
                    )
                    dataBinding.tvSystolic.text = record.systolic.toString()
                    dataBinding.tvDiastolic.text = record.diastolic.toString()
                    dataBinding.tvPulse.text = record.pulse.toString()
                }
                else -> {
                    // Indexes beyond 3 reach this branch and show the model's default values.
                    val record = RecordBloodModel()
                    dataBinding.tvSystolic.text = record.systolic.toString()
                    dataBinding.tvDiastolic.text = record.diastolic.toString()
                    dataBinding.tvPulse.text = record.pulse.toString()
                }
            }
        } else {
            // With no history, the panel shows the default model values for every filter.
            val record = RecordBloodModel()
            dataBinding.tvSystolic.text = record.systolic.toString()
            dataBinding.tvDiastolic.text = record.diastolic.toString()
            dataBinding.tvPulse.text = record.pulse.toString()
        }
    }

    companion object {
        /**
         * Doubles as the starting filter and as the case label for the maximum filter.
         */
        const val defaultIndex: Int = 0
    }

    /**
     * The current filter position. It is changed only by the arrow handlers in initListeners and
     * always stays within 0 until the filter array's length minus one.
     */
    private var filterIndex = defaultIndex
}
