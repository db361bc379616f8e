/*
 * Declares a single no-argument callback for callers to implement.
 */
package user.westrip.com.newframe.view.dialog.noInfodialog;

public interface NoInfoDialogCallback {
    public void callback();
}
