// Stand-in for the host's type: an in-memory document of text nodes; the boundary after each node
// takes one offset.
package ro.sync.ecss.extensions.api;

import java.util.ArrayList;
import java.util.List;

import javax.swing.text.BadLocationException;

import ro.sync.ecss.extensions.api.content.TextContentIterator;
import ro.sync.ecss.extensions.api.content.TextContext;
import ro.sync.ecss.extensions.api.node.AuthorNode;

public class AuthorDocumentController {
  private final List<AuthorNode> nodes;
  private int openCompoundEdits;

  public AuthorDocumentController(List<AuthorNode> nodes) {
    this.nodes = nodes;
  }

  public TextContentIterator getTextContentIterator(int start, int end) {
    List<TextContext> parts = new ArrayList<>();
    int nodeStart = 0;
    for (AuthorNode node : nodes) {
      int length = node.getText().length();
      int from = Math.max(start, nodeStart) - nodeStart;
      int to = Math.min(end, nodeStart + length) - nodeStart;
      if (from < to) {
        parts.add(new TextContext(nodes, node, from, to));
      }
      nodeStart += length + 1;
    }
    return new TextContentIterator(parts.iterator());
  }

  public AuthorNode getNodeAtOffset(int offset) throws BadLocationException {
    int nodeEnd = -1;
    for (AuthorNode node : nodes) {
      nodeEnd += node.getText().length() + 1;
      if (offset <= nodeEnd) {
        return node;
      }
    }
    throw new BadLocationException("Past the end of the document", offset);
  }

  /**
   * Here this only counts calls, whereas in the host a compound edit groups the changes made up to
   * endCompoundEdit into one undoable step.
   */
  public void beginCompoundEdit() {
    openCompoundEdits++;
  }

  public void endCompoundEdit() {
    openCompoundEdits--;
  }

  public int getOpenCompoundEdits() {
    return openCompoundEdits;
  }
}
