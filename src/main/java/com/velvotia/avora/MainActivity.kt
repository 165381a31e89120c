/*
 * Registers three method channels on the Flutter engine's binary messenger. Each channel routes
 * one method name to native code and answers any other name with notImplemented. The Tencent
 * channel hands the whole call to TencentAttribution, which checks consent itself. The OceanEngine
 * channel checks consent here before delegating. The channel-info channel answers with a fixed
 * string.
 */
package com.velvotia.avora

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

class MainActivity : FlutterActivity() {
    /**
     * The Dart side must open a channel with exactly this name, or its calls reach no handler.
     */
    private val channelInfoMethodChannelName = "avora/channel_info"

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        // MethodChannel 是 Flutter 与 Android 原生代码通信的桥梁。
        // Flutter 侧声明 channel 名称和方法名，Android 侧在这里监听并执行。
        MethodChannel(
            flutterEngine.dartExecutor.binaryMessenger,
            "avora/tencent_attribution",
        ).setMethodCallHandler { call, result ->
            if (call.method == "initialize") {
                TencentAttribution.initialize(this, call, result)
            } else {
                result.notImplemented()
            }
        }

        MethodChannel(
            flutterEngine.dartExecutor.binaryMessenger,
            "avora/oceanengine_attribution",
        ).setMethodCallHandler { call, result ->
            if (call.method == "startAfterConsent") {
                // Comparing with != true makes a missing or null argument count as no consent, the
                // same as an explicit false.
                if (call.argument<Boolean>("privacyConsentGranted") != true) {
                    result.error("privacy_required", "用户尚未同意隐私协议", null)
                    return@setMethodCallHandler
                }
                OceanEngineAttribution.startAfterConsent(this, result)
            } else {
                result.notImplemented()
            }
        }
        MethodChannel(
            flutterEngine.dartExecutor.binaryMessenger,
            channelInfoMethodChannelName,
        ).setMethodCallHandler { call, result ->
            if (call.method == "getChannelName") {
                // A constant literal is returned directly, with no lookup.
                result.success("cck")
            } else {
                result.notImplemented()
            }
        }
    }
}
