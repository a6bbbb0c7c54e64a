// Stand-in for gRPC's shared executor resource: makes an executor and releases it when done.
package transport;

public interface ExecutorResource {

    Object createExecutor();

    void releaseExecutor(Object obj);
}
