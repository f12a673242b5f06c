/*
 * Tests ReplaceWordsUtil on three stub nodes, one pre, one normal and one non-editable: how the
 * copied text is built, the failure when the translation has no delimiter, and the clipboard read
 * when there is no text.
 */
package com.valtevik.translate.plugin.util;

import static org.junit.Assert.assertEquals;

import com.valtevik.translate.plugin.StylesProvider;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.Arrays;

import javax.swing.text.BadLocationException;

import org.junit.Test;

import ro.sync.ecss.extensions.api.AuthorDocumentController;
import ro.sync.ecss.extensions.api.AuthorEditorAccess;
import ro.sync.ecss.extensions.api.node.AuthorNode;

public class ReplaceWordsUtilTest {
  private static final String P = PatternGenerator.DEFAULT_PATTERN;

  /**
   * The selection passed here is never read; the styles come from each node's own white-space
   * value.
   */
  private final StylesProvider styles = new AuthorEditorAccess(0, 18)::getStyles;
  /**
   * "a  b" covers offsets 0 to 3, " Hello " 5 to 11 and "fixed" 13 to 17, so 18 is the end of the
   * document.
   */
  private final AuthorDocumentController controller = new AuthorDocumentController(Arrays.asList(
      new AuthorNode("a  b", "pre", 0),
      new AuthorNode(" Hello ", "normal", 0),
      new AuthorNode("fixed", "normal", 1)));

  @Test
  public void transformSelectedTextKeepsAnEmptySlotForSkippedSegments() throws Exception {
    StringBuilder text = new StringBuilder();
    // There are three entries, one per segment, including the two that are skipped.
    assertEquals(3, ReplaceWordsUtil.transformSelectedText(
        styles, controller, controller.getTextContentIterator(0, 18), text, P).size());
    // Each segment adds its text followed by P; the pre and non-editable segments add empty text,
    // which gives "" + P, then " Hello " + P, then "" + P.
    assertEquals(P + " Hello " + P + P, text.toString());
  }

  @Test(expected = BadLocationException.class)
  public void replaceTextWithoutDelimiterThrows() throws Exception {
    // "Hallo Welt" holds no P, so it cannot be split back into the three segments.
    ReplaceWordsUtil.replaceText(styles, controller, 0, 18, "Hallo Welt", P, null);
  }

  @Test
  public void getTextFromClipboardIsEmptyWithoutText() {
    // This transferable offers no flavour at all, so no string can be read from it.
    Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new Transferable() {
      @Override
      public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[0];
      }

      @Override
      public boolean isDataFlavorSupported(DataFlavor flavor) {
        return false;
      }

      @Override
      public Object getTransferData(DataFlavor flavor) {
        return null;
      }
    }, null);
    // No text gives an empty string rather than null or an exception.
    assertEquals("", ReplaceWordsUtil.getTextFromClipboard());
  }
}
