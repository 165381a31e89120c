/*
 * Starts the BDConvert attribution SDK once, on a background thread, and reports the outcome to
 * every Flutter caller that asked while the start was running. startAfterConsent answers at once
 * when the SDK is already started or the activity is not resumed; otherwise it queues the Result,
 * and only the first queued call submits the init job. SDK callbacks and thrown exceptions all end
 * in finishInitialization, which on the main thread resets the flags, drains the queue and answers
 * each queued Result. The initializing, initialized and pendingResults state is shared between
 * these paths.
 */
package com.velvotia.avora

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import com.bytedance.ads.convert.BDConvert
import com.bytedance.ads.convert.callback.BDConvertLifecycleCallback
import com.bytedance.ads.convert.config.BDConvertConfig
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.Executors

object OceanEngineAttribution {
    private const val TAG = "OceanEngineAttribution"
    private var initializing = false
    private var initialized = false
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Results waiting on the current init run. They are appended by startAfterConsent, which
     * Flutter invokes on the main thread, and drained inside the block posted to mainHandler, so
     * both touch the list on the same thread.
     */
    private val pendingResults = mutableListOf<MethodChannel.Result>()

    fun startAfterConsent(activity: MainActivity, result: MethodChannel.Result) {
        if (initialized) {
            result.success("started")
            return
        }
        if (activity.isFinishing || activity.isDestroyed ||
            !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            result.success("waiting_for_activity")
            return
        }

        pendingResults += result
        // A second call while a run is in progress only joins the queue and gets the same answer
        // as the first, instead of starting another init.
        if (initializing) return
        initializing = true

        // The single-thread executor runs init jobs one at a time, off the main thread.
        executor.execute {
            try {
                val config = BDConvertConfig().apply {
                    setAutoSendLaunchEvent(true)
                    setPlaySessionEnable(true)
                    setEnableLog(false)
                    setLifecycleCallback(
                        object : BDConvertLifecycleCallback {
                            override fun onInitSuccess() = finishInitialization(null)
                            override fun onInitFailure(reason: Int, throwable: Throwable?) {
                                // reason 1 is treated as a successful start
                                finishInitialization(if (reason == 1) null else reason)
                            }
                            override fun onEventSendFailure(eventName: String, reason: Int, requestId: String, throwable: Throwable?) {
                                Log.w(TAG, "Event failed: $eventName, reason=$reason")
                            }
                            override fun onOtherError(reason: Int, throwable: Throwable?) {
                                Log.w(TAG, "SDK warning: reason=$reason")
                            }
                            override fun onEventSendSuccess(eventName: String, requestId: String) = Unit
                        },
                    )
                }
                BDConvert.init(
                    activity.applicationContext,
                    config,
                    activity,
                )
            } catch (error: Exception) {
                // An exception thrown by config or init is reported as code -1, which fails every
                // queued Result with sdk_init_failed.
                finishInitialization(-1)
            }
        }
    }

    private fun finishInitialization(errorCode: Int?) {
        // SDK 生命周期回调可能不在主线程，所有 Flutter Result 必须在主线程回调
        mainHandler.post {
            // Ignores any later finish after the queue has been answered. An example is a failure
            // callback arriving after a success, which would otherwise overwrite initialized.
            if (!initializing) return@post
            initializing = false
            // On failure both flags end up false, so the next startAfterConsent call queues again
            // and starts a fresh init run.
            initialized = errorCode == null
            // The queue is copied and cleared before answering, so each Result is answered once
            // and the list is empty for the next run.
            val results = pendingResults.toList()
            pendingResults.clear()
            results.forEach { result ->
                if (initialized) {
                    result.success("started")
                } else {
                    result.error(
                        "sdk_init_failed",
                        "巨量 SDK 初始化失败：$errorCode",
                        null,
                    )
                }
            }
        }
    }
}
