// Stand-in for the host's type: the part [from, to) of a text node; its offset is worked out
// when asked, so it stays right after earlier parts are replaced.
package ro.sync.ecss.extensions.api.content;

import java.util.List;

import ro.sync.ecss.extensions.api.node.AuthorNode;

public class TextContext {
  private final List<AuthorNode> nodes;
  private final AuthorNode node;
  private final int from;
  private int to;

  public TextContext(List<AuthorNode> nodes, AuthorNode node, int from, int to) {
    this.nodes = nodes;
    this.node = node;
    this.from = from;
    this.to = to;
  }

  public CharSequence getText() {
    return node.getText().substring(from, to);
  }

  public int getTextStartOffset() {
    int offset = from;
    for (AuthorNode before : nodes.subList(0, nodes.indexOf(node))) {
      offset += before.getText().length() + 1;
    }
    return offset;
  }

  public int getEditableState() {
    return node.getEditableState();
  }

  public void replaceText(CharSequence text) {
    String old = node.getText();
    node.setText(old.substring(0, from) + text + old.substring(to));
    to = from + text.length();
  }
}
