// Stand-in for a gRPC service-config option; it has no members of its own.
package transport;

public interface ServiceOption {
}
