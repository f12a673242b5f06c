// Stand-in for the host's type: iterates over the text parts of a document range.
package ro.sync.ecss.extensions.api.content;

import java.util.Iterator;

public class TextContentIterator implements Iterator<TextContext> {
  private final Iterator<TextContext> parts;

  public TextContentIterator(Iterator<TextContext> parts) {
    this.parts = parts;
  }

  @Override
  public boolean hasNext() {
    return parts.hasNext();
  }

  @Override
  public TextContext next() {
    return parts.next();
  }
}
