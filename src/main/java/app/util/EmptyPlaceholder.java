/*
 * Builds its ExitDialogBinding base by passing a null Object argument.
 */
package app.util;

public final class EmptyPlaceholder extends common.ExitDialogBinding {

    public EmptyPlaceholder() {
        super((Object) null);
    }
}
