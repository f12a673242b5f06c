// Stand-in for the host's type: access to an Author page's document and editor.
package ro.sync.ecss.extensions.api;

public class AuthorAccess {
  private final AuthorDocumentController documentController;
  private final AuthorEditorAccess editorAccess;

  public AuthorAccess(AuthorDocumentController documentController, AuthorEditorAccess editorAccess) {
    this.documentController = documentController;
    this.editorAccess = editorAccess;
  }

  public AuthorDocumentController getDocumentController() {
    return documentController;
  }

  public AuthorEditorAccess getEditorAccess() {
    return editorAccess;
  }
}
