// Stand-in for androidx.media3 (not served): ExoPlayer and its Builder. It plays nothing; the
// Builder keeps what it is handed, so that a test can read it.
package androidx.media3.exoplayer;

import android.content.Context;

public interface ExoPlayer {
  final class Builder {
    public RenderersFactory renderersFactory;

    public Builder(Context context) {}

    public Builder setRenderersFactory(RenderersFactory renderersFactory) {
      this.renderersFactory = renderersFactory;
      return this;
    }
  }
}
