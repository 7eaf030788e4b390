/*
 * Lets the user pick the app language from a fixed list of five and then moves on to the next
 * screen. onCreate applies the saved language before super.onCreate, loads a native ad when
 * online, and marks the saved language in the list; on a first visit that row is also moved to the
 * top. Row taps come back through onLanguageSelected, which updates the selection. ivDone saves
 * the choice, sets the nativeLanguage preference, and opens MainActivity or TutorialActivity,
 * finishing this screen.
 */
package com.solvatra.healthrate.bptracker.ui.language

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.ui.main.MainActivity
import com.solvatra.healthrate.bptracker.ui.tutorial.TutorialActivity
import app.ads.display.AdManager
import app.health.model.LanguageItem
import app.utils.RatingHelper
import app.util.applyLanguage
import app.util.isNetworkAvailable
import app.util.getLanguageCode
import app.util.saveLanguageCode
import app.ui.language.ads.LanguageAdLoader
import app.ui.language.ads.LanguageSelectionListener
import app.ui.language.adapter.LanguageListAdapter

class LanguageAppActivity : AppCompatActivity(), LanguageSelectionListener {
    /**
     * Copy of the nativeLanguage preference taken at the end of onCreate, before ivDone sets it,
     * so ivDone can tell a first pass through this screen from a later one.
     */
    var isNativeLanguage: Boolean = false

    /**
     * Only onLanguageSelected replaces this; with no row tapped its code stays empty and ivDone
     * keeps the saved language.
     */
    var selectedLanguage: LanguageItem = LanguageItem("", "", false, 0)
    var languageAdapter: LanguageListAdapter? = null
    var preferences: SharedPreferences? = null
    override fun onCreate(instanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, ahead of any view being inflated.
        applyLanguage(this)
        super.onCreate(instanceState)
        RatingHelper.initialize(this)
        setContentView(R.layout.activity_language)
        if (isNetworkAvailable()) {
            AdManager.getInstance().loadNativeAd(
                this,
                getString(R.string.native_language_medium),
                LanguageAdLoader(this)
            )
        } else {
            // Offline, the ad container is emptied with removeAllViews instead of being set GONE.
            findViewById<FrameLayout>(R.id.fr_ads).removeAllViews()
        }
        // Gives dark status-bar icons and hides the navigation bar; sticky immersive mode lets a
        // swipe show the bar only briefly.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        preferences = getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
        var listLanguage: ArrayList<LanguageItem> = ArrayList()
        val codeDefault: String = getLanguageCode(this)
        listLanguage.add(LanguageItem("English", "en", false, R.drawable.ic_english))
        listLanguage.add(
            LanguageItem("Portugal", "pt", false, R.drawable.ic_portugal)
        )
        listLanguage.add(LanguageItem("France", "fr", false, R.drawable.ic_france))
        listLanguage.add(LanguageItem("Spanish", "es", false, R.drawable.ic_spanish))
        listLanguage.add(LanguageItem("India", "hi", false, R.drawable.ic_india))
        Log.e("", "setLanguageDefault: $codeDefault")
        var i = 0
        val c: Int = listLanguage.size
        // Before the first completed visit (nativeLanguage false), the saved row is marked and
        // moved to index 0, and the loop breaks because the list has just changed. For example,
        // saved "fr" turns en, pt, fr, es, hi into fr, en, pt, es, hi. Later visits only mark the
        // row in place. A saved code that is not in the list leaves every row unselected.
        while (i < c) {
            if (!this.preferences!!.getBoolean("nativeLanguage", false)) {
                // On first launch the saved language is moved to the top of the list
                if (codeDefault == listLanguage.get(i).code) {
                    val item: LanguageItem = listLanguage.get(i)
                    item.selected = true
                    listLanguage.remove(listLanguage.get(i))
                    listLanguage.add(0, item)
                    break
                }
            } else {
                if (codeDefault == listLanguage.get(i).code) {
                    listLanguage.get(i).selected = true
                }
            }
            i++
        }
        // This activity is passed as the LanguageSelectionListener, so row taps arrive in
        // onLanguageSelected.
        languageAdapter = LanguageListAdapter(this, listLanguage, this)
        val recyclerView = findViewById<RecyclerView>(R.id.rcl_language)
        recyclerView.setAdapter(languageAdapter)
        var sharedPreferences = getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
        isNativeLanguage = sharedPreferences.getBoolean("nativeLanguage", false)
    }

    /**
     * Starts cls from this activity; every caller in ivDone calls finish() afterwards, so this
     * screen leaves the back stack.
     */
    fun startScreen(cls: Class<*>, bundle: Bundle? = null) {
        val intent = Intent(this, cls)
        intent.putExtras(Bundle())
        startActivity(intent)
    }

    /**
     * Rows are matched by name, not code, so only rows whose name equals the tapped one stay
     * selected. The whole list is then redrawn, and data becomes the choice that ivDone saves.
     */
    override fun onLanguageSelected(data: LanguageItem) {
        if (languageAdapter != null) {
            var listLanguage = languageAdapter!!.items
            for (languageItem in listLanguage) {
                if (languageItem.name == data.name) {
                    languageItem.selected = true
                } else {
                    languageItem.selected = false
                }
            }
            languageAdapter!!.notifyDataSetChanged()
        }
        selectedLanguage = data
    }

    fun ivDone(v: View) {
        val selectedLanguage = selectedLanguage
        // An empty code means no row was tapped, so the previously saved language is kept.
        if (selectedLanguage.code.isNotEmpty()) {
            saveLanguageCode(this, selectedLanguage.code)
        }
        applyLanguage(this)
        // Any SCREEN_MAIN extra sends the user straight back to MainActivity and leaves the
        // nativeLanguage flag untouched.
        val i = getIntent().getStringExtra("SCREEN_MAIN")
        if (i != null) {
            startScreen(MainActivity::class.java)
            finish()
        } else {
            // Otherwise the flag is set, and the value read in onCreate picks the target: false on
            // a first pass leads to TutorialActivity, true leads to MainActivity.
            val sharedPreferences = getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
            val edit = sharedPreferences.edit()
            edit.putBoolean("nativeLanguage", true)
            edit.apply()
            if (isNativeLanguage) {
                startScreen(MainActivity::class.java)
                finish()
            } else {
                startScreen(TutorialActivity::class.java)
                finish()
            }
        }
    }


}
