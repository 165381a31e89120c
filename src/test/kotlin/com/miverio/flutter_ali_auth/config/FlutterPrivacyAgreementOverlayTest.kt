/*
 * Checks FlutterPrivacyAgreementOverlay, which shows a dialog whose content is a FlutterView on a
 * second FlutterEngine, by playing that engine's Dart side over the
 * flutter_ali_auth/privacy_agreement_overlay channel. That engine runs privacyAgreementOverlayMain
 * from package:avora/main.dart in the app bundle and is sent the resumed state. The two open calls
 * start an ACTION_VIEW activity for their link, or start nothing when the link is empty. Either
 * setPrivacyAgreementChecked or cancelling the dialog reports one boolean through the callback,
 * and then the dialog closes, the view detaches and Dart stops. On a finishing activity, show
 * gives null and reports nothing.
 */
package com.miverio.flutter_ali_auth.config

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import com.velvotia.avora.Reply
import com.velvotia.avora.launchApp
import io.flutter.FlutterInjector
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FlutterPrivacyAgreementOverlayTest {
    private val activity = launchApp().get()
    /**
     * Each boolean the overlay reports, in call order, across all the dialogs one test shows.
     */
    private val results = mutableListOf<Boolean>()

    private fun show(userAgreementUrl: String, privacyPolicyUrl: String) =
        FlutterPrivacyAgreementOverlay.show(activity, userAgreementUrl, privacyPolicyUrl) { results += it }

    /** The FlutterView that the dialog shows; the second engine is reached from it. */
    private fun overlayView() =
        ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as FlutterView

    /**
     * Calls go to the handler registered on the overlay engine's messenger, not the activity's,
     * because MethodChannel here routes by messenger and name.
     */
    private fun FlutterEngine.call(method: String, arguments: Any? = null) =
        Reply().also {
            MethodChannel(dartExecutor.binaryMessenger, "flutter_ali_auth/privacy_agreement_overlay")
                .invokeMethod(method, arguments, it)
        }

    /**
     * Runs the work posted to the main thread; the report and the dismissal both wait for it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun showReportsTheCheckedAgreement() {
        val overlay = show("https://example.com/agreement", "https://example.com/privacy")
        val view = overlayView()
        val engine = view.attachedFlutterEngine
        assertTrue(overlay.isShowing)
        val entrypoint = engine.dartExecutor.entrypoint
        assertEquals(FlutterInjector.instance().flutterLoader().findAppBundlePath(), entrypoint.pathToBundle)
        assertEquals("package:avora/main.dart", entrypoint.dartEntrypointLibrary)
        assertEquals("privacyAgreementOverlayMain", entrypoint.dartEntrypointFunction)
        assertEquals(listOf("AppLifecycleState.resumed"), engine.lifecycleChannel.sentStates)

        for ((method, url) in listOf(
            "openUserAgreement" to "https://example.com/agreement",
            "openPrivacyPolicy" to "https://example.com/privacy",
        )) {
            assertEquals(listOf(null), engine.call(method).answers)
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals(url, started.dataString)
        }
        // The handler answers notImplemented for close, so the dialog only closes through
        // setPrivacyAgreementChecked or cancel.
        assertEquals(listOf("notImplemented"), engine.call("close").answers)

        assertEquals(listOf(null), engine.call("setPrivacyAgreementChecked", true).answers)
        // The report is posted, not given inside the channel call, so results stay empty until the
        // looper idles.
        assertTrue(results.isEmpty())
        idle()
        assertEquals(listOf(true), results)
        assertFalse(overlay.isShowing)
        assertFalse(view.isAttachedToFlutterEngine)
        assertFalse(engine.dartExecutor.isExecutingDart)
    }

    @Test
    fun refusalsEmptyLinksAndCancelReportNotChecked() {
        // With empty links, openUserAgreement still answers null but starts no activity.
        val unchecked = show("", "")
        val engine = overlayView().attachedFlutterEngine
        assertEquals(listOf(null), engine.call("openUserAgreement").answers)
        assertNull(shadowOf(activity).nextStartedActivity)
        engine.call("setPrivacyAgreementChecked", false)
        idle()
        assertEquals(listOf(false), results)
        assertFalse(unchecked.isShowing)

        show("https://example.com/agreement", "https://example.com/privacy")
        val cancelled = overlayView().attachedFlutterEngine
        // Cancelling counts as not checked and also sends detached on the engine's lifecycle
        // channel.
        ShadowDialog.getLatestDialog().cancel()
        idle()
        assertEquals(listOf(false, false), results)
        assertEquals(listOf("AppLifecycleState.resumed", "AppLifecycleState.detached"), cancelled.lifecycleChannel.sentStates)
        assertFalse(cancelled.dartExecutor.isExecutingDart)

        // Once the activity is finishing, show gives null and never calls back, so results keep
        // their two entries.
        activity.finish()
        assertNull(show("https://example.com/agreement", "https://example.com/privacy"))
        assertEquals(2, results.size)
    }
}
