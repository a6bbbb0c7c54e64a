// Stand-in for the crash reporter's feature switches: what it collects.
package features;

public record FeatureFlags(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
}
