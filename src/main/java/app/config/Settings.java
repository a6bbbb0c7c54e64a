/*
 * Holds one parsed set of crash-report settings as immutable fields. The single constructor copies
 * each argument as given, with no checks, so nulls or negative numbers pass straight through.
 */
package app.config;

import features.FeatureFlags;

import session.SessionConfig;

/**
 * Crash-report settings: when they expire (wall-clock ms), session caps, feature switches and the
 * on-demand upload rate and backoff.
 */
public final class Settings {

    /**
     * An absolute time, not a duration: the parsing test expects cache_duration 10 to land 10,000
     * to 19,999 ms after the parse begins.
     */
    public final long expiresAt;
    public final SessionConfig sessionConfig;
    public final FeatureFlags featureFlags;
    public final double ratePerMinute;
    public final double backoffBase;
    public final int backoffStepSeconds;

    public Settings(long expiresAt, SessionConfig sessionConfig, FeatureFlags featureFlags, double ratePerMinute, double backoffBase, int backoffStepSeconds) {
        this.expiresAt = expiresAt;
        this.sessionConfig = sessionConfig;
        this.featureFlags = featureFlags;
        this.ratePerMinute = ratePerMinute;
        this.backoffBase = backoffBase;
        this.backoffStepSeconds = backoffStepSeconds;
    }
}
