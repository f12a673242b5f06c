// Stand-in for the host's type: the Author page of an editor.
package ro.sync.exml.workspace.api.editor.page.author;

import ro.sync.ecss.extensions.api.AuthorAccess;
import ro.sync.exml.workspace.api.editor.page.WSEditorPage;

public class WSAuthorEditorPage implements WSEditorPage {
  private final AuthorAccess authorAccess;

  public WSAuthorEditorPage(AuthorAccess authorAccess) {
    this.authorAccess = authorAccess;
  }

  public AuthorAccess getAuthorAccess() {
    return authorAccess;
  }
}
