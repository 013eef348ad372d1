/*
 * Exercises the stream controller, the video call, the media recorder and the stream monitor
 * through their public calls. Callbacks are gathered in blocking queues, synchronized collections
 * or a latch, and tests wait on them with timeouts instead of assuming timing. logging builds
 * dynamic proxies for callback and controller interfaces, so tests can assert the exact order of
 * method names called on them.
 */
package com.oblatix

import android.Manifest
import com.oblatix.mediarecoder.controller.EZMediaRecoder
import com.oblatix.mediarecoder.controller.audio.IAudioController
import com.oblatix.mediarecoder.controller.video.IVideoController
import com.oblatix.sdk.streamctrl.OblatixStreamController
import com.oblatix.sdk.streamctrl.impl.StreamMonitor
import com.oblatix.sdk.videotalk.EvcLocalWindowView
import com.oblatix.sdk.videotalk.EvcMsgCallback
import com.oblatix.sdk.videotalk.EvcParam
import com.oblatix.sdk.videotalk.EvcParamValueEnum.EvcClientType
import com.oblatix.sdk.videotalk.EvcParamValueEnum.EvcOperationEnum
import com.oblatix.sdk.videotalk.OblatixVideoCall
import com.videogo.openapi.EZConstants
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Stream control, video talk and the media recorder, over the stand-in engines. */
@RunWith(RobolectricTestRunner::class)
class OblatixTest {

    /** An implementation of [type] that logs each call by method name and returns zero values. */
    private fun <T> logging(type: Class<T>, log: MutableList<String>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            log += method.name
            // boolean returns get true and int returns get 0; anything else, void or object, gets
            // null, so only interfaces whose primitive returns are boolean or int can be proxied
            // this way.
            when (method.returnType) {
                java.lang.Boolean.TYPE -> true
                Integer.TYPE -> 0
                else -> null
            }
        })

    @Test
    fun aPreviewHandsItsDataToTheCallbackUntilReleased() {
        val frames = LinkedBlockingQueue<String>()
        val controller = OblatixStreamController.createForPreview("E12345678", 1)
        controller.setDataCallback { _, data, len -> frames += String(data, 0, len) }
        controller.startPreview()
        // The first frame's text starts with the serial and channel joined by a slash, then live.
        assertTrue(frames.poll(5, SECONDS)!!.startsWith("E12345678/1 live"))
        controller.release()
        // The sleep lets frames already under way arrive; clearing them means the poll below sees
        // only frames sent after release.
        Thread.sleep(200)
        frames.clear()
        assertNull(frames.poll(300, java.util.concurrent.TimeUnit.MILLISECONDS))
    }

    @Test
    fun aPlaybackSeekRestartsTheStreamFromTheNewTime() {
        val frames = LinkedBlockingQueue<String>()
        val controller = OblatixStreamController.createForPlayback("E12345678", 1)
        controller.setDataCallback { _, data, len -> frames += String(data, 0, len) }
        val begin = Calendar.getInstance().apply { set(2020, Calendar.MARCH, 5, 14, 7, 9) }
        val end = (begin.clone() as Calendar).apply { add(Calendar.HOUR, 1) }
        controller.startPlayback(begin, end)
        controller.setPlaybackRate(EZConstants.EZPlaybackRate.RATE_4, "test")
        // The first frame carries the start time in compact yyyyMMdd'T'HHmmss'Z' form.
        assertTrue(frames.poll(5, SECONDS)!!.contains("20200305T140709Z"))
        controller.seek((begin.clone() as Calendar).apply { add(Calendar.MINUTE, 30) })
        // Frames from before the seek may still be queued, so frames are read until one carries
        // the stamp thirty minutes later (minutes 07 become 37). A poll returning null after 5 s
        // ends the sequence, and any() is then false.
        assertTrue(generateSequence { frames.poll(5, SECONDS) }.any { it.contains("20200305T143709Z") })
        controller.release()
    }

    @Test
    fun aCallReportsItsRoomThenTheEstablishedCall() {
        val app = RuntimeEnvironment.getApplication()
        // The call is started with RECORD_AUDIO and CAMERA granted.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val events = Collections.synchronizedList(ArrayList<String>())
        val call = OblatixVideoCall(EvcLocalWindowView(app), logging(EvcMsgCallback::class.java, events))
        call.startVideoTalk(EvcParam().apply {
            operation = EvcOperationEnum.CALL
            otherClientType = EvcClientType.CHILD_WATCH
            selfClientType = EvcClientType.PHONE
            otherId = "W0001"
            selfId = "P0001"
        })
        // Events are checked as soon as startVideoTalk returns, so both callbacks must have
        // arrived by then, in this order.
        assertEquals(listOf("onRoomCreated", "onCallEstablished"), events)
        call.stopVideoTalk()
        call.release()
        // Stopping and releasing adds no further callback.
        assertEquals(2, events.size)
    }

    @Test
    fun theRecorderDrivesTheCallersControllersAndForwardsTheirFrames() {
        val audio = Collections.synchronizedList(ArrayList<String>())
        val video = ArrayList<String>()
        val codec = ArrayList<String>()
        val recorder = EZMediaRecoder(logging(IVideoController::class.java, video), logging(IAudioController::class.java, audio))
        recorder.setOnCodecListener(logging(EZMediaRecoder.OnCodecListener::class.java, codec))
        recorder.start()
        assertTrue(recorder.isStarted)
        recorder.pause()
        recorder.resume()
        recorder.mute(true)
        // The PCM frame is passed on to the codec listener, the only codec callback expected.
        recorder.onAudioPCM(ByteArray(4), 4)
        recorder.stop()
        assertFalse(recorder.isStarted)
        // Each controller first gets its encode listener, then mirrors the recorder's calls; mute
        // reaches only the audio controller.
        assertEquals(listOf("setAudioEncodeListener", "start", "pause", "resume", "mute", "stop"), audio)
        assertEquals(listOf("setVideoEncoderListener", "start", "pause", "resume", "stop"), video)
        assertEquals(listOf("onAudioPCM"), codec)
    }

    @Test
    fun aCallToAPhoneUsesTheServerItIsGiven() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val events = Collections.synchronizedList(ArrayList<String>())
        val param = EvcParam().apply { operation = EvcOperationEnum.CALL; otherClientType = EvcClientType.PHONE; selfClientType = EvcClientType.PHONE }
        param.serverIp = "localhost"
        param.serverPort = 6000
        // Released straight after starting, with no stopVideoTalk; the same two events as in the
        // watch call are expected.
        OblatixVideoCall(EvcLocalWindowView(app), logging(EvcMsgCallback::class.java, events)).apply { startVideoTalk(param); release() }
        assertEquals(listOf("onRoomCreated", "onCallEstablished"), events)
    }

    @Test
    fun aStreamReportedUpTwiceTimesOutOnOneMonitorThread() {
        val threads = Collections.synchronizedSet(HashSet<Thread>())
        val timedOut = CountDownLatch(1)
        val monitor = StreamMonitor()
        // Each timeout records the thread it ran on and opens the latch.
        monitor.setCallback { threads += Thread.currentThread(); timedOut.countDown() }
        monitor.start()
        // A second start repeats the same message; the monitor must still time out on a single
        // thread.
        monitor.start() // message 0 again
        // Allows up to 8 seconds for the timeout.
        assertTrue(timedOut.await(8, SECONDS))
        // The extra half second gives a second timeout, if there is one, time to fire on another
        // thread before the threads are counted.
        Thread.sleep(500)
        monitor.stop()
        assertEquals(1, threads.size)
    }
}
