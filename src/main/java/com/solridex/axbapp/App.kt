package com.solridex.axbapp

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.serialize.serialize.Serialize
import com.solridex.axbapp.utils.AppRunningStatusCallbacks
import com.solridex.axbapp.utils.isAppMainProcess
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        if (!isAppMainProcess(this)) return
        Serialize.initialize(this)
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }
        ARouter.init(this)
        registerActivityLifecycleCallbacks(AppRunningStatusCallbacks)
    }
}
