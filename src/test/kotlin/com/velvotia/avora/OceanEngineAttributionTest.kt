/*
 * Drives the avora/oceanengine_attribution channel as the Dart side would, and checks through the
 * BDConvert stub's counters when the ByteDance conversion SDK is started. startAfterConsent
 * refuses without a true privacyConsentGranted and answers waiting_for_activity while the activity
 * is paused. Otherwise it answers only once the SDK's init callback has come back, and that answer
 * can come after the call returns, so the tests await it. A failed start answers every waiting
 * caller and leaves the next call free to try again. A successful start is kept in a static
 * initialized flag.
 */
package com.velvotia.avora

import com.bytedance.ads.convert.BDConvert
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner

/** OceanEngineAttribution keeps its state for the test JVM: the cases run in name order. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class OceanEngineAttributionTest {
    private val channel = "avora/oceanengine_attribution"
    private val consent = mapOf("privacyConsentGranted" to true)

    @Test
    fun a_refusesWithoutConsentOrForeground() {
        val controller = launchApp()
        val activity = controller.get()
        val privacy = listOf("privacy_required: 用户尚未同意隐私协议")
        assertEquals(privacy, activity.call(channel, "startAfterConsent").answers)
        // A null consent is refused like false, and so is a call with no arguments.
        assertEquals(privacy, activity.call(channel, "startAfterConsent", mapOf("privacyConsentGranted" to null)).answers)
        assertEquals(privacy, activity.call(channel, "startAfterConsent", mapOf("privacyConsentGranted" to false)).answers)
        assertEquals(listOf("notImplemented"), activity.call(channel, "initialize").answers)

        // After pause the activity is no longer resumed; no init may happen then, so initCalls
        // stays 0.
        controller.pause()
        assertEquals(listOf("waiting_for_activity"), activity.call(channel, "startAfterConsent", consent).answers)
        assertEquals(0, BDConvert.initCalls)
    }

    @Test
    fun b_failedAttemptsAnswerEveryCallerAndAreRetried() {
        val activity = launchApp().get()
        // Both calls share one failing init: initCalls counts 1, and each caller gets an error
        // that ends with the reason 2.
        BDConvert.nextFailureReason = 2
        val first = activity.call(channel, "startAfterConsent", consent)
        val second = activity.call(channel, "startAfterConsent", consent)
        for (reply in listOf(first.await(), second.await())) {
            val error = reply.answers.single() as String
            assertTrue(error, error.startsWith("sdk_init_failed: ") && error.endsWith("2"))
        }
        assertEquals(1, BDConvert.initCalls)

        // An exception thrown by init is answered like a failure callback, with -1 as the reason.
        BDConvert.nextInitFailure = IllegalStateException("network")
        val thrown = activity.call(channel, "startAfterConsent", consent).await().answers.single() as String
        assertTrue(thrown, thrown.endsWith("-1"))

        // An onInitFailure with reason 1 is answered as started, not as an error; this third init
        // is the one that succeeds.
        BDConvert.nextFailureReason = 1
        assertEquals(listOf("started"), activity.call(channel, "startAfterConsent", consent).await().answers)
        assertEquals(3, BDConvert.initCalls)
        // Back to a process that has not started the SDK, for the next case.
        OceanEngineAttribution::class.java.getDeclaredField("initialized").apply { isAccessible = true }
            .setBoolean(null, false)
    }

    @Test
    fun c_startAfterConsentStartsSdkOnce() {
        val activity = launchApp().get()
        // The count is read here, not assumed to be zero, because the earlier cases have already
        // counted inits.
        val initCalls = BDConvert.initCalls
        val first = activity.call(channel, "startAfterConsent", consent)
        val second = activity.call(channel, "startAfterConsent", consent)

        assertEquals(listOf("started"), first.await().answers)
        assertEquals(listOf("started"), second.await().answers)
        assertEquals(initCalls + 1, BDConvert.initCalls)
        // The SDK gets the application context as well as the activity itself, with launch events
        // and play sessions on and logging off.
        assertSame(activity.applicationContext, BDConvert.context)
        assertSame(activity, BDConvert.activity)
        val config = BDConvert.config
        assertTrue(config.autoSendLaunchEvent && config.playSessionEnable && !config.enableLog)

        // After a success, a further call answers at once, without await, and makes no second
        // init.
        assertEquals(listOf("started"), activity.call(channel, "startAfterConsent", consent).answers)
        assertEquals(initCalls + 1, BDConvert.initCalls)
    }
}
