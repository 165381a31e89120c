/*
 * Adapts a SurfaceTexture entry to the SurfaceProducer interface: it lazily wraps the texture in a
 * Surface and remembers the last size set; after release, size and surface calls throw
 * IllegalStateException.
 */
package io.flutter.plugins.videoplayer.texture;

import android.view.Surface;

import io.flutter.view.TextureRegistry;

/**
 * Surface producer backed by a SurfaceTexture entry, used as a compatibility path on Huawei
 * devices.
 */
public final class LegacySurfaceProducer implements TextureRegistry.SurfaceProducer {
  private final TextureRegistry.SurfaceTextureEntry textureEntry;
  /**
   * Null until the first getSurface call, and again after releaseSurface.
   */
  private Surface surface;
  private int width;
  private int height;
  private boolean released;

  public LegacySurfaceProducer(TextureRegistry.SurfaceTextureEntry textureEntry) {
    this.textureEntry = textureEntry;
  }

  @Override
  public long id() {
    return textureEntry.id();
  }

  @Override
  public void setSize(int width, int height) {
    ensureActive();
    textureEntry.surfaceTexture().setDefaultBufferSize(width, height);
    this.width = width;
    this.height = height;
  }

  @Override
  public int getWidth() {
    return width;
  }

  @Override
  public int getHeight() {
    return height;
  }

  @Override
  public boolean handlesCropAndRotation() {
    return true;
  }

  /**
   * Callbacks are dropped, so no surface lifecycle events reach the caller.
   */
  @Override
  public void setCallback(TextureRegistry.SurfaceProducer.Callback callback) {}

  @Override
  public Surface getSurface() {
    ensureActive();
    // A missing or invalid Surface is released and replaced with a new one over the same
    // SurfaceTexture.
    if (surface == null || !surface.isValid()) {
      releaseSurface();
      surface = new Surface(textureEntry.surfaceTexture());
    }
    return surface;
  }

  @Override
  public Surface getForcedNewSurface() {
    ensureActive();
    // Dropping the current Surface first makes getSurface build a fresh one.
    releaseSurface();
    return getSurface();
  }

  @Override
  public void scheduleFrame() {}

  @Override
  public void release() {
    if (released) {
      return;
    }

    // Setting the flag first makes later calls return early even if releaseSurface throws, and
    // finally still frees the texture entry.
    released = true;
    try {
      releaseSurface();
    } finally {
      textureEntry.release();
    }
  }

  private void releaseSurface() {
    if (surface != null) {
      surface.release();
      surface = null;
    }
  }

  private void ensureActive() {
    if (released) {
      throw new IllegalStateException("Video texture has already been released");
    }
  }
}
