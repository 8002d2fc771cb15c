package com.fenvebex.writeonimage.myApp

import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Hilt's application base, written by hand: the component class is made by dagger-compiler after
 * this class is compiled, so it is reached by name.
 */
abstract class Hilt_MyApplication : Application(), GeneratedComponentManagerHolder {

    private val componentManager = ApplicationComponentManager {
        val builder = Class.forName("com.fenvebex.writeonimage.myApp.DaggerMyApplication_HiltComponents_SingletonC")
            .getMethod("builder").invoke(null)!!
        builder.javaClass.getMethod("applicationContextModule", ApplicationContextModule::class.java)
            .invoke(builder, ApplicationContextModule(this))
        builder.javaClass.getMethod("build").invoke(builder)
    }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (generatedComponent() as MyApplication_GeneratedInjector).injectMyApplication(this as MyApplication)
        super.onCreate()
    }
}
