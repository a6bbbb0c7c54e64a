// Stand-in for gRPC's buffer read operation: reads length bytes from a buffer into a target.
package transport;

import java.io.IOException;

public interface BufferReader {

    int readFrom(InputBuffer inputBuffer, int length, Object target, int offset) throws IOException;
}
