// Stand-in for a transport's default port.
package transport;

public interface PortSource {

    int getDefaultPort();
}
