package com.solvatra.healthrate.bptracker

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.solvatra.healthrate.bptracker.database.AppDatabase
import com.solvatra.healthrate.bptracker.ui.main.MainActivity
import kotlinx.coroutines.job
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Drives the app as a user would: start from the launcher intent, let the main looper run, and
 * open each screen the app starts. The database singleton is dropped after each test, so the next
 * test's App opens its own file.
 */
abstract class AppFlow {
    val app get() = RuntimeEnvironment.getApplication() as App

    /** The database singleton is dropped once the screens' background work has come back. */
    @After
    fun closeDatabase() {
        settle()
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /**
     * Runs the main looper until the coroutines the screens launched have finished: their loads run
     * on Dispatchers.IO threads and post their results back to the main thread (10 s at most).
     */
    private fun settle() {
        val deadline = System.currentTimeMillis() + 10_000
        shadowOf(Looper.getMainLooper()).idle()
        while (System.currentTimeMillis() < deadline &&
            screens.any { (it.get() as LifecycleOwner).lifecycleScope.coroutineContext.job.children.any() }) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    fun idle(seconds: Long = 1) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        settle()
    }

    private val screens = mutableListOf<ActivityController<Activity>>()

    /** Starts a screen with a copy of [intent] made through a Parcel, as Android hands it over. */
    fun start(intent: Intent): Activity {
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = Intent.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        return Robolectric.buildActivity(Class.forName(copy.component!!.className) as Class<Activity>, copy).setup()
            .also { screens.add(it) }.get()
    }

    /** Destroys the screens the app finished, as Android does, so that their animations stop. */
    private fun destroyFinished() = screens.filter { it.get().isFinishing && !it.get().isDestroyed }
        .forEach { it.pause().stop().destroy() }

    /** Starts the app from its launcher intent and follows it to the screen it settles on. */
    fun launch(): Activity = follow(start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))

    /**
     * A returning user: a language chosen and the camera allowed. The splash still opens the
     * tutorial, whose last page leads to Main.
     */
    fun toMain(): MainActivity {
        app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit().putBoolean("nativeLanguage", true).apply()
        app.dataManager.setPermissionShown(true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val tutorial = launch()
        repeat(3) {
            click(tutorial.findViewById(R.id.tv_next))
            idle()
        }
        return follow(tutorial) as MainActivity
    }

    /** Runs the looper and opens every screen [from] starts, until one starts nothing. */
    fun follow(from: Activity): Activity {
        var activity = from
        while (true) {
            idle(5)
            destroyFinished()
            val next = shadowOf(activity).nextStartedActivity ?: return activity
            activity = start(next)
        }
    }

    /** A click as a user makes it, after the 300 ms the app's debounced clicks wait for. */
    fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(400))
        view.performClick()
        settle()
    }

    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
}
