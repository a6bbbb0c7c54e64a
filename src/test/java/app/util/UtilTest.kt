/*
 * Checks, without Android, that Stopwatch reads zero before it starts, refuses a second start and
 * reports elapsed time in the largest whole unit, and pins the null and empty rule of
 * Strings.isNullOrEmpty and the fixed text of two matchers.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit

class UtilTest {

	@Test
	fun stopwatchRejectsASecondStartAndReadsZeroUntilStarted() {
		val stopwatch = Stopwatch()
		assertEquals(0L, stopwatch.elapsed(TimeUnit.NANOSECONDS))
		assertEquals("0.000 ns", stopwatch.toString())
		stopwatch.start()
		val error = assertThrows(IllegalStateException::class.java) { stopwatch.start() }
		assertEquals("This stopwatch is already running.", error.message)
	}

	@Test
	fun stopwatchTruncatesAndPrintsTheLargestWholeUnit() {
		val stopwatch = Stopwatch()
		stopwatch.start()
		// Shifting startNanos back 90 s fakes elapsed time without sleeping: 1.5 min truncates to
		// 1 in MINUTES, and the text shows 1.50 plus one digit that varies with the real time
		// since start().
		stopwatch.startNanos -= 90_000_000_000L
		assertEquals(1L, stopwatch.elapsed(TimeUnit.MINUTES))
		assertTrue(stopwatch.toString(), stopwatch.toString().matches(Regex("1\\.50\\d min")))
	}

	@Test
	fun stringsAndNamedConstants() {
		assertTrue(Strings.isNullOrEmpty(null) && Strings.isNullOrEmpty(""))
		assertEquals(false, Strings.isNullOrEmpty(" "))
		assertEquals("CharMatcher.none()", NoneCharMatcher().toString())
		assertEquals("CharMatcher.whitespace()", WhitespaceCharMatcher.INSTANCE.toString())
		assertNull(EmptyPlaceholder().root)
	}
}
