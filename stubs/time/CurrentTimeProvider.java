// Stand-in for the crash reporter's clock source; the settings parsers take it and call nothing on it.
package time;

public interface CurrentTimeProvider {
}
