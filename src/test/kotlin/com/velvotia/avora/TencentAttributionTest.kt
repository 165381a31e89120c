/*
 * Drives the avora/tencent_attribution channel as the Dart side would, and checks through the
 * GDTAction stub when and how the Tencent conversion SDK is started. initialize refuses without a
 * true privacyConsentGranted and refuses when actionSetId or secretKey is null or blank. It
 * answers waiting_for_active when the activity is not resumed, and it reports an init that throws
 * as sdk_init_failed without calling start. Once the SDK has started, later calls answer started
 * without a second init.
 */
package com.velvotia.avora

import com.qq.gdt.action.ChannelType
import com.qq.gdt.action.GDTAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner

/** TencentAttribution keeps its state for the test JVM: the cases run in name order. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class TencentAttributionTest {
    private val channel = "avora/tencent_attribution"

    /**
     * The default ID carries spaces on both sides, so that case b can check it is trimmed before
     * init.
     */
    private fun config(consent: Any?, actionSetId: String? = " 1110000001 ", secretKey: String? = "k3y") =
        mapOf("privacyConsentGranted" to consent, "actionSetId" to actionSetId, "secretKey" to secretKey)

    @Test
    fun a_refusesWithoutConsentConfigurationOrForeground() {
        val controller = launchApp()
        val activity = controller.get()
        val privacy = listOf("privacy_required: 用户尚未同意隐私协议")
        // A call with no arguments is treated as no consent.
        assertEquals(privacy, activity.call(channel, "initialize").answers)
        assertEquals(privacy, activity.call(channel, "initialize", config(false)).answers)

        val missing = listOf("missing_configuration: 请配置腾讯数据源 ID 和密钥")
        assertEquals(missing, activity.call(channel, "initialize", config(true, actionSetId = null)).answers)
        assertEquals(missing, activity.call(channel, "initialize", config(true, actionSetId = "")).answers)
        // A secret made only of spaces counts as missing, like null or empty.
        assertEquals(missing, activity.call(channel, "initialize", config(true, secretKey = "  ")).answers)
        assertEquals(listOf("notImplemented"), activity.call(channel, "logAction").answers)

        controller.pause()
        assertEquals(listOf("waiting_for_active"), activity.call(channel, "initialize", config(true)).answers)
        assertEquals(0, GDTAction.initCalls)

        // Resumed again, an init that throws answers sdk_init_failed and start is never reached,
        // so started stays false.
        controller.resume()
        GDTAction.nextInitFailure = IllegalStateException("network")
        assertEquals(
            listOf("sdk_init_failed: 腾讯归因 SDK 启动失败"),
            activity.call(channel, "initialize", config(true)).answers,
        )
        assertEquals(false, GDTAction.started)
    }

    @Test
    fun b_initializeStartsSdkOnce() {
        val activity = launchApp().get()
        // The count is read here, not assumed, because case a already made one failing init.
        val initCalls = GDTAction.initCalls

        assertEquals(listOf("started"), activity.call(channel, "initialize", config(true)).answers)
        assertEquals(initCalls + 1, GDTAction.initCalls)
        assertSame(activity.applicationContext, GDTAction.context)
        assertEquals("1110000001", GDTAction.actionSetId)
        assertEquals("k3y", GDTAction.secretKey)
        assertEquals(ChannelType.CHANNEL_OTHERS, GDTAction.channelType)
        // The channel handed to init is "cck", the same value that avora/channel_info reports.
        assertEquals("cck", GDTAction.channel)
        assertTrue(GDTAction.autoStartEnabled && GDTAction.started)

        assertEquals(listOf("started"), activity.call(channel, "initialize", config(true)).answers)
        assertEquals(initCalls + 1, GDTAction.initCalls)
    }
}
