/*
 * Chooses video output and decoder setup by device maker. When Build.MANUFACTURER equals "HUAWEI",
 * ignoring case, callers get a SurfaceTexture entry wrapped in LegacySurfaceProducer and an
 * ExoPlayer builder with synchronous MediaCodec queueing and decoder fallback. Everywhere else
 * they get the registry's default producer and a plain builder.
 */
package io.flutter.plugins.videoplayer;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;

import io.flutter.plugins.videoplayer.texture.LegacySurfaceProducer;
import io.flutter.view.TextureRegistry;

public final class VideoPlayerCompatibility {
  private static final String TAG = "SampleVideoCompat";

  private VideoPlayerCompatibility() {}

  public static boolean needsHuaweiCompatibility() {
    return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER);
  }

  public static TextureRegistry.SurfaceProducer createSurfaceProducer(TextureRegistry textureRegistry) {
    if (needsHuaweiCompatibility()) {
      Log.i(TAG, "Using SurfaceTexture video output on " + Build.MODEL);
      return new LegacySurfaceProducer(textureRegistry.createSurfaceTexture());
    }
    return textureRegistry.createSurfaceProducer();
  }

  public static ExoPlayer.Builder createExoPlayerBuilder(Context context) {
    ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
    if (needsHuaweiCompatibility()) {
      // Replacing the renderers factory turns off asynchronous codec queueing and lets the player
      // try another decoder if the first one fails to initialize.
      builder.setRenderersFactory(
          new DefaultRenderersFactory(context)
              .forceDisableMediaCodecAsynchronousQueueing()
              .setEnableDecoderFallback(true));
      Log.i(TAG, "Using synchronous MediaCodec with decoder fallback");
    }
    return builder;
  }
}
