/*
 * Starts the GDTAction SDK synchronously on the calling thread after a chain of checks. Each check
 * answers the Flutter Result and returns early: consent, already started, non-empty action set ID
 * and secret key, and a resumed activity. Only a call that passes every check and returns from
 * both init and start sets initialized, so later calls short-circuit with "started". A thrown
 * exception leaves the flag false, so a later call can try again.
 */
package com.velvotia.avora

import android.util.Log
import androidx.lifecycle.Lifecycle
import com.qq.gdt.action.ChannelType
import com.qq.gdt.action.GDTAction
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * 腾讯广告转化归因 SDK 初始化管理。
 */
object TencentAttribution {
    private const val TAG = "TencentAttribution"
    private var initialized = false

    fun initialize(activity: MainActivity, call: MethodCall, result: MethodChannel.Result) {
        log("收到初始化请求")
        if (call.argument<Boolean>("privacyConsentGranted") != true) {
            log("初始化未执行：用户尚未同意隐私协议")
            result.error("privacy_required", "用户尚未同意隐私协议", null)
            return
        }

        if (initialized) {
            log("SDK 已启动，跳过重复初始化")
            result.success("started")
            return
        }

        // Trim plus orEmpty turns a missing, null or whitespace-only value into an empty string,
        // which the next check rejects.
        val actionSetId = call.argument<String>("actionSetId")?.trim().orEmpty()
        val secretKey = call.argument<String>("secretKey")?.trim().orEmpty()
        if (actionSetId.isEmpty() || secretKey.isEmpty()) {
            log("初始化未执行：数据源 ID 或密钥为空")
            result.error("missing_configuration", "请配置腾讯数据源 ID 和密钥", null)
            return
        }

        if (activity.isFinishing || activity.isDestroyed ||
            !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            log("初始化暂缓：等待 Activity 进入前台")
            result.success("waiting_for_active")
            return
        }

        try {
            GDTAction.setAutoStartEnable(true)
            log("初始化步骤：准备调用 GDTAction.init，渠道=cck")
            // The channel string passed to channelType matches none of its branches, so the SDK
            // receives CHANNEL_OTHERS.
            GDTAction.init(
                activity.applicationContext,
                actionSetId,
                secretKey,
                channelType("cck"),
                "cck",
            )
            log("初始化步骤：GDTAction.init 调用返回")
            // 启动步骤只代表“已调用 start”，不代表网络上报成功
            log("启动步骤：准备调用 GDTAction.start")
            GDTAction.start()
            // The flag is set only after both init and start returned without throwing.
            initialized = true
            log("启动步骤：GDTAction.start 调用返回，initialized=true，不代表网络上报成功")
            log("START_APP：SDK 自动采集已开启，不重复手动调用 logAction；上报结果查看 gdt_action 日志")
            result.success("started")
        } catch (error: Exception) {
            // Only the exception's class name is logged, not its message.
            log("初始化失败：${error.javaClass.simpleName}")
            result.error("sdk_init_failed", "腾讯归因 SDK 启动失败", null)
        }
    }

    /**
     * Any string other than the three listed ones, including an empty one, maps to CHANNEL_OTHERS.
     */
    private fun channelType(channel: String) =
        when (channel) {
            "tencent" -> ChannelType.CHANNEL_TENCENT
            "baidu" -> ChannelType.CHANNEL_BAIDU
            "douyin" -> ChannelType.CHANNEL_BYTEDANCE
            else -> ChannelType.CHANNEL_OTHERS
        }

    private fun log(message: String) {
        Log.i(TAG, message)
    }
}
