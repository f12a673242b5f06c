package com.valtevik.translate.plugin.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valtevik.translate.plugin.SegmentInfo;
import com.valtevik.translate.plugin.StylesProvider;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import ro.sync.ecss.css.Styles;
import ro.sync.ecss.extensions.api.AuthorDocumentController;
import ro.sync.ecss.extensions.api.node.AuthorNode;

public class ReplaceWordsUtilTest {
  private static final String P = PatternGenerator.DEFAULT_PATTERN;
  private static final int END = 25;

  private final StylesProvider styles = node -> new Styles(node.getWhitespace());
  private final List<AuthorNode> nodes = Arrays.asList(
      new AuthorNode(" Hello ", "normal", 0),
      new AuthorNode("a  b", "pre", 0),
      new AuthorNode("fixed", "normal", 1),
      new AuthorNode("world ", "normal", 0));
  private final AuthorDocumentController controller = new AuthorDocumentController(nodes);

  @Test
  public void transformThenReplaceKeepsSkippedSegmentsAndEdgeSpaces() throws Exception {
    StringBuilder text = new StringBuilder();
    List<SegmentInfo> info = ReplaceWordsUtil.transformSelectedText(
        styles, controller, controller.getTextContentIterator(0, END), text, P);
    assertEquals(" Hello " + P + P + P + "world " + P, text.toString());
    assertEquals(4, info.size());
    assertTrue(info.get(0).isStartWithWhitespace() && info.get(0).isEndWithWhitespace());
    assertFalse(info.get(1).isStartWithWhitespace() || info.get(1).isEndWithWhitespace());
    assertFalse(info.get(3).isStartWithWhitespace());
    assertTrue(info.get(3).isEndWithWhitespace());

    ReplaceWordsUtil.replaceText(styles, controller, 0, END, "Hi" + P + P + P + "Welt" + P, P, info);
    assertEquals(" Hi ", nodes.get(0).getText());
    assertEquals("a  b", nodes.get(1).getText());
    assertEquals("fixed", nodes.get(2).getText());
    assertEquals("Welt ", nodes.get(3).getText());
    assertEquals(0, controller.getOpenCompoundEdits());
  }

  @Test(expected = StringIndexOutOfBoundsException.class)
  public void replaceTextWithoutDelimiterThrows() throws Exception {
    ReplaceWordsUtil.replaceText(styles, controller, 0, END, "Hallo Welt", P, null);
  }

  @Test
  public void getTextFromClipboardIsEmptyWithoutText() {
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
    assertEquals("", ReplaceWordsUtil.getTextFromClipboard());
  }
}
