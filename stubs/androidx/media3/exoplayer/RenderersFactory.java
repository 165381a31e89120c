// Stand-in for androidx.media3 (not served): RenderersFactory, which ExoPlayer.Builder takes.
package androidx.media3.exoplayer;

public interface RenderersFactory {}
