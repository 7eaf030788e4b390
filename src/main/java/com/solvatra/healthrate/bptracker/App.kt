/*
 * Sets up app-wide services when the application process starts. onCreate builds the preferences
 * helper first, then the data manager on top of it and the view-model factory from that manager
 * and the scheduler. It then opens the Room database, fills the shared number lists, adds default
 * tags if none exist and starts the tracking and ad SDKs.
 */
package com.solvatra.healthrate.bptracker

import androidx.lifecycle.MutableLiveData
import app.ads.display.util.AdsApplication
import app.bp.tracker.core.data.AppDataManager
import app.data.DataManager
import app.health.model.TagModel
import app.bp.tracker.core.data.prefs.PreferencesHelper
import app.bp.tracker.core.data.prefs.SharedPreferencesHelper
import app.scheduler.AppSchedulers
import app.scheduler.SchedulerProvider
import app.ui.base.ViewModelFactory
import com.appsflyer.AppsFlyerLib
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.solvatra.healthrate.bptracker.database.AppDatabase
import com.solvatra.healthrate.bptracker.ui.splash.SplashActivity
import com.facebook.FacebookSdk
import com.nlbn.ads.util.AppOpenManager

class App : AdsApplication() {
    var database: AppDatabase? = null

    companion object {
        private var instance: App? = null

        fun getInstance(): App {
            if(instance == null){
                instance = App()
            }
            return instance as App
        }
        /**
         * These lists live in the companion, so the whole process shares them; they stay empty
         * until onCreate fills them.
         */
        var numberValues: MutableList<String> = ArrayList()
        var allValues: MutableList<String> = ArrayList()
        var shortValues: MutableList<String> = ArrayList()

    }

    lateinit var preferencesHelper: PreferencesHelper
    lateinit var dataManager: DataManager
    lateinit var scheduler: SchedulerProvider
    lateinit var factory: ViewModelFactory

    override fun onCreate() {
        super.onCreate()
        // instance is set first, so getInstance returns this running application from here on.
        instance = this
        preferencesHelper = SharedPreferencesHelper(this, "BaseAndroidAA")
        scheduler = AppSchedulers()
        // dataManager needs preferencesHelper, and the factory on the next line needs dataManager
        // and scheduler, so these lines must keep their order.
        dataManager = AppDataManager(preferencesHelper)
        factory = ViewModelFactory(dataManager, scheduler)
        database = AppDatabase.getInstance(this)

        // The range includes both ends: numberValues and allValues each get the 281 strings "20"
        // to "300", and shortValues stops at "200" with 181 entries.
        for (i in 20..300){
            numberValues.add(i.toString())
            allValues.add(i.toString())
            if(i < 201)shortValues.add(i.toString())
        }

        // Tags are added only when the table is empty, so the nine defaults appear on first start
        // and are not added again later.
        if(database?.getTagDao()?.getTags()?.size!! <= 0){
            database?.getTagDao()?.addTag(TagModel("Left"))
            database?.getTagDao()?.addTag(TagModel("Right"))
            database?.getTagDao()?.addTag(TagModel("Nightmare"))
            database?.getTagDao()?.addTag(TagModel("Diet"))
            database?.getTagDao()?.addTag(TagModel("Lazy"))
            database?.getTagDao()?.addTag(TagModel("Run"))
            database?.getTagDao()?.addTag(TagModel("Melt"))
            database?.getTagDao()?.addTag(TagModel("Crazy"))
            database?.getTagDao()?.addTag(TagModel("Signature"))
        }
        AppsFlyerLib.getInstance().init(getString(R.string.app_flyer), null, this)
        AppsFlyerLib.getInstance().start(this)
        FacebookSdk.setClientToken(getString(R.string.facebook_client_token))
        // The time is written only while it is still 0L, so later starts never overwrite the first
        // recorded launch time.
        if(dataManager.firstLaunchTime==0L)
            dataManager.firstLaunchTime = System.currentTimeMillis()
        AppOpenManager.getInstance().disableAppResumeWithActivity( SplashActivity::class.java)

        AppsFlyerAdRevenue.initialize(
            AppsFlyerAdRevenue.Builder(this).build()
        )
    }

    /**
     * These holders belong to the application object, so every screen that reaches it shares the
     * same values.
     */
    var doubleLiveData :MutableLiveData<Double> = MutableLiveData(0.0)
    var titleLiveData :MutableLiveData<String> = MutableLiveData("")
    var messageLiveData :MutableLiveData<String> = MutableLiveData("")
}
