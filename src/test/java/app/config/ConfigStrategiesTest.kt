/*
 * Robolectric tests that pin the behaviour of SettingsStrategy and MultiStrategy; the int
 * constructor argument selects which behaviour a method shows. They cover settings parsing and its
 * defaults, and turning message protos into dialog models, with their validation errors. They also
 * cover tracing wrappers on named components, reading from one shared InputBuffer into several
 * sinks, executor thread names and shutdown, and small members.
 */
package app.config

import com.google.firebase.components.ComponentRegistrar
import components.*
import core.*
import messages.*
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tracing.FactoryWrapper
import transport.InputBuffer
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.*

@RunWith(RobolectricTestRunner::class)
class ConfigStrategiesTest {

	private val threadName = Callable { Thread.currentThread().name }

	private fun parse(json: String) = SettingsStrategy().parse(null, JSONObject(json))

	@Test
	fun settingsFromJson() {
		// Taken before parsing, so the window allows for time spent in the call: cache_duration 10
		// must land 10,000 to 19,999 ms after this.
		val start = System.currentTimeMillis()
		val s = parse("""{"cache_duration":10,"features":{"collect_anrs":true}}""")
		assertTrue(s.expiresAt - start in 10_000..19_999)
		// Only features is given, so the rest are defaults: 8 custom exception events, 4 complete
		// sessions, a rate of 10.0 per minute, a backoff base of 1.2 and a 60 s step. Reports are
		// collected, ANRs as given, and build ids are not.
		assertEquals(listOf(8, 4, true, true, false, 10.0, 1.2, 60), listOf(s.sessionConfig.maxCustomExceptionEvents, s.sessionConfig.maxCompleteSessions,
			s.featureFlags.collectReports, s.featureFlags.collectAnrs, s.featureFlags.collectBuildIds, s.ratePerMinute, s.backoffBase, s.backoffStepSeconds))
		// An explicit expires_at is kept as given, and a given session value overrides its
		// default.
		val given = parse("""{"expires_at":5,"session":{"max_custom_exception_events":3},"features":{}}""")
		assertEquals(5L to 3, given.expiresAt to given.sessionConfig.maxCustomExceptionEvents)
		// MultiStrategy is expected to set a one-hour expiry and to report collection on even
		// though the JSON turns collect_reports off.
		val fixed = MultiStrategy().parse(null, JSONObject("""{"features":{"collect_reports":false}}"""))
		assertTrue(fixed.expiresAt - start in 3_600_000..3_609_999 && fixed.featureFlags.collectReports)
	}

	@Test
	fun messagesBecomeModels() {
		val dialog = MultiStrategy.buildDialog(ActionProto("https://a"), ButtonProto(TextProto("Go", "#fff"), "#000"))
		assertEquals(listOf("https://a", "#000", "Go", "#fff"), listOf(dialog.actionUrl, dialog.button.hexColor, dialog.button.text.text, dialog.button.text.hexColor))
		val plain = MultiStrategy.buildDialog(ActionProto(""), ButtonProto(null, ""))
		// Empty strings become null: an empty URL gives no actionUrl and an empty text gives null
		// text. A button with no text and an empty colour is dropped entirely.
		assertEquals(listOf(null, null, null), listOf(plain.actionUrl, plain.button, MultiStrategy.buildTextModel(TextProto("", "#fff")).text))
	}

	@Test
	fun namedComponentsGetTracingWrapper() {
		val named = ComponentSpec("crash", setOf(), setOf(), 0, 0, { "made" }, setOf())
		val unnamed = ComponentSpec(null, setOf(), setOf(), 0, 0, { "other" }, setOf())
		// Only the spec with a name has its factory wrapped; the unnamed spec comes back as the
		// very same object.
		val out = MultiStrategy().processComponents { listOf(named, unnamed) }
		val wrapper = (out[0] as ComponentSpec).factory as FactoryWrapper
		assertEquals(listOf("crash", "made", unnamed), listOf(wrapper.name, wrapper.create(null), out[1]))
	}

	@Test
	fun readsFromBufferByKind() {
		val buf = InputBuffer(byteArrayOf(-1, 1, 2, 3, 4, 5, 6, 7))
		val arr = ByteArray(4)
		val out = ByteArrayOutputStream()
		val bb = ByteBuffer.allocate(4)
		// All reads share one buffer, in sequence. Kind 13 returns the first byte unsigned (255),
		// kind 14 copies the next two bytes into arr from index 1, and the default kind writes the
		// next byte into out.
		assertEquals(listOf(255, 3, 0), listOf(MultiStrategy(13).readFrom(buf, 1, null, 0), MultiStrategy(14).readFrom(buf, 2, arr, 1), MultiStrategy().readFrom(buf, 1, out, 0)))
		// Consumes one byte without storing it, so the ByteBuffer read below starts one byte
		// later.
		SettingsStrategy(13, 0).readFrom(buf, 1, null, 0)
		SettingsStrategy().readFrom(buf, 2, bb, 0)
		// So arr is 0,1,2,0, out holds 3, and bb holds 5 and 6 with position 2 and limit 4. The
		// final single-byte read returns 7.
		assertEquals(listOf(0, 1, 2, 0, 3, 5, 6, 2, 4, 7), (arr.toList() + out.toByteArray().toList() + bb.array().take(2)).map { it.toInt() }
			+ listOf(bb.position(), bb.limit(), MultiStrategy(13).readFrom(buf, 1, null, 0)))
	}

	@Test
	fun executorsNameTheirThreads() {
		val multi = MultiStrategy(16)
		val pool = multi.createExecutor() as ExecutorService
		val okhttp = MultiStrategy().newCachedExecutor()
		val timer = SettingsStrategy()
		val scheduled = timer.createExecutor() as ScheduledExecutorService
		// Each executor names its threads with a fixed prefix and a counter from 0; the scheduled
		// one is checked with a 1 ms delayed task.
		assertEquals(listOf("grpc-default-executor-0", "grpc-okhttp-0", "grpc-timer-0"),
			listOf(pool.submit(threadName).get(), okhttp.submit(threadName).get(), scheduled.schedule(threadName, 1, TimeUnit.MILLISECONDS).get()))
		multi.releaseExecutor(pool)
		multi.releaseExecutor(okhttp)
		timer.releaseExecutor(scheduled)
		assertTrue(pool.isShutdown && okhttp.isShutdown && scheduled.isShutdown)
	}

	@Test
	fun sizesIndicesAndSmallKinds() {
		val entry = object : SizedEntry { override fun getSize() = 1; override fun isComplete() = true }
		val node = object : SizedNode { override fun getSize() = 2; override fun isComplete() = false }
		val element = object : SizedElement { override fun getSize() = 3; override fun isComplete() = true }
		val node12 = MultiStrategy(12)
		assertEquals(listOf(1, true, 2, false, 3, true), listOf(MultiStrategy().getSize(entry), MultiStrategy().isComplete(entry),
			node12.getSize(node), node12.isComplete(node), SettingsStrategy().getSize(element), SettingsStrategy().isComplete(element)))
		// These calls return without error: an element index must be below the size, while a
		// position index may equal it.
		SettingsStrategy.checkElementIndex(0, 1)
		SettingsStrategy.checkPositionIndex(1, 1)
		SettingsStrategy().run()
		// Some kinds print a fixed label. shouldRetry is true for the default kind and false for
		// kind 19, apply returns its argument, and the default port is 443.
		assertEquals(listOf("service config is unused", "grpc-default-executor", "IdentityFunction", "EmptyAction", true, false, "x", 443),
			listOf(MultiStrategy(10), MultiStrategy(16), MultiStrategy(20), SettingsStrategy(18, 0)).map { it.toString() }
				+ listOf(SettingsStrategy().shouldRetry(null), SettingsStrategy(19, 0).shouldRetry(null), MultiStrategy().apply("x"), MultiStrategy().defaultPort))
	}

	@Test(expected = JSONException::class)
	fun missingFeaturesObjectThrows() {
		parse("""{"session":{}}""")
	}

	private inline fun <reified T : Throwable> messageOf(noinline block: () -> Unit) = assertThrows(T::class.java, block).message

	@Test
	fun missingColourOrTextIsRejected() {
		val action = ActionProto("")
		// Each missing part has its own message: an empty button colour, a null button text and an
		// empty text colour.
		assertEquals(listOf("Button model must have a color", "Button model must have text", "Text model must have a color"), listOf(
			messageOf<IllegalArgumentException> { MultiStrategy.buildDialog(action, ButtonProto(TextProto("Go", "#fff"), "")) },
			messageOf<IllegalArgumentException> { MultiStrategy.buildDialog(action, ButtonProto(null, "#000")) },
			messageOf<IllegalArgumentException> { MultiStrategy.buildTextModel(TextProto("Go", "")) }))
	}

	@Test
	fun indicesOutOfBoundsAreRejected() {
		// Both checks report the index and size, and a negative index fails the same way.
		assertEquals(listOf("index: 1, size: 1", "index: 2, size: 1", "index: -1, size: 1"), listOf(
			messageOf<IndexOutOfBoundsException> { SettingsStrategy.checkElementIndex(1, 1) },
			messageOf<IndexOutOfBoundsException> { SettingsStrategy.checkPositionIndex(2, 1) },
			messageOf<IndexOutOfBoundsException> { SettingsStrategy.checkElementIndex(-1, 1) }))
	}
}
