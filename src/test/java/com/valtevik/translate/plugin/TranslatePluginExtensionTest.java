/*
 * Runs the plugin end to end on stub host classes: a workspace whose confirm dialog plays the
 * user, a menu bar built from the plugin's customizer, and a click on its item. The node texts are
 * then read back to see what was written.
 */
package com.valtevik.translate.plugin;

import static org.junit.Assert.assertEquals;

import com.valtevik.translate.plugin.util.ReplaceWordsUtil;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import javax.swing.JMenuBar;

import org.junit.Test;

import ro.sync.ecss.extensions.api.AuthorAccess;
import ro.sync.ecss.extensions.api.AuthorDocumentController;
import ro.sync.ecss.extensions.api.AuthorEditorAccess;
import ro.sync.ecss.extensions.api.node.AuthorNode;
import ro.sync.exml.workspace.api.editor.WSEditor;
import ro.sync.exml.workspace.api.editor.page.author.WSAuthorEditorPage;
import ro.sync.exml.workspace.api.standalone.StandalonePluginWorkspace;

public class TranslatePluginExtensionTest {
  /**
   * Four nodes: normal text with spaces at both ends, a white-space pre node, a non-editable node,
   * and normal text ending in a space. JUnit builds a new instance per test, so each test starts
   * from this text.
   */
  private final List<AuthorNode> nodes = Arrays.asList(new AuthorNode(" Hello ", "normal", 0),
      new AuthorNode("a  b", "pre", 0), new AuthorNode("fixed", "normal", 1),
      new AuthorNode("world ", "normal", 0));
  /**
   * The controller holds the same list, so replacements show up in nodes.
   */
  private final AuthorDocumentController controller = new AuthorDocumentController(nodes);

  /** Clicks the plugin's item; the user translates the clipboard and presses the given button. */
  private String clickTranslateSelection(int button) throws Exception {
    // Each node boundary takes one offset, so the nodes start at 0, 8, 13 and 19, and selection 0
    // to 25 ends exactly at the end of "world ".
    WSEditor editor = new WSEditor(new URL("file:/dir/doc.xml"), new WSAuthorEditorPage(
        new AuthorAccess(controller, new AuthorEditorAccess(0, 25))));
    StandalonePluginWorkspace workspace = new StandalonePluginWorkspace("24.1", editor) {
      @Override
      public int showConfirmDialog(String title, String message, String[] names, int[] ids) {
        assertEquals("Translate doc.xml", title);
        // Only the segment texts change and the delimiters stay, so the plugin can still split the
        // result. "Hi" and "Welt" drop the spaces on purpose, to check that the recorded spaces
        // are put back.
        String translation = ReplaceWordsUtil.getTextFromClipboard()
            .replace(" Hello ", "Hi").replace("world ", "Welt");
        Toolkit.getDefaultToolkit().getSystemClipboard()
            .setContents(new StringSelection(translation), null);
        // Button 0 returns OK's id 0, and button 1 returns Cancel's id 1.
        return ids[button];
      }
    };
    new TranslatePluginExtension().applicationStarted(workspace);
    JMenuBar menuBar = new JMenuBar();
    workspace.getMenuBarCustomizers().get(0).customizeMainMenu(menuBar);
    // doClick runs the listener on this thread, so the document has been rewritten by the time it
    // returns.
    menuBar.getMenu(0).getItem(0).doClick();
    // Every compound edit that was begun must also have been ended.
    assertEquals(0, controller.getOpenCompoundEdits());
    StringBuilder texts = new StringBuilder();
    nodes.forEach(node -> texts.append('[').append(node.getText()).append(']'));
    return texts.toString();
  }

  @Test
  public void okWritesTheTranslationOverTheEditableSegments() throws Exception {
    // The pre and non-editable nodes stay as they were, and " Hi " and "Welt " get their original
    // end spaces back.
    assertEquals("[ Hi ][a  b][fixed][Welt ]", clickTranslateSelection(0));
  }

  @Test
  public void cancelLeavesTheDocumentAsItWas() throws Exception {
    assertEquals("[ Hello ][a  b][fixed][world ]", clickTranslateSelection(1));
  }
}
