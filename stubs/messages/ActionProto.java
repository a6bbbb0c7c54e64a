// Stand-in for the in-app messaging Action message: its URL ("" when unset).
package messages;

public record ActionProto(String getActionUrl) {
}
