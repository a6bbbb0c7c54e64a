/*
 * Robolectric tests for ComponentDispatcher, which is built from a kind number and usually a
 * target object; its methods act on that target in a way that depends on the kind. The cases cover
 * image data-URL decoding, event breadcrumbs, event timestamps, and the logger choice with its
 * argument layout. They also cover window insets per kind, menu and drawer callbacks, and the
 * remaining kinds with their default targets.
 */
package app.misc

import android.content.BroadcastReceiver
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.n_2
import androidx.appcompat.widget.p4_2
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.Queue
import l.b0_2
import l.m_2
import l.o_2
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ComponentDispatcherTest {
	private val ctx get() = RuntimeEnvironment.getApplication()
	/**
	 * Each call gives a new bundle holding a = "1", the parameter the JSON and key checks below
	 * expect.
	 */
	private fun bundle() = Bundle().apply { putString("a", "1") }

	@Test fun decodesBase64ImageDataUrls() {
		// A well-formed base64 image data URL yields a stream of its decoded bytes.
		val ok = ComponentDispatcher.decodeImageDataUrl("data:image/png;base64,AAEC")
		assertArrayEquals(byteArrayOf(0, 1, 2), ok.readBytes())
		assertEquals(0, ComponentDispatcher.decodeImageDataUrl("data:image/png;base64,").available())
		// Each malformed form has its own message: no image prefix, no comma, and no base64
		// marker.
		for ((url, msg) in listOf("text/plain" to "Not a valid image data URL.",
				"data:image/png" to "Missing comma in data URL.", "data:image/png,AA" to "Not a base64 image data URL.")) {
			val e = assertThrows(IllegalArgumentException::class.java) { ComponentDispatcher.decodeImageDataUrl(url) }
			assertEquals(msg, e.message)
		}
	}

	@Test fun queuesBreadcrumbsOnlyOnceRegistered() {
		val json = ComponentDispatcher.buildEventJson(bundle(), "open")
		// The JSON holds the event name plus the bundle's parameters.
		assertEquals("""{"name":"open","parameters":{"a":"1"}}""", json)
		val logger = n7.l_2().apply { a.d -= 1000 }
		val d = ComponentDispatcher(29)
		// Sent before any target is attached, so it is not kept: the check below finds exactly one
		// crumb, from the later event.
		d.g(bundle(), "early")
		d.a(logger)
		assertSame(logger, d.target)
		d.g(bundle(), "open")
		val crumb = logger.a.g.e.single()
		// The crumb text is a fixed prefix followed by the event JSON.
		assertEquals("\$A\$:$json", crumb.c)
		assertTrue(crumb.b in 1000..5000)
	}

	@Test fun recordsEventTimestamps() {
		val s = m5.f2_2()
		val d = ComponentDispatcher(0, s)
		m5.e1_2.T.a = 4000
		d.recordEventTimestamp(Bundle(), "x")
		s.off = true
		d.recordEventTimestamp(bundle(), "x")
		// Neither the empty-bundle call nor the call made while off records a time.
		assertFalse(d.hasRecordedTime() || d.isIntervalElapsed())
		s.off = false
		d.recordEventTimestamp(bundle(), "")
		assertEquals("auto?a=1", s.D.Q.v)
		assertTrue(d.hasRecordedTime())
		// Right after recording, the interval has not elapsed; the 5000 shift below is what makes
		// it elapse.
		assertFalse(d.isIntervalElapsed())
		s.D.R.v -= 5000
		assertTrue(d.isIntervalElapsed())
	}

	@Test fun logsThroughTheChosenLoggerAndOverload() {
		val s = m5.f2_2()
		val d = ComponentDispatcher(0, m5.a2_2().apply { w = s })
		val l = s.E
		// key: index, isPrimary, isSecondary
		for ((key, logger) in listOf("100" to l.I, "210" to l.C, "200" to l.D, "201" to l.B, "300" to l.H,
				"400" to l.J, "510" to l.F, "500" to l.G, "501" to l.E, "000" to l.H, "600" to l.H)) {
			// The key drives the call: "210" logs at index 2 with the primary flag set, and
			// indices 0 and 6 fall back to the same logger as 3.
			d.logMessage(key[0] - '0', key, emptyList<Any>(), key[1] == '1', key[2] == '1')
			assertEquals(key, listOf(key), logger.g)
		}
		// Argument count changes the layout: with one or two arguments the message follows them,
		// with three it comes first, and with four only the message is kept.
		for ((args, want) in listOf(listOf(1) to listOf(1, "m"), listOf(1, 2) to listOf(1, 2, "m"),
				listOf(1, 2, 3) to listOf("m", 1, 2, 3), listOf(1, 2, 3, 4) to listOf("m"))) {
			d.logMessage(3, "m", args, false, false)
			assertEquals(want, l.H.g)
		}
	}

	@Test fun appliesWindowInsetsPerKind() {
		val ins = n0.g2_2(1, 2, 3, 4)
		val dialog = v5.g_2(ctx)
		val sheet = ComponentDispatcher(26, dialog)
		sheet.l(null, n0.g2_2(0, 0, 0, 0))
		// Kind 26 returns the same insets it is given.
		assertSame(ins, sheet.l(null, ins))
		assertEquals(listOf(dialog.H), dialog.A.W)
		assertSame(ins, dialog.H.i)
		assertSame(dialog.window, dialog.H.w)

		val nav = d6.NavigationView(ctx).apply { E.x = LinearLayout(ctx); E.w = View(ctx); E.S = true }
		val out = ComponentDispatcher(27, nav).l(nav, ins)
		// Kind 27 copies the insets into the rect (1, 2, 3, 4) and pads the child with top and
		// bottom (2 and 4). It returns an object reporting 0 for both checked sides and stops the
		// view from drawing itself.
		assertEquals(Rect(1, 2, 3, 4), (nav as d6.t).x)
		assertEquals(listOf(2, 4), listOf(nav.E.w.paddingTop, nav.E.w.paddingBottom))
		assertEquals(listOf(0, 0), listOf(out.e(), out.b()))
		assertTrue(nav.willNotDraw())

		val v = l6.k_2(ctx)
		assertSame(ins, ComponentDispatcher(0, v).l(v, ins))
		// The default kind pads the view with left, right and bottom (1, 3 and 4) and returns the
		// insets unchanged.
		assertEquals(listOf(1, 3, 4), listOf(v.paddingLeft, v.paddingRight, v.paddingBottom))
	}

	@Test fun forwardsMenuAndDrawerCallbacks() {
		// Records callback calls in order for the checks below.
		val seen = mutableListOf<Any>()
		val bar = l.Toolbar()
		val d = ComponentDispatcher(0, bar)
		val menu = o_2()
		assertFalse(d.c(menu, null))
		bar.n0_3 = object : m_2 {
			override fun c(m: o_2?, i: MenuItem?) = true
			override fun p(m: o_2?) { seen += "p" }
		}
		assertTrue(d.c(menu, null))
		bar.w.P = n_2().apply { shown = true }
		d.p(menu)
		assertEquals(listOf("p"), seen)
		assertFalse(bar.w.P.shown)

		val pr = n_2().apply { y = menu }
		val pd = ComponentDispatcher(0, pr)
		val sub = l.i0_2(menu, 7)
		assertFalse(pd.s(menu) || pd.s(sub))
		assertEquals(7, pr.U)
		pr.A = object : b0_2 {
			override fun h(m: o_2?, all: Boolean) { seen += all }
			override fun s(m: o_2?) = true
		}
		assertTrue(pd.s(sub))
		pd.h(sub, true)
		assertTrue(menu.closed)
		assertEquals(true, seen.last())

		val dl = g1.DrawerLayout()
		val dd = ComponentDispatcher(0, dl)
		// Builds a 1 by 1 view whose layout params carry the given gravity.
		fun view(g: Int) = View(ctx).apply { layoutParams = FrameLayout.LayoutParams(1, 1, g) }
		val drawer = view(Gravity.START)
		val locked = view(Gravity.END)
		dl.L[locked] = 2
		assertFalse(dd.d(view(-1)) || dd.d(locked))
		assertTrue(dd.d(drawer))
		assertEquals(listOf(drawer), dl.closed)
	}

	@Test fun runsTheOtherKinds() {
		val pool = o2.h_2()
		val sd = ComponentDispatcher(ByteArrayInputStream(byteArrayOf(5, 6, 7)), pool)
		(sd.t() as InputStream).read()
		assertEquals(5, (sd.t() as InputStream).read())
		sd.f()
		assertEquals(1, pool.size)

		val q = ComponentDispatcher(0)
		val o = j2.d_2().apply { b = 1; c = 2 }
		q.offer(o)
		// offer puts the object into the queue that is this dispatcher's target.
		assertSame(o, (q.target as Queue<*>).single())
		assertNull(o.b ?: o.c)

		val am = ctx.assets
		assertSame(am, (ComponentDispatcher(14, am).k(null) as r2.b_2).a)
		assertSame(r2.d0_2.a, (ComponentDispatcher(17, ctx.resources).k(null) as r2.y_2).l)
		val fd = ComponentDispatcher(0, ctx.contentResolver)
		assertSame(fd, (fd.k(null) as r2.f0_2).f)
		val uri = Uri.parse("content://x/1")
		assertSame(uri, (fd.i(uri) as l2.m_2).u)
		assertEquals("a.txt", fd.n(am, "a.txt").p)
		val p = p4_2().apply { w = q2.g_2(); x = q2.g_2(); y = q2.g_2(); z = q2.g_2(); A = n2.v_2(); B = n2.x_2(); C = m0.c_2() }
		assertEquals(listOf(p.w, p.x, p.y, p.z, p.A, p.B, p.C), (ComponentDispatcher(0, p).e() as n2.u_2).p.toList())

		val t = i4.f_2()
		val td = ComponentDispatcher(0, t)
		td.j(3, System.currentTimeMillis() - 100, "m")
		assertEquals(listOf(3, null, null, "m"), t.D.g.filterIndexed { i, _ -> i != 1 })
		assertTrue(t.D.g[1] as Long >= 100)
		td.b(4, System.currentTimeMillis() - 50)
		assertEquals(4, t.D.g[0])
		assertTrue(t.D.g[1] as Long >= 50)

		val ad = ComponentDispatcher(0, r4.b_2().apply { y = ctx }).u()
		assertEquals(listOf(ctx, "BANNER"), listOf(ad.a, ad.b))
		val font = d0.g_2().apply { b = 700; c = true }
		assertTrue(q.m(font) == 700 && q.o(font))

		q.v()
		assertEquals("DIAGNOSTIC_PROFILE_IS_COMPRESSED", ShadowLog.getLogsForTag("ProfileInstaller").last().msg)
		val r = ProfileInstallReceiver()
		// setResultCode needs a pending result, so one is built by hand as an ordered broadcast.
		r.pendingResult = BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0)
		ComponentDispatcher(0, r).w(2, "x")
		assertEquals(listOf(2, 2), listOf(e5.a_2.v.c, r.resultCode))

		val frag = y2.k_2()
		// Kind 20's text ends with the fragment it holds.
		assertTrue(ComponentDispatcher(20, frag).toString().endsWith("{fragment=$frag}"))
		// A dispatcher built from a kind alone gets a default target for some kinds: a map for 16,
		// a deque for 19 and none for 29.
		assertTrue(ComponentDispatcher(7).target is n0.w1_2)
		assertTrue(ComponentDispatcher(16).target is HashMap<*, *>)
		assertTrue(ComponentDispatcher(19).target is java.util.ArrayDeque<*>)
		assertNull(ComponentDispatcher(29).target)
	}
}
