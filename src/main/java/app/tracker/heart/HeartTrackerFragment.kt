/*
 * Shows heart-rate records as a list and as a colored bar chart, both read from the shared
 * database. initView must run before initListeners, because it sets appDatabase, which
 * initListeners and buildBarData dereference with !!. initView also fills the average, max and min
 * labels and wires the list adapter. initListeners starts the async load, whose records reach the
 * adapter through HeartDataObserver, and then configures the chart. The chart's bars and axis
 * labels come straight from the DAO, not from the loaded LiveData.
 */
package app.tracker.heart

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.HeartRecordAdapter
import app.ui.base.BaseFragment
import app.ui.binding.StatsChartBaseBinding
import app.util.onClick
import app.utils.CustomMarkerView
import app.utils.widget.executeAsyncTask
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.database.AppDatabase
import com.solvatra.healthrate.bptracker.ui.edit_tracker.heart.EditHeartActivity
import com.solvatra.healthrate.bptracker.ui.history.HistoryBloodActivity
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter
import com.github.mikephil.charting.formatter.DefaultValueFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

class HeartTrackerFragment :
    BaseFragment<TrackerHeartPressureViewModel, StatsChartBaseBinding>()  {

    override fun getViewModelClass() = TrackerHeartPressureViewModel::class.java

    /**
     * Public so HeartDataObserver can push each loaded list into the adapter.
     */
    var heartAdapter: HeartRecordAdapter? = null
    /**
     * Set only in initView; HeartDataObserver reads the record count through it.
     */
    var appDatabase: AppDatabase? = null
    /**
     * Holds one bar color per entry, in entry order; buildBarData clears and refills it on each
     * call.
     */
    private var colors = ArrayList<Int>()

    override fun getLayoutId() = R.layout.fragment_tracker_heart

    override fun initView() {
        appDatabase = AppDatabase.getInstance(requireContext())
        dataBinding.valueAverage.text = appDatabase?.getHeartRecordDao()?.avgBpm.toString()
        dataBinding.valueMax.text = appDatabase?.getHeartRecordDao()?.maxBpm.toString()
        dataBinding.valueMin.text = appDatabase?.getHeartRecordDao()?.minBpm.toString()

        dataBinding.recyclerTracker.setHasFixedSize(true)
        dataBinding.recyclerTracker.layoutManager = LinearLayoutManager(
            requireContext()
        )
        // A tapped row opens EditHeartActivity with the record, its adapter position and a screen
        // tag, under fixed bundle keys.
        heartAdapter = HeartRecordAdapter(requireContext(), ArrayList()) { record, pos ->
            val bundle = Bundle()
            bundle.putString("SCREEN_TRACKER", "screen_tracker")
            bundle.putInt("POS_RECORD_TRACKER", pos)
            bundle.putParcelable("RECORD_HEART_TRACKER", record)
            openActivity(
                EditHeartActivity::class.java, bundle
            )
        }
        dataBinding.recyclerTracker.adapter = heartAdapter
    }

    /**
     * The host context must be a LifecycleOwner, or the cast throws. The three tasks run in order:
     * show the progress bar, load the records, then hide the bar and update the view model.
     */
    override fun initListeners() {
        (requireContext() as LifecycleOwner).lifecycleScope.executeAsyncTask(
            ShowProgressTask(dataBinding.progressBar),
            LoadRecordsTask(viewModel, appDatabase!!),
            HideProgressAndUpdate(dataBinding.progressBar, viewModel)
        )

        // Bound to the view's lifecycle, so this observer goes with the fragment's view.
        viewModel.recordsLiveData.observe(viewLifecycleOwner, HeartDataObserver(this))


        val chart = dataBinding.chartHeart

        chart.description.isEnabled = false
        chart.setPinchZoom(false)
        chart.setDrawBarShadow(false)
        chart.setDrawGridBackground(false)

        chart.setGridBackgroundColor(Color.TRANSPARENT);

        chart.setScaleYEnabled(false)
        chart.setExtraBottomOffset(10f)
        chart.setExtraTopOffset(8f)
        chart.legend.isEnabled = false
        chart.axisRight.isEnabled = false;
        // Zooms x to seven times, so about 50.3 / 7 ≈ 7.2 units, or roughly seven bars, are
        // visible at once. The next line stops the user from changing this zoom.
        chart.setScaleMinima(7f, 1f)
        chart.setScaleXEnabled(false)
        chart.setOnChartValueSelectedListener(HeartChartValueListener(this))


        val mv: CustomMarkerView =
            CustomMarkerView(requireContext(), R.layout.custom_marker_view)

        mv.setChartView(chart)
        mv.chartView.description.toString()
        chart.marker = mv


        // Each label must have at least five characters after the replace, or substring throws; a
        // label like ab/cd/ef becomes ab-cd.
        val xVals = appDatabase!!.getHeartRecordDao().labelList.map { it.replace("/", "-").substring(0,5) }

        val xAxis: XAxis = chart.xAxis
        // Maps x index i to xVals[i], so labelList must follow the same order as the recordList
        // that sets each bar's x.
        val chartFormatter = IndexAxisValueFormatter(xVals)
        xAxis.valueFormatter = chartFormatter
        xAxis.typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular)
        xAxis.textColor = Color.parseColor("#323232")
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        xAxis.isGranularityEnabled = true
        xAxis.textSize = 10f
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.isEnabled = true
        xAxis.gridColor = Color.TRANSPARENT
        xAxis.yOffset = 8f


        val leftAxis: YAxis = chart.getAxisLeft()
        leftAxis.typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular)
        leftAxis.textColor = Color.parseColor("#323232")
        leftAxis.textSize = 8f
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        // Zero decimals, so the axis labels are whole numbers.
        leftAxis.valueFormatter = DefaultAxisValueFormatter(0)
        leftAxis.enableGridDashedLine(5f, 5f, 0f);
        leftAxis.isEnabled = true
        leftAxis.spaceTop = 35f
        leftAxis.axisMinimum = 0f  // always start at zero (base level)
        // With both minimum and maximum fixed, the y range stays 0 to 250 whatever the data.
        leftAxis.axisMaximum =
            250f
        leftAxis.gridColor = Color.TRANSPARENT
        leftAxis.xOffset = 20f

        val data = BarData(buildBarData())
        chart.data = data
        buildBarData()
        // Bars sit 1 unit apart by index, so a width of 0.5 leaves a gap of equal size between
        // them.
        data.barWidth = 0.5f

        // The x range is fixed at -0.3 to 50 whatever the record count. The -0.3 leaves room for
        // the left half of the first bar, which spans -0.25 to 0.25.
        chart.xAxis.axisMinimum = -0.3f
        chart.xAxis.axisMaximum = 50f
        chart.animateY(1000);
        chart.invalidate()

        // Opens the history screen and also finishes the host activity.
        dataBinding.llHistory.onClick {
            openActivity(HistoryBloodActivity::class.java)
            activity?.finish()
        }
    }

    private fun buildBarData(): ArrayList<IBarDataSet> {
        val sets = ArrayList<IBarDataSet>()
        val entries = ArrayList<BarEntry>()
        val records = appDatabase!!.getHeartRecordDao().recordList

        colors.clear()


        for(record in records){
            // indexOf gives the first equal element's position, which matches the loop position
            // only when no two records compare equal.
            entries.add(BarEntry(records.indexOf(record).toFloat(), record.bpm.toFloat()))
            // Bounds: below 60 takes the first color and 60 to 100 inclusive the second. For
            // example, 60 is in the middle band and 101 falls to the last.
            when {
                record.bpm < 60 -> {
                    colors.add(requireContext().getColor(R.color.color_405FFF))
                }
                record.bpm in 60..100 -> {
                    colors.add(requireContext().getColor(R.color.color_00C57E))
                }
                else -> {
                    colors.add(requireContext().getColor(R.color.color_D72626))
                }
            }
        }

        val barDataSet = BarDataSet(entries, "BPM")
        barDataSet.setColors(colors)
        barDataSet.valueFormatter = DefaultValueFormatter(0)
        barDataSet.valueTextSize = 10f
        barDataSet.valueTypeface =  ResourcesCompat.getFont(requireContext(), R.font.montserrat_semi_bold)
        sets.add(barDataSet)
        return sets
    }
}
