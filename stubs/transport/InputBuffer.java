// Stand-in for gRPC's readable buffer: reads in order from a byte array.
package transport;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class InputBuffer {

    private final byte[] data;
    private int position;

    public InputBuffer(byte[] data) {
        this.data = data;
    }

    /** Moves past n bytes and returns where they start; fails when fewer are left. */
    private int take(int n) {
        if (n < 0 || n > data.length - position) {
            throw new IndexOutOfBoundsException(n + " bytes asked, " + (data.length - position) + " left");
        }
        position += n;
        return position - n;
    }

    public int readUnsignedByte() {
        return data[take(1)] & 0xFF;
    }

    public void readToArray(byte[] dest, int offset, int length) {
        System.arraycopy(data, take(length), dest, offset, length);
    }

    public void writeTo(OutputStream out, int length) throws IOException {
        out.write(data, take(length), length);
    }

    /** Fills the buffer's remaining space. */
    public void readToBuffer(ByteBuffer dest) {
        int n = dest.remaining();
        dest.put(data, take(n), n);
    }

    public void skipBytes(int length) {
        take(length);
    }
}
