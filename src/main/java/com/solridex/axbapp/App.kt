package com.solridex.axbapp

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`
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
        initRouter()
        registerActivityLifecycleCallbacks(AppRunningStatusCallbacks)
    }

    /**
     * ARouter finds its route tables by scanning the APK's dex, which a JVM run has not, so the app's
     * and ARouter's own tables are handed over first. A JVM test run starts a new App per test in one
     * process: ARouter, inited by an earlier one, is then reset onto this one.
     */
    private fun initRouter() {
        if (routerInited) {
            ARouter.openDebug()
            ARouter.getInstance().destroy()
        }
        listOf(`ARouter$$Root$$app`(), `ARouter$$Root$$arouterapi`()).forEach { root ->
            val groups = HashMap<String, Class<out IRouteGroup>>()
            root.loadInto(groups)
            groups.forEach { (name, group) -> LogisticsCenter.addRouteGroupDynamic(name, group.getConstructor().newInstance()) }
        }
        ARouter.init(this)
        routerInited = true
    }

    private companion object {
        var routerInited = false
    }
}
