package app.heartrate.measure.camera

/**
 * The pulse from the mean red of the camera frames (a fingertip over the lens, lit by the flash):
 * each heartbeat darkens the frames a little and they brighten again before the next one.
 *
 * Each sample is smoothed over SMOOTH_MS, then the slow drift is taken away by subtracting the
 * mean of the DETREND_MS around it (so the signal is looked at half that window late). A beat is
 * the signal rising through the upper edge of a band around the middle of its range over the last
 * LEVEL_WINDOW_MS, after having fallen below the band's lower edge; the band is a share of that
 * range, so noise smaller than the pulse is not counted as beats. The rate is taken from the
 * median time between beats, so one missed or extra beat does not move it.
 */
class HeartRateResult {
    private val times = ArrayList<Long>()
    private val reds = ArrayList<Double>()
    private val smoothed = ArrayList<Double>()
    private var nextCentre = 0
    private val signalTimes = ArrayList<Long>()
    private val signal = ArrayList<Double>()
    private var armed = false
    private val beats = ArrayList<Double>()

    /**
     * Adds the mean red (0..255) of one frame taken at timeMillis (any clock; times increase)
     * and returns the rate so far.
     */
    fun addSample(red: Double, timeMillis: Long): Int {
        times.add(timeMillis)
        reds.add(red)
        smoothed.add(meanOver(reds, timeMillis - SMOOTH_MS, timeMillis))
        // every sample whose whole detrend window has now been seen
        while (nextCentre < times.size && times[nextCentre] + DETREND_MS / 2 <= timeMillis) {
            val centre = times[nextCentre]
            val value = smoothed[nextCentre] -
                meanOver(smoothed, centre - DETREND_MS / 2, centre + DETREND_MS / 2)
            addSignal(value, centre)
            nextCentre++
        }
        return bpm
    }

    /**
     * Beats per minute; 0 until two beats are found (no usable signal, such as black or unchanging
     * frames).
     */
    val bpm: Int
        get() {
            if (beats.size < 2) return 0
            val intervals = (1 until beats.size).map { beats[it] - beats[it - 1] }.sorted()
            val median = if (intervals.size % 2 == 1) {
                intervals[intervals.size / 2]
            } else {
                (intervals[intervals.size / 2 - 1] + intervals[intervals.size / 2]) / 2
            }
            return Math.round(60000.0 / median).toInt()
        }

    private fun addSignal(value: Double, timeMillis: Long) {
        signalTimes.add(timeMillis)
        signal.add(value)
        var max = value
        var min = value
        var i = signal.size - 1
        while (i >= 0 && timeMillis - signalTimes[i] <= LEVEL_WINDOW_MS) {
            max = maxOf(max, signal[i])
            min = minOf(min, signal[i])
            i--
        }
        val middle = (max + min) / 2
        val band = maxOf(BAND_SHARE * (max - min), MIN_BAND)
        if (value < middle - band) {
            armed = true
        } else if (armed && value > middle + band && signal.size > 1) {
            armed = false
            // when the signal crossed the band's upper edge, between the previous value and this
            val previous = signal[signal.size - 2]
            val previousTime = signalTimes[signalTimes.size - 2].toDouble()
            val share = ((middle + band - previous) / (value - previous)).coerceIn(0.0, 1.0)
            val beat = previousTime + share * (timeMillis - previousTime)
            if (beats.isEmpty() || beat - beats.last() >= MIN_BEAT_INTERVAL_MS) {
                beats.add(beat)
            }
        }
    }

    /**
     * The mean of the values whose times are within from..to.
     */
    private fun meanOver(values: List<Double>, from: Long, to: Long): Double {
        var sum = 0.0
        var n = 0
        for (i in values.indices.reversed()) {
            if (times[i] < from) break
            if (times[i] <= to) {
                sum += values[i]
                n++
            }
        }
        return sum / n
    }

    companion object {
        private const val SMOOTH_MS = 150L
        private const val DETREND_MS = 1500L
        private const val LEVEL_WINDOW_MS = 2500L
        private const val BAND_SHARE = 0.15
        /** Red levels; a signal whose range is within twice this is no pulse. */
        private const val MIN_BAND = 0.01
        /** 240 beats per minute at most. */
        private const val MIN_BEAT_INTERVAL_MS = 250.0
    }
}
