// Stand-in for the crash reporter's session settings: event and session caps.
package session;

public record SessionConfig(int maxCustomExceptionEvents, int maxCompleteSessions) {
}
