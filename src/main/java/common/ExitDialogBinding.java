/*
 * Plain holder of a root, two more views and a kind tag; all are untyped except kind. The
 * one-argument constructor keeps only the root, leaving both views null and kind 0.
 */
package common;

/**
 * View-binding holder of bottom_exit_dialog: its root, exit button and ad placeholder. kind says
 * which layout it holds; 17 is the exit dialog.
 */
public class ExitDialogBinding {
    public final Object root;
    public final Object exitButton;
    public final Object adPlaceholder;
    public final int kind;

    public ExitDialogBinding(Object root, Object exitButton, Object placeholder, int kind, int unused) {
        this.root = root;
        this.exitButton = exitButton;
        this.adPlaceholder = placeholder;
        this.kind = kind;
    }

    public ExitDialogBinding(Object root) {
        this(root, null, null, 0, 0);
    }
}
