/*
 * Reads settings from JSON and fills any missing keys with defaults. Also supplies a single-thread
 * timer executor, copies or skips input-buffer bytes, checks index bounds, and answers size, retry
 * and no-op task calls. `kind` is set only by the constructors and is read by shouldRetry,
 * readFrom and toString. The int constructor clamps its value to 21 through 26, while the
 * no-argument and Object constructors set 9. createExecutor and releaseExecutor pair up to start
 * and stop the same scheduled pool.
 */
package app.config;

import core.SizeInspector;
import core.SizedElement;

import features.FeatureFlags;

import functions.Condition;
import functions.Task;

import java.nio.ByteBuffer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

import session.SessionConfig;

import time.CurrentTimeProvider;

import transport.BufferReader;
import transport.ExecutorResource;
import transport.InputBuffer;
import transport.Threads;

public final class SettingsStrategy implements SettingsParser, SizeInspector, ExecutorResource, BufferReader, Task, Condition {

    public static SettingsStrategy instance;
    /** Selects which of the merged behaviours this instance provides. */
    public int kind;

    /**
     * Valid element indexes run from 0 to size - 1, so index 5 with size 5 throws, as does any
     * index when size is 0.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(common.Texts.concat("index: ", index, ", size: ", size));
        }
    }

    /**
     * Unlike checkElementIndex, index may equal size, so index 5 with size 5 passes; only negative
     * indexes or ones above size throw.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(common.Texts.concat("index: ", index, ", size: ", size));
        }
    }

    /**
     * Only the exception-event limit comes from JSON, defaulting to 8; the second value is fixed
     * at 4.
     */
    public static SessionConfig parseSessionConfig(JSONObject json) {
        return new SessionConfig(json.optInt("max_custom_exception_events", 8), 4);
    }

    public SettingsStrategy() {
        // The cast selects the Object constructor, giving kind 9 rather than an int kind.
        this((Object) null);
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 18:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    public SettingsStrategy(int i) {
        // Values strictly between 21 and 27 (22 to 26) are kept and all others become 21, so 30
        // and 21 both give 21.
        this(i > 21 && i < 27 ? i : 21, 0);
    }

    @Override
    public final boolean shouldRetry(Object obj) {
        int i = this.kind;
        // Returns false only for kind 19; the argument is never inspected.
        if (i != 19) {
            return true;
        }
        return false;
    }

    @Override
    public final Object createExecutor() {
        // A single core thread serves every scheduled task, with names from the timer pattern.
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, Threads.namedFactory("grpc-timer-%d"));
        try {
            // The remove-on-cancel setting is applied by reflection, so cancelled tasks leave the
            // queue. A missing method is skipped, runtime exceptions are rethrown, and checked
            // ones are wrapped.
            newScheduledThreadPool.getClass().getMethod("setRemoveOnCancelPolicy", new Class[]{Boolean.TYPE}).invoke(newScheduledThreadPool, new Object[]{Boolean.TRUE});
        } catch (NoSuchMethodException unused) {
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        // The wrapper stops callers from reconfiguring or downcasting the pool.
        return Executors.unconfigurableScheduledExecutorService(newScheduledThreadPool);
    }

    @Override
    public final int getSize(Object obj) {
        return ((SizedElement) obj).getSize();
    }

    @Override
    public final boolean isComplete(Object obj) {
        return ((SizedElement) obj).isComplete();
    }

    @Override
    public final int readFrom(InputBuffer inputBuffer, int length, Object target, int offset) {
        // Lowers the limit to position + length so the buffer read cannot take more than `length`
        // bytes, then restores it. With position 8 and length 4 the temporary limit is 12. Kind 13
        // skips `length` bytes instead, and both paths return 0.
        if (this.kind != 13) {
            int limit = ((ByteBuffer) target).limit();
            ((ByteBuffer) target).limit(((ByteBuffer) target).position() + length);
            inputBuffer.readToBuffer((ByteBuffer) target);
            ((ByteBuffer) target).limit(limit);
            return 0;
        }
        inputBuffer.skipBytes(length);
        return 0;
    }

    public SettingsStrategy(Object obj) {
        this.kind = 9;
    }

    @Override
    public final Settings parse(CurrentTimeProvider currentTimeProvider, JSONObject json) throws JSONException {
        // The version is read but its value is not used.
        json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        // A missing "session" object is replaced by an empty one, so its defaults apply.
        SessionConfig sessionConfig = parseSessionConfig(json.has("session") ? json.getJSONObject("session") : new JSONObject());
        // Unlike the other keys, "features" is mandatory; getJSONObject throws JSONException when
        // it is absent.
        JSONObject featureJson = json.getJSONObject("features");
        boolean collectReports = featureJson.optBoolean("collect_reports", true);
        boolean collectAnrs = featureJson.optBoolean("collect_anrs", false);
        long cacheDurationSeconds = (long) cacheDuration;
        FeatureFlags featureFlags = new FeatureFlags(collectReports, collectAnrs, featureJson.optBoolean("collect_build_ids", false));
        // An explicit expires_at is used as is. Otherwise expiry is now plus cache_duration
        // seconds in ms, so 3600 gives now + 3,600,000. The widening to long before multiplying
        // keeps large durations from overflowing int.
        return new Settings(json.has("expires_at") ? json.optLong("expires_at") : (cacheDurationSeconds * 1000) + System.currentTimeMillis(), sessionConfig, featureFlags, uploadRatePerMinute, backoffBase, backoffStepSeconds);
    }

    /**
     * The second parameter only tells this constructor apart from the clamping one.
     */
    public SettingsStrategy(int i, int unused) {
        this.kind = i;
    }

    @Override
    public final void releaseExecutor(Object obj) {
        ((ScheduledExecutorService) obj).shutdown();
    }
}
