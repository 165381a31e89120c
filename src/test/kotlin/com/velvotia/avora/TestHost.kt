package com.velvotia.avora

import android.os.Looper
import io.flutter.embedding.android.FlutterActivity
import io.flutter.plugin.common.MethodChannel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Plays the Dart side: keeps each answer a handler gives, an error as "code: message". */
class Reply : MethodChannel.Result {
    val answers = mutableListOf<Any?>()

    override fun success(result: Any?) {
        answers += result
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        answers += "$errorCode: $errorMessage"
    }

    override fun notImplemented() {
        answers += "notImplemented"
    }

    /** Idles the main looper until an answer has come from another thread. */
    fun await(): Reply {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (answers.isNotEmpty()) return this
            Thread.sleep(10)
        }
        return this
    }
}

/** Launches the app as Android does: the manifest's launcher intent, built to resumed. */
fun launchApp(): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val activityClass = Class.forName(intent.component!!.className) as Class<MainActivity>
    return Robolectric.buildActivity(activityClass, intent).setup()
}

fun FlutterActivity.call(channel: String, method: String, arguments: Any? = null): Reply =
    Reply().also {
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, channel).invokeMethod(method, arguments, it)
    }
