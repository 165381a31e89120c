/*
 * Checks the device-dependent choices of VideoPlayerCompatibility and the LegacySurfaceProducer it
 * can hand out. Registry stands in for the engine's TextureRegistry: it hands out one entry with
 * id 7, whose SurfaceTexture records its buffer size and whose releases are counted. It also holds
 * a producer of its own, so a test can tell the registry's producer from a new
 * LegacySurfaceProducer. With manufacturer "huawei", the tests expect a new legacy producer and a
 * renderers factory with asynchronous queueing off and decoder fallback on. With "Google", they
 * expect the registry's producer and no renderers factory.
 */
package io.flutter.plugins.videoplayer

import android.graphics.SurfaceTexture
import androidx.media3.exoplayer.DefaultRenderersFactory
import io.flutter.plugins.videoplayer.texture.LegacySurfaceProducer
import io.flutter.view.TextureRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild

/** Plays Flutter's engine: one SurfaceTexture entry, and a producer of its own. */
class Registry : TextureRegistry {
    var bufferSize: Pair<Int, Int>? = null
    var entryReleases = 0
    /**
     * Only setDefaultBufferSize is overridden, so that a test can read back what setSize passed
     * on.
     */
    val texture = object : SurfaceTexture(0) {
        override fun setDefaultBufferSize(width: Int, height: Int) {
            bufferSize = width to height
        }
    }
    val entry = object : TextureRegistry.SurfaceTextureEntry {
        override fun id() = 7L
        override fun release() {
            entryReleases++
        }
        override fun surfaceTexture() = texture
    }
    /**
     * Built once for each Registry and returned by every createSurfaceProducer call, so identity
     * tells it apart from a producer made elsewhere.
     */
    val ownProducer = LegacySurfaceProducer(entry)

    override fun createSurfaceTexture() = entry
    override fun createSurfaceProducer() = ownProducer
}

@RunWith(RobolectricTestRunner::class)
class VideoPlayerCompatibilityTest {
    private val context = RuntimeEnvironment.getApplication()
    private val registry = Registry()

    @Test
    fun huaweiGetsSurfaceTextureAndSynchronousDecoders() {
        ShadowBuild.setManufacturer("huawei")
        val producer = VideoPlayerCompatibility.createSurfaceProducer(registry)
        assertTrue(producer is LegacySurfaceProducer && producer !== registry.ownProducer)
        assertEquals(7L, producer.id())

        val factory = VideoPlayerCompatibility.createExoPlayerBuilder(context).renderersFactory as DefaultRenderersFactory
        assertTrue(factory.asynchronousQueueingDisabled && factory.decoderFallbackEnabled)
    }

    @Test
    fun otherDevicesKeepTheDefaults() {
        ShadowBuild.setManufacturer("Google")
        assertSame(registry.ownProducer, VideoPlayerCompatibility.createSurfaceProducer(registry))
        assertNull(VideoPlayerCompatibility.createExoPlayerBuilder(context).renderersFactory)
    }

    @Test
    fun legacyProducerServesSurfacesUntilReleased() {
        val producer = LegacySurfaceProducer(registry.entry)
        producer.setSize(640, 360)
        assertEquals(640 to 360, registry.bufferSize)
        assertEquals(640, producer.width)
        assertEquals(360, producer.height)

        val surface = producer.surface
        assertSame(surface, producer.surface)
        // Once the cached surface is released, surface gives a new one; forcedNewSurface then
        // makes another and leaves the previous one invalid.
        surface.release()
        val recreated = producer.surface
        assertNotSame(surface, recreated)
        val forced = producer.forcedNewSurface
        assertFalse(recreated.isValid)
        assertTrue(forced.isValid && forced !== recreated)

        // The second release must not release the entry again, so entryReleases stays at 1.
        producer.release()
        producer.release()
        assertFalse(forced.isValid)
        assertEquals(1, registry.entryReleases)
        assertThrows(IllegalStateException::class.java) { producer.setSize(1, 1) }
        assertThrows(IllegalStateException::class.java) { producer.surface }
        assertThrows(IllegalStateException::class.java) { producer.forcedNewSurface }
        // id still answers after release, while setSize, surface and forcedNewSurface throw.
        assertEquals(7L, producer.id())
    }
}
