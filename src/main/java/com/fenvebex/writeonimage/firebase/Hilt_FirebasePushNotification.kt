/*
 * Supplies the Hilt component for FirebasePushNotification and injects the service in onCreate;
 * the component manager is built lazily on first use.
 */
package com.fenvebex.writeonimage.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Hilt's service base, written by hand: the service is injected when it is created.
 */
abstract class Hilt_FirebasePushNotification : FirebaseMessagingService(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ServiceComponentManager(this) }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        (generatedComponent() as FirebasePushNotification_GeneratedInjector)
            .injectFirebasePushNotification(this as FirebasePushNotification)
        // Injection comes before super.onCreate, so injected fields are ready for any work that
        // follows.
        super.onCreate()
    }
}
