/*
 * Adds a "Translate" menu whose one item sends the selection through the system clipboard and
 * back. A click picks a delimiter pattern that the selection does not already hold, has
 * ReplaceWordsUtil join the selected segments with it, and puts that text on the clipboard. It
 * then asks the user to translate the text outside the editor, copy the result and press OK, and
 * writes the clipboard back over the same range. The workspace stored by applicationStarted is
 * what the click handler reads, so the item only works after the host has started the plugin.
 */
package com.valtevik.translate.plugin;

import com.valtevik.translate.plugin.util.PatternGenerator;
import com.valtevik.translate.plugin.util.ReplaceWordsUtil;
import com.valtevik.translate.plugin.util.TranslatorUtil;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.text.BadLocationException;

import org.apache.log4j.Logger;

import ro.sync.ecss.extensions.api.AuthorAccess;
import ro.sync.ecss.extensions.api.AuthorDocumentController;
import ro.sync.ecss.extensions.api.AuthorEditorAccess;
import ro.sync.exml.plugin.workspace.WorkspaceAccessPluginExtension;
import ro.sync.exml.workspace.api.PluginWorkspace;
import ro.sync.exml.workspace.api.editor.WSEditor;
import ro.sync.exml.workspace.api.editor.page.author.WSAuthorEditorPage;
import ro.sync.exml.workspace.api.standalone.StandalonePluginWorkspace;

/**
 * The plugin's start: a menu item that translates the selection through the clipboard.
 */
public class TranslatePluginExtension implements WorkspaceAccessPluginExtension {

  private static final Logger logger = Logger.getLogger(TranslatePluginExtension.class);
  /**
   * Set only by applicationStarted and read by translateSelection, so it is null until the host
   * has started the plugin.
   */
  private StandalonePluginWorkspace workspace;

  /**
   * Add the "Translate" menu with its "Translate selection" item.
   *
   * @param pluginWorkspaceAccess The workspace given by the host.
   */
  @Override
  public void applicationStarted(StandalonePluginWorkspace pluginWorkspaceAccess) {
    workspace = pluginWorkspaceAccess;
    // The customizer runs when the host builds the main menu bar, not here (the test calls it by
    // hand), and it appends the menu after the existing ones.
    pluginWorkspaceAccess.addMenuBarCustomizer(mainMenu -> {
      JMenu menu = new JMenu("Translate");
      JMenuItem item = new JMenuItem("Translate selection");
      item.addActionListener(e -> translateSelection());
      menu.add(item);
      mainMenu.add(menu);
    });
  }

  /**
   * @return True, the host may close.
   */
  @Override
  public boolean applicationClosing() {
    // Nothing needs releasing, so closing is never held up.
    return true;
  }

  /**
   * Put the delimited selection on the clipboard and, on OK, write the translation over it.
   */
  private void translateSelection() {
    WSEditor editor = workspace.getCurrentEditorAccess(PluginWorkspace.MAIN_EDITING_AREA);
    // Only an Author page gives document offsets and node styles; with no editor or another page
    // type, the click silently does nothing.
    if (editor == null || !(editor.getCurrentPage() instanceof WSAuthorEditorPage)) {
      return;
    }
    AuthorAccess authorAccess = ((WSAuthorEditorPage) editor.getCurrentPage()).getAuthorAccess();
    AuthorDocumentController controller = authorAccess.getDocumentController();
    AuthorEditorAccess editorAccess = authorAccess.getEditorAccess();
    // Adapts the editor access to StylesProvider, so the util classes need only that one method
    // and tests can pass a method reference of their own.
    StylesProvider stylesProvider = editorAccess::getStyles;
    // Both offsets are read once and used for copying and for replacing, so the write goes to the
    // range that was copied even if the selection changes while the dialog is open.
    int selectionStart = editorAccess.getSelectionStart();
    int selectionEnd = editorAccess.getSelectionEnd();
    try {
      // Chosen before the text is built because the same pattern must both join the segments now
      // and split the translation later.
      String pattern =
        PatternGenerator.checkPatternAndReplaceIfNeeded(controller, selectionStart, selectionEnd);
      StringBuilder text = new StringBuilder();
      // One SegmentInfo per segment, skipped ones included, recording the spaces at its ends so
      // that replaceText can restore them.
      List<SegmentInfo> whiteSpaces = ReplaceWordsUtil.transformSelectedText(stylesProvider,
          controller, controller.getTextContentIterator(selectionStart, selectionEnd), text, pattern);
      Toolkit.getDefaultToolkit().getSystemClipboard()
        .setContents(new StringSelection(text.toString()), null);

      // For file:/dir/doc.xml the title is "Translate doc.xml"; OK carries id 0 and Cancel id 1.
      int answer = workspace.showConfirmDialog(
          "Translate " + TranslatorUtil.getEditorName(editor.getEditorLocation()),
          "The selected text is on the clipboard. Translate it, copy the translation, press OK.",
          new String[] {"OK", "Cancel"}, new int[] {0, 1});
      // Cancel, or any other result such as closing the dialog, leaves the document as it was.
      if (answer == 0) {
        // The clipboard is read only after OK, so it holds what the user copied in the meantime;
        // text without the delimiter makes replaceText throw, which lands in the catch below.
        ReplaceWordsUtil.replaceText(stylesProvider, controller, selectionStart, selectionEnd,
            ReplaceWordsUtil.getTextFromClipboard(), pattern, whiteSpaces);
      }
    } catch (BadLocationException ex) {
      // The failure is only logged; the user gets no message.
      logger.error(ex, ex);
    }
  }
}
