package com.solvatra.healthrate.bptracker

import app.heartrate.measure.camera.HeartRateResult
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Random
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

class HeartRateResultTest {

    /**
     * 15 s of frames 45 ms apart, as the measuring timer reads them: a pulse of [depth] red levels
     * at [perMinute] beats per minute on a slowly drifting level, with noise a tenth of the pulse.
     */
    private fun measure(perMinute: Int, depth: Double): Int {
        val result = HeartRateResult()
        val noise = Random(perMinute.toLong())
        var rate = 0
        for (t in 0L until 15000L step 45L) {
            val pulse = depth * sin(2 * PI * perMinute * t / 60000.0)
            val drift = 3.0 * depth * t / 15000.0
            rate = result.addSample(180.0 + drift + pulse + depth * 0.2 * (noise.nextDouble() - 0.5), 1000L + t)
        }
        return rate
    }

    @Test
    fun theRateOfARedPulseIsFoundAndAFlatSignalGivesNone() {
        for (perMinute in listOf(60, 90)) {
            val rate = measure(perMinute, depth = 1.0)
            assertEquals("at $perMinute per minute: $rate", true, abs(rate - perMinute) <= 3)
        }
        assertEquals(0, measure(75, depth = 0.0))
    }
}
