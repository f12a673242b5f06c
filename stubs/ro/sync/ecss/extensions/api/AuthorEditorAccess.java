// Stand-in for the host's type: an Author editor's selection and the styles of its nodes.
package ro.sync.ecss.extensions.api;

import ro.sync.ecss.css.Styles;
import ro.sync.ecss.extensions.api.node.AuthorNode;

public class AuthorEditorAccess {
  private final int selectionStart;
  private final int selectionEnd;

  public AuthorEditorAccess(int selectionStart, int selectionEnd) {
    this.selectionStart = selectionStart;
    this.selectionEnd = selectionEnd;
  }

  public int getSelectionStart() {
    return selectionStart;
  }

  public int getSelectionEnd() {
    return selectionEnd;
  }

  public Styles getStyles(AuthorNode node) {
    return new Styles(node.getWhitespace());
  }
}
