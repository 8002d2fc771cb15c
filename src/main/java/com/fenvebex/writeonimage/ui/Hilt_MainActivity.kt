/*
 * Supplies MainActivity's Hilt component and injects the activity once, from a context-available
 * listener registered in the constructor, so injection happens before onCreate's body runs. View
 * models get Hilt's activity factory wrapped around the default one.
 */
package com.fenvebex.writeonimage.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Hilt's activity base, written by hand: MainActivity is injected as soon as it has a context.
 */
abstract class Hilt_MainActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ActivityComponentManager(this) }
    /**
     * Keeps injection to one run even if the listener fires more than once.
     */
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as MainActivity_GeneratedInjector).injectMainActivity(this as MainActivity)
            }
        }
    }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
