// Stand-in for the host's type: the styles of a node, here only its CSS white-space value.
package ro.sync.ecss.css;

public class Styles {
  private final String whitespace;

  public Styles(String whitespace) {
    this.whitespace = whitespace;
  }

  public String getWhitespace() {
    return whitespace;
  }
}
