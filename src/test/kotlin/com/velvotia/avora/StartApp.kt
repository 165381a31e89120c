package com.velvotia.avora

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start (README): launches the app as Android does, then plays the Dart side on its three
 * channels and prints each reply. Run on its own; actionSetId and secretKey come from -D.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = launchApp().get()
        println(activity.call("avora/channel_info", "getChannelName").answers.single())
        val tencent = mapOf(
            "privacyConsentGranted" to true,
            "actionSetId" to System.getProperty("actionSetId"),
            "secretKey" to System.getProperty("secretKey"),
        )
        println(activity.call("avora/tencent_attribution", "initialize", tencent).answers.single())
        val consent = mapOf("privacyConsentGranted" to true)
        println(activity.call("avora/oceanengine_attribution", "startAfterConsent", consent).await().answers.single())
    }
}
