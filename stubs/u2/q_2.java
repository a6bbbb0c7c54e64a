// Stand-in for the minified recyclable buffered stream: c gives its buffer back to the pool;
// reset fails unchecked.
package u2;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class q_2 extends BufferedInputStream {
    final o2.h_2 p;
    public q_2(InputStream in, o2.h_2 p) { super(in); this.p = p; }
    /**
     * Glide's RecyclableBufferedInputStream throws a checked IOException from reset; this stub
     * throws UncheckedIOException instead.
     */
    public synchronized void reset() {
        try { super.reset(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public synchronized void c() { if (buf != null) p.offer(buf); buf = null; }
}
