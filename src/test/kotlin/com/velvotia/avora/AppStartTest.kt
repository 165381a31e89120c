/*
 * Launches the app through its manifest launcher intent and checks that avora/channel_info answers
 * getChannelName with "cck" and leaves getVersion unimplemented.
 */
package com.velvotia.avora

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launchedAppAnswersItsChannelName() {
        val activity = launchApp().get()

        assertEquals(listOf("cck"), activity.call("avora/channel_info", "getChannelName").answers)
        assertEquals(listOf("notImplemented"), activity.call("avora/channel_info", "getVersion").answers)
    }
}
