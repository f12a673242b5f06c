// Example that plays the host: a document of one text node per argument ("pre:" = white-space
// pre, "ro:" = not editable), all selected; it starts the plugin named in plugin.xml, clicks its
// menu item and prints each node's text.
package example;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuBar;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

import ro.sync.ecss.extensions.api.AuthorAccess;
import ro.sync.ecss.extensions.api.AuthorDocumentController;
import ro.sync.ecss.extensions.api.AuthorEditorAccess;
import ro.sync.ecss.extensions.api.node.AuthorNode;
import ro.sync.exml.plugin.workspace.WorkspaceAccessPluginExtension;
import ro.sync.exml.workspace.api.editor.WSEditor;
import ro.sync.exml.workspace.api.editor.page.author.WSAuthorEditorPage;
import ro.sync.exml.workspace.api.standalone.MenuBarCustomizer;
import ro.sync.exml.workspace.api.standalone.StandalonePluginWorkspace;

public final class HostExample {
  public static void main(String[] args) throws Exception {
    List<AuthorNode> nodes = new ArrayList<>();
    int end = -1;
    for (String arg : args) {
      String text = arg.replaceFirst("^(pre|ro):", "");
      nodes.add(new AuthorNode(text, arg.startsWith("pre:") ? "pre" : "normal",
          arg.startsWith("ro:") ? 1 : 0));
      // Each node adds its length plus one gap position, as TextContext offsets do, so end becomes
      // the last text offset: "ab","c" gives -1+3+2 = 4.
      end += text.length() + 1;
    }
    AuthorAccess access = new AuthorAccess(
        new AuthorDocumentController(nodes), new AuthorEditorAccess(0, end));
    StandalonePluginWorkspace workspace = new StandalonePluginWorkspace("24.1",
        new WSEditor(new URL("file:/example/document.xml"), new WSAuthorEditorPage(access)));

    Element extension = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new File("plugin.xml")).getElementsByTagName("extension").item(0);
    WorkspaceAccessPluginExtension plugin = (WorkspaceAccessPluginExtension)
        Class.forName(extension.getAttribute("class")).getDeclaredConstructor().newInstance();
    plugin.applicationStarted(workspace);
    JMenuBar menuBar = new JMenuBar();
    for (MenuBarCustomizer customizer : workspace.getMenuBarCustomizers()) {
      customizer.customizeMainMenu(menuBar);
    }
    menuBar.getMenu(0).getItem(0).doClick();
    for (AuthorNode node : nodes) {
      System.out.println("[" + node.getText() + "]");
    }
  }
}
