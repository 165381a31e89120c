/*
 * Shows a full-screen transparent dialog that hosts its own Flutter engine running a separate Dart
 * entrypoint, and reports through a callback whether the user accepted the agreement. Dart calls a
 * method channel to open the user-agreement or privacy-policy URL or to report the checkbox state.
 * Cancel and dismiss report false if no result came first. The mCompleted flag lets the callback
 * fire at most once, and each dismissal tears the engine down through destroyEngine, which
 * mDestroyed guards.
 */
package com.miverio.flutter_ali_auth.config;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import io.flutter.FlutterInjector;
import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.android.TransparencyMode;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.loader.FlutterLoader;
import io.flutter.plugin.common.MethodChannel;

public final class FlutterPrivacyAgreementOverlay {
  private static final String CHANNEL_NAME = "flutter_ali_auth/privacy_agreement_overlay";
  private static final String DART_ENTRYPOINT_LIBRARY = "package:avora/main.dart";
  private static final String DART_ENTRYPOINT_FUNCTION = "privacyAgreementOverlayMain";

  public interface AgreementResultCallback {
    void onResult(boolean checked);
  }

  private final FlutterEngine mFlutterEngine;
  private final FlutterView mFlutterView;
  private final Dialog mDialog;
  private final AgreementResultCallback mResultCallback;
  private final String mUserAgreementUrl;
  private final String mPrivacyPolicyUrl;
  private boolean mCompleted;
  private boolean mDestroyed;

  /**
   * Returns null and builds nothing when the activity is null, finishing or destroyed; otherwise
   * the constructor shows the dialog at once.
   */
  public static FlutterPrivacyAgreementOverlay show(
      Activity activity,
      String userAgreementUrl,
      String privacyPolicyUrl,
      AgreementResultCallback resultCallback) {
    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
      return null;
    }
    return new FlutterPrivacyAgreementOverlay(
        activity, userAgreementUrl, privacyPolicyUrl, resultCallback);
  }

  private FlutterPrivacyAgreementOverlay(
      Activity activity,
      String userAgreementUrl,
      String privacyPolicyUrl,
      AgreementResultCallback resultCallback) {
    mResultCallback = resultCallback;
    mUserAgreementUrl = userAgreementUrl;
    mPrivacyPolicyUrl = privacyPolicyUrl;

    // The engine is built from the application context with no extra Dart VM arguments and with
    // automatic plugin registration turned off.
    mFlutterEngine = new FlutterEngine(activity.getApplicationContext(), null, false);
    mFlutterView = new FlutterView(activity, TransparencyMode.transparent);
    mFlutterView.setBackgroundColor(Color.TRANSPARENT);
    mFlutterView.attachToFlutterEngine(mFlutterEngine);

    new MethodChannel(mFlutterEngine.getDartExecutor().getBinaryMessenger(), CHANNEL_NAME)
        .setMethodCallHandler(
            (call, result) -> {
              switch (call.method) {
                case "openUserAgreement":
                  openUrl(activity, mUserAgreementUrl);
                  result.success(null);
                  break;
                case "openPrivacyPolicy":
                  openUrl(activity, mPrivacyPolicyUrl);
                  result.success(null);
                  break;
                // The reply goes back to Dart first, and completion is posted to the view's queue,
                // so dismissal and engine teardown run after this handler returns. Any argument
                // other than Boolean true counts as unchecked.
                case "setPrivacyAgreementChecked":
                  result.success(null);
                  mFlutterView.post(
                      () -> complete(Boolean.TRUE.equals(call.arguments)));
                  break;
                default:
                  result.notImplemented();
              }
            });

    mDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
    mDialog.setContentView(mFlutterView);
    mDialog.setCancelable(true);
    // Back or outside-touch cancel reports unchecked. complete then dismisses, and the dismiss
    // listener sees mCompleted already set, so it only destroys the engine.
    mDialog.setOnCancelListener(dialog -> complete(false));
    mDialog.setOnDismissListener(
        dialog -> {
          // Handles dismissals that did not pass through complete, such as one from outside code,
          // so the callback still receives exactly one false.
          if (!mCompleted) {
            mCompleted = true;
            mResultCallback.onResult(false);
          }
          destroyEngine();
        });

    // Applied again after show so the transparent, undimmed, full-screen settings hold on the
    // shown window.
    configureWindow(mDialog.getWindow());

    FlutterLoader loader = FlutterInjector.instance().flutterLoader();
    DartExecutor.DartEntrypoint entrypoint =
        new DartExecutor.DartEntrypoint(
            loader.findAppBundlePath(),
            DART_ENTRYPOINT_LIBRARY,
            DART_ENTRYPOINT_FUNCTION);
    // Runs the named Dart function from the app bundle and marks the engine resumed so the overlay
    // can render.
    mFlutterEngine.getDartExecutor().executeDartEntrypoint(entrypoint);
    mFlutterEngine.getLifecycleChannel().appIsResumed();

    mDialog.show();
    configureWindow(mDialog.getWindow());
  }

  public boolean isShowing() {
    return mDialog.isShowing();
  }

  /**
   * Sets the flag before dismissing because dismiss runs the dismiss listener, which would
   * otherwise report false first.
   */
  private void complete(boolean checked) {
    if (mCompleted) {
      return;
    }
    mCompleted = true;
    mDialog.dismiss();
    mResultCallback.onResult(checked);
  }

  private static void configureWindow(Window window) {
    if (window == null) {
      return;
    }
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  }

  private static void openUrl(Activity activity, String url) {
    // A null or empty URL is ignored, so no view intent starts.
    if (TextUtils.isEmpty(url)) {
      return;
    }
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }

  /**
   * Detaches lifecycle and view before destroying the engine; the flag makes later calls no-ops.
   */
  private void destroyEngine() {
    if (mDestroyed) {
      return;
    }
    mDestroyed = true;
    mFlutterEngine.getLifecycleChannel().appIsDetached();
    if (mFlutterView.isAttachedToFlutterEngine()) {
      mFlutterView.detachFromFlutterEngine();
    }
    mFlutterEngine.destroy();
  }
}
