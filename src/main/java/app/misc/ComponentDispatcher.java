/*
 * One final class plays many unrelated callback roles, picked by the integer kind given at
 * construction, with the single Object target field holding whatever the role acts on. Most
 * interface methods cast target to the type their role expects and delegate to it, so calling a
 * method meant for another kind can throw ClassCastException. Constructors either build target
 * themselves (a deque, map or insets builder), take it from the caller, or wrap an InputStream so
 * it can be rewound. Static helpers decode base64 image data URLs and serialize a Bundle to JSON.
 */
package app.misc;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import l.Toolbar;
import androidx.appcompat.widget.p4_2;
import androidx.appcompat.widget.t1_2;
import g1.DrawerLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.internal.ads.h01;
import com.google.android.gms.internal.ads.ht0;
import com.google.android.gms.internal.ads.oz0;
import v5.BottomSheetBehavior;
import d6.NavigationView;

import d6.q_2;
import d6.t;

import e0.p_2;

import g.e_2;

import g1.d_2;

import i4.f_2;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;

import l.b0_2;
import l.i0_2;
import l.m_2;
import l.o_2;

import l2.g_2;
import l2.j_2;

import m5.a2_2;
import m5.e1_2;
import m5.f2_2;
import m5.k1_2;
import m5.m1_2;

import n0.e2_2;
import n0.g2_2;
import n0.u1_2;
import n0.v0_2;
import n0.v1_2;
import n0.w1_2;

import n2.x_2;

import n7.k_2;
import n7.l_2;
import n7.n_2;

import o0.v_2;

import o2.h_2;

import org.json.JSONException;
import org.json.JSONObject;

import r2.a0_2;
import r2.d0_2;
import r2.e0_2;
import r2.f0_2;
import r2.u_2;
import r2.y_2;

import y2.i_2;

public final class ComponentDispatcher implements t1_2,b0_2,m_2,p_2,v_2,d_2,g_2, f3.a_2,r2.v_2,r2.a_2,e0_2, i_2, h4.b_2, ht0,oz0,n0.v_2, l7.b_2, m7.a_2 { 

	/**
	 * Selects the role; read by k, l and toString to choose behaviour, and by the one-argument
	 * constructor to choose the initial target.
	 */
	public final int kind;
	/**
	 * Not final: a() replaces it with the registered analytics logger after construction.
	 */
	public Object target;

	/**
	 * Kind 7 gets an insets builder chosen by SDK level, 16 a HashMap, 19 an ArrayDeque of initial
	 * capacity 0, 29 leaves target null, and every other kind an ArrayDeque.
	 */
	public ComponentDispatcher(int kind) {
		this.kind = kind;
		if (kind != 7) {
			if (kind != 16) {
				if (kind != 19) {
					if (kind != 29) {
						target = new ArrayDeque<>();
						return;
					}
					return;
				}
				// reading the field makes sure its holder class is initialized
				char[] ignored = e3.m_2.a;
				target = new ArrayDeque<>(0);
				return;
			}
			target = new HashMap<>();
			return;
		}
		int sdk = Build.VERSION.SDK_INT;
		// For example, SDK 29 fails the first test and passes the second, giving v1_2; anything
		// below 29 gets u1_2.
		target = sdk >= 30 ? new w1_2() : sdk >= 29 ? new v1_2() : new u1_2();
	}

	public ComponentDispatcher(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Kind is fixed at 12; t() later resets the wrapped stream back to the mark set here, and f()
	 * calls c() on it.
	 */
	public ComponentDispatcher(InputStream stream, h_2 arrayPool) {
		kind = 12;
		u2.q_2 bufferedStream = new u2.q_2(stream, arrayPool);
		target = bufferedStream;
		// allow rewinding up to 5 MiB
		bufferedStream.mark(5242880);
	}

	/**
	 * Checks run in order: the "data:image" prefix, then a comma, then a header ending in
	 * ";base64"; only the text after the first comma is decoded.
	 */
	public static ByteArrayInputStream decodeImageDataUrl(String dataUrl) {
		if (!dataUrl.startsWith("data:image")) {
			throw new IllegalArgumentException("Not a valid image data URL.");
		}
		int commaIndex = dataUrl.indexOf(',');
		if (commaIndex == -1) {
			throw new IllegalArgumentException("Missing comma in data URL.");
		}
		if (!dataUrl.substring(0, commaIndex).endsWith(";base64")) {
			throw new IllegalArgumentException("Not a base64 image data URL.");
		}
		// Malformed base64 throws IllegalArgumentException.
		byte[] bytes = Base64.decode(dataUrl.substring(commaIndex + 1), Base64.DEFAULT);
		return new ByteArrayInputStream(bytes);
	}

	@Override
	public final u_2 k(a0_2 multiFactory) {
		// Kind 14 expects an AssetManager target, 17 a Resources target; every other kind builds
		// f0_2 around this object itself.
		switch (kind) 
		{
			 case 14: return new r2.b_2(((AssetManager)target),this);
			 case 17: return new y_2(((Resources) target), d0_2.a); 
			 default: return new f0_2(this);
		}
	}

   @Override public final int m(Object data) {
    return ((d0.g_2)data).b;
  	}

  	@Override public final boolean o(Object data) {
    return ((d0.g_2)data).c;
  	}

	/**
	 * Returns false when nothing is stored; otherwise the gap must be strictly greater than the
	 * configured limit, e.g. stored 1000, now 6000, limit 4000 gives 5000 > 4000, so true.
	 */
	public final boolean isIntervalElapsed() { if (!hasRecordedTime()) { return false; } 
		((f2_2)this.target).J.getClass(); long currentTimeMillis = System.currentTimeMillis(); 
		m5.u1_2 storage = ((f2_2)this.target).D; 
		f2_2.e(storage); return currentTimeMillis - storage.R.a() > ((f2_2)this.target).C.r(null, e1_2.T); } 
	
	@Override
	public final void j(int eventCode,long startTime,String providerInstallMode) { ((f_2) target).D.e(eventCode, System.currentTimeMillis() - startTime, null, null, providerInstallMode); }
	
	/**
	 * Produces an object with "name" and a nested "parameters" object holding every bundle key; an
	 * empty bundle yields an empty parameters object.
	 */
	public static String buildEventJson(Bundle params, String name) throws JSONException {
		JSONObject jsonObject = new JSONObject(); JSONObject paramsBundle = new JSONObject();
       	 for(String key: params.keySet()) 
			paramsBundle.put(key, params.get(key)); 
		jsonObject.put("name",name); jsonObject.put("parameters", paramsBundle); return jsonObject.toString(); 
	} 
					 
	@Override
	public final void g(Bundle params, String event) { 
		// Does nothing until a() has stored a logger; a JSONException only logs a warning and
		// drops the event.
		l_2 analyticsEventLoggerImpl = (l_2) this.target; if (analyticsEventLoggerImpl != null) { 
			// The breadcrumb text is "$A$:" followed by the JSON, and its time is measured from
			// the logger's d field.
			try { String eventData = "$A$:" + buildEventJson(params, event); n_2 crashlyticsOriginEventLogger = analyticsEventLoggerImpl.a; crashlyticsOriginEventLogger.getClass(); long elapsed = 
				System.currentTimeMillis() - crashlyticsOriginEventLogger.d; k_2 sessionReport = crashlyticsOriginEventLogger.g; sessionReport.getClass(); 
					n7.i_2 eventBreadcrumb = new n7.i_2(sessionReport, elapsed, eventData); sessionReport.e.p(eventBreadcrumb); } catch (JSONException exception) { Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null); } } } 
	
	 @Override public final Object e() { p4_2 parts = (p4_2)this.target; return new n2.u_2((q2.g_2) parts.w, (q2.g_2) parts.x, (q2.g_2) parts.y, (q2.g_2) parts.z, (n2.v_2) parts.A, (x_2) parts.B, (m0.c_2) parts.C); } 

	 /**
	  * Returns false when no n0_3 callback is set.
	  */
	 @Override public final boolean c(o_2 menu, MenuItem menuItem) { return ((Toolbar) this.target).n0_3 != null && ((Toolbar) this.target).n0_3.c(menu, menuItem); } 
	
	 @Override public final void p(o_2 now) { boolean bl = false; androidx.appcompat.widget.n_2 presenter = ((Toolbar) this.target).w.P; 
	 	if (presenter != null) if (presenter.e()) bl = true; if (!bl) { Iterator iterator = ((CopyOnWriteArrayList)((Toolbar) this.target).f0_3.y).iterator(); 
		if (iterator.hasNext()) { e_2.p(iterator.next()); 
		throw null; } } m_2 callback = ((Toolbar) this.target).n0_3; if (callback != null) { callback.p(now); } } 

		/**
		 * For a submenu, the root menu is closed first via k().c(false), then the close is
		 * forwarded to A if set.
		 */
		@Override public final void h(o_2 parent, boolean allMenusAreClosing) { 
		    if (parent instanceof i0_2) parent.k().c(false);
		 	b0_2 parent2 = ((androidx.appcompat.widget.n_2) this.target).A; 
		 	if (parent2 != null) parent2.h(parent, allMenusAreClosing); 
		} 
 
    /**
     * Returns false for the presenter's own menu y; for any other menu it stores the submenu's A.a
     * in U before forwarding, so sub must be an i0_2 there.
     */
    @Override public final boolean s(o_2 sub) { if (sub == ((androidx.appcompat.widget.n_2) this.target).y) return false;  
      ((androidx.appcompat.widget.n_2) this.target).U = ((i0_2)sub).A.a; b0_2 cb = ((androidx.appcompat.widget.n_2) this.target).A; 
      return cb != null ? cb.s(sub) : false; } 

	@Override public final void v() { Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED"); } 

	@Override public final void w(int resultCode, Object receiver) { 
		// The result code goes to e5.a_2.v before it is set on the receiver.
		e5.a_2.v.w(resultCode,receiver); ((ProfileInstallReceiver)this.target).setResultCode(resultCode); } 

		@Override public final void f() { ((u2.q_2)this.target).c(); } 
		
	/**
	 * Only kind 20 appends the fragment held in target.
	 */
	@Override public final String toString() { switch (kind) { 
		case 20: return super.toString() + "{fragment=" + ((y2.k_2)this.target) + "}"; 
			default: return super.toString();  } } 

	/**
	 * Clearing b and c before queueing keeps pooled objects from holding references; synchronized
	 * because the queue in target is shared between callers.
	 */
	public final synchronized void offer(j2.d_2 recyclerView2) { 
		recyclerView2.b = null; recyclerView2.c = null; ((Queue)this.target).offer(recyclerView2); } 
		
	@Override public final h01 u() { r4.b_2 loader = (r4.b_2)this.target; return (h01)loader.O3(loader.y,null,"BANNER", null,null).c.c(); } 
    
    @Override public final l2.e_2 i(Uri uri) { return new l2.m_2((ContentResolver) this.target, uri); }  
    
    @Override public final j_2 n(AssetManager assetManager, String path) { return new j_2(assetManager, path, 0); }

	/**
	 * Rewinds to the mark set in the stream constructor and returns the same stream.
	 */
	@Override public final Object t() { ((u2.q_2)this.target).reset(); return (u2.q_2)this.target; }

	/**
	 * Like j, passes the elapsed milliseconds since time.
	 */
	@Override public final void b(int responseCode, long time) { ((f_2) this.target).D.d(responseCode, System.currentTimeMillis() - time); }

	@Override public final void a(l_2 analyticsEventLogger) { 
		this.target = analyticsEventLogger; 
			if (Log.isLoggable("FirebaseCrashlytics", 3)) { Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null); } }

	/**
	 * Calls b(view) and returns true only when n(view) holds and i(view) is not 2; otherwise does
	 * nothing.
	 */
	@Override public final boolean d(View view) { ((DrawerLayout) this.target).getClass(); if (!(DrawerLayout.n(view) && ((DrawerLayout) this.target).i(view) != 2)) { return false; } ((DrawerLayout) this.target).b(view); return true; }

	public final boolean hasRecordedTime() { m5.u1_2 storage = ((f2_2)this.target).D; 
	// A stored value of 0 or less counts as nothing recorded.
	f2_2.e(storage); return storage.R.a() > 0; } 

	/**
	 * Runs worker.l() first and stores nothing when c() is true or the bundle is empty. Keys
	 * become query parameters via getString, so non-string values become null. Example: str "" and
	 * {a:"1"} give "auto?a=1", which is saved in Q, and the current time in R, the value read by
	 * hasRecordedTime and isIntervalElapsed.
	 */
	public final void recordEventTimestamp(Bundle bundle, String str) {
		m5.e2_2 worker = ((f2_2)this.target).F;
		f2_2.g(worker); worker.l(); if (!((f2_2)this.target).c()) { String str2 = null; if (!bundle.isEmpty()) {
		String str3 = true == str.isEmpty() ? "auto" : str; Uri.Builder builder = new Uri.Builder(); builder.path(str3); for (String key: bundle.keySet()) {
		builder.appendQueryParameter(key, bundle.getString(key)); } str2 = builder.build().toString(); } if (!TextUtils.isEmpty(str2)) { m5.u1_2 storage = ((f2_2)this.target).D; f2_2.e(storage); storage.Q.d(str2); 
		m5.u1_2 storage2 = ((f2_2)this.target).D; f2_2.e(storage2); ((f2_2)this.target).J.getClass(); long currentTimeMillis = System.currentTimeMillis(); storage2.R.b(currentTimeMillis); } } }

	/**
	 * index minus one picks the logger: 0 gives I, 1 gives C, D or B by the flags, 3 gives J, 4
	 * gives F, G or E, and any other value, including 2, gives H. One, two or three args pick the
	 * matching overload; any other count logs only the message and drops the args.
	 */
	public final void logMessage(int index, String message, List args, boolean isPrimary, boolean isSecondary) { 
		int level = index - 1; k1_2 logger; if (level == 0) { m1_2 log = ((f2_2)((a2_2)this.target).w).E; f2_2.g(log); logger = log.I; } else if (level == 1) { f2_2 service = (f2_2)((a2_2)this.target).w; if (isPrimary) { m1_2 log = service.E; f2_2.g(log); logger = log.C; } else if (!isSecondary) { m1_2 log = service.E; f2_2.g(log); logger = log.D; } else { m1_2 log = service.E; f2_2.g(log); logger = log.B; } } else if (level == 3) { m1_2 log = ((f2_2)((a2_2)this.target).w).E; f2_2.g(log); logger = log.J; } else if (level != 4) { 
		m1_2 log = ((f2_2)((a2_2)this.target).w).E; f2_2.g(log); logger = log.H; } else { f2_2 service = (f2_2)((a2_2)this.target).w; if (isPrimary) { m1_2 log = service.E; f2_2.g(log); logger = log.F; } else if (!isSecondary) { m1_2 log = service.E; f2_2.g(log); logger = log.G; } else { m1_2 log = service.E; f2_2.g(log); logger = log.E; } } int size = args.size(); if (size != 1) { if (size != 2) { if (size != 3) { logger.a(message); } else { logger.d(message, args.get(0), args.get(1), args.get(2)); } } else { logger.c(args.get(0), args.get(1), message); } } else { logger.b(args.get(0), message); } } 
	
	@Override public final g2_2 l(View view, g2_2 insets) { 
		switch (kind) {
			case 26: {
				v5.g_2 dialog = (v5.g_2) this.target;
				v5.f_2 oldCallback = dialog.H;
				// Removing the previous callback keeps only one registered when insets are
				// dispatched repeatedly.
				if (oldCallback != null) {
					dialog.A.W.remove(oldCallback);
				}
				dialog.H = new v5.f_2(dialog.D, insets);
				dialog.H.e(dialog.getWindow());
				BottomSheetBehavior behavior = dialog.A;
				v5.f_2 newCallback = dialog.H;
				ArrayList list = behavior.W;
				// Guards against adding the same callback twice.
				if (!list.contains(newCallback)) {
					list.add(newCallback);
				}
				return insets;
			}
			case 27: {
				t layout = (t) this.target;
				if (layout.x == null) {
					layout.x = new Rect();
				}
				((t) this.target).x.set(insets.c(), insets.e(), insets.d(), insets.b());
				q_2 presenter = ((NavigationView) (t) this.target).E;
				presenter.getClass();
				int top = insets.e();
				// Header top padding changes only when the top inset changed, and is non-zero only
				// when the menu view has no children and S is set.
				if (presenter.U != top) {
					presenter.U = top;
					int paddingTop = presenter.x.getChildCount() == 0 && presenter.S ? presenter.U : 0;
					View header = presenter.w;
					header.setPadding(0, paddingTop, 0, header.getPaddingBottom());
				}
				View headerLayout = presenter.w;
				headerLayout.setPadding(0, headerLayout.getPaddingTop(), 0, insets.b());
				v0_2.b(presenter.x, insets);
				View scrimLayout = (t) this.target;
				e2_2 impl = insets.a;
				// Drawing is skipped when the insets equal e0.c_2.e or no w is set.
				scrimLayout.setWillNotDraw(impl.j().equals(e0.c_2.e) || ((t) this.target).w == null);
				n0.e0_2.k((t) this.target);
				// Returns the result of impl.c() rather than the incoming insets.
				return impl.c();
			}
			// Stores the bottom, left and right insets in m, n and o, then calls e() to apply
			// them.
			default:
			((l6.k_2)this.target).m = insets.b(); ((l6.k_2)this.target).n = insets.c();((l6.k_2)this.target).o = insets.d(); 
			((l6.k_2)this.target).e(); return insets; 
		}
		} 
}
