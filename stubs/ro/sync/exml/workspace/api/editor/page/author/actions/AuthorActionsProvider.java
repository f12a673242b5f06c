// Stand-in for the host's type: tells the action ID of a toolbar button.
package ro.sync.exml.workspace.api.editor.page.author.actions;

import javax.swing.AbstractButton;

public class AuthorActionsProvider {
  public String getActionID(Object button) {
    return ((AbstractButton) button).getActionCommand();
  }
}
