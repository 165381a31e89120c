// Stand-in for androidx.media3 (not served): DefaultRenderersFactory. It makes no renderers and
// keeps the settings it is given, so that a test can read them.
package androidx.media3.exoplayer;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {
  public boolean asynchronousQueueingDisabled;
  public boolean decoderFallbackEnabled;

  public DefaultRenderersFactory(Context context) {}

  public DefaultRenderersFactory forceDisableMediaCodecAsynchronousQueueing() {
    asynchronousQueueingDisabled = true;
    return this;
  }

  public DefaultRenderersFactory setEnableDecoderFallback(boolean enableDecoderFallback) {
    decoderFallbackEnabled = enableDecoderFallback;
    return this;
  }
}
