// Stand-in for the host's type: an Author page with a basic toolbar, a range ruler and a
// validation status bar.
package ro.sync.exml.workspace.api.editor.page.author;

import javax.swing.JButton;
import javax.swing.JToolBar;

import ro.sync.exml.workspace.api.editor.page.author.actions.AuthorActionsProvider;

public class WSAuthorComponentEditorPage {
  private final String[] actionIDs;
  public boolean rangeRulerShown = true;
  public boolean validationStatusBarShown = true;

  public WSAuthorComponentEditorPage(String... actionIDs) {
    this.actionIDs = actionIDs;
  }

  /**
   * These buttons only carry an action ID and do nothing when clicked, unlike the host's toolbar.
   */
  public JToolBar createBasicAuthorToolbar() {
    JToolBar toolbar = new JToolBar();
    for (String actionID : actionIDs) {
      JButton button = new JButton();
      button.setActionCommand(actionID);
      toolbar.add(button);
    }
    return toolbar;
  }

  public AuthorActionsProvider getActionsProvider() {
    return new AuthorActionsProvider();
  }

  public void showRangeRuler(boolean show) {
    rangeRulerShown = show;
  }

  public void showValidationStatusBar(boolean show) {
    validationStatusBarShown = show;
  }
}
