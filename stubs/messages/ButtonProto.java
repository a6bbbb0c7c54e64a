// Stand-in for the in-app messaging Button message: optional text and a hex colour ("" when unset).
package messages;

/** Equal by value, so a button with nothing set equals the default instance. */
public record ButtonProto(TextProto getText, String getButtonHexColor) {

    private static final ButtonProto DEFAULT = new ButtonProto(null, "");

    public static ButtonProto getDefaultInstance() {
        return DEFAULT;
    }

    /**
     * Unset text is null in this stub, whereas a protobuf message getter gives the default Text
     * instance instead.
     */
    public boolean hasText() {
        return getText != null;
    }
}
