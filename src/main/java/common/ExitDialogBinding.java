package common;

/**
 * View-binding holder: x is the root, y the exit button and z the ad placeholder of
 * bottom_exit_dialog. kind says which layout it holds; 17 is the exit dialog.
 */
public class ExitDialogBinding {
    public final Object x;
    public final Object y;
    public final Object z;
    public final int kind;

    public ExitDialogBinding(Object root, Object exitButton, Object placeholder, int kind, int unused) {
        this.x = root;
        this.y = exitButton;
        this.z = placeholder;
        this.kind = kind;
    }

    public ExitDialogBinding(Object root) {
        this(root, null, null, 0, 0);
    }
}
