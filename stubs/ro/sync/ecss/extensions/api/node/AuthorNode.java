// Stand-in for the host's type: a text node with its CSS white-space value and editable state.
package ro.sync.ecss.extensions.api.node;

public class AuthorNode {
  private String text;
  private final String whitespace;
  private final int editableState;

  public AuthorNode(String text, String whitespace, int editableState) {
    this.text = text;
    this.whitespace = whitespace;
    this.editableState = editableState;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public String getWhitespace() {
    return whitespace;
  }

  public int getEditableState() {
    return editableState;
  }
}
