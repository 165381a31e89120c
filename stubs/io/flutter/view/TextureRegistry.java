// Stand-in for Flutter's Android embedding (host program, not served): TextureRegistry, which
// Flutter's engine implements and hands to the video-player plugin.
package io.flutter.view;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public interface TextureRegistry {
  SurfaceTextureEntry createSurfaceTexture();

  SurfaceProducer createSurfaceProducer();

  interface TextureEntry {
    long id();

    void release();
  }

  interface SurfaceTextureEntry extends TextureEntry {
    SurfaceTexture surfaceTexture();
  }

  interface SurfaceProducer extends TextureEntry {
    void setSize(int width, int height);

    int getWidth();

    int getHeight();

    boolean handlesCropAndRotation();

    void setCallback(Callback callback);

    Surface getSurface();

    Surface getForcedNewSurface();

    void scheduleFrame();

    interface Callback {}
  }
}
