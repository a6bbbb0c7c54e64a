// Stand-in for the in-app messaging Text message: text and hex colour ("" when unset).
package messages;

public record TextProto(String getText, String getHexColor) {
}
