package com.valtevik.translate.plugin.util;

import com.valtevik.translate.plugin.SegmentInfo;
import com.valtevik.translate.plugin.StylesProvider;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.text.BadLocationException;

import org.apache.log4j.Logger;

import ro.sync.ecss.extensions.api.AuthorDocumentController;
import ro.sync.ecss.extensions.api.content.TextContentIterator;
import ro.sync.ecss.extensions.api.content.TextContext;

public class ReplaceWordsUtil {

  private static final Logger logger = Logger.getLogger(ReplaceWordsUtil.class);
  
  /**
   * Single space character.
   */
  private static final String SINGLE_SPACE = " ";

  private ReplaceWordsUtil(){
  }

  /**
   * Replace the selected text with the translated one.
   *
   * @param stylesProvider The tag styles provider.
   * @param controller     The author controller.
   * @param selectionStart The start offset of the selection.
   * @param selectionEnd   The end offset of the selection.
   * @param replacementText          The stored selection.
   * @param pattern        The random pattern generated.
   * @param whiteSpaces    The whitespace information of each segment.
   */
  public static void replaceText(StylesProvider stylesProvider,
                                 AuthorDocumentController controller,
                                 int selectionStart, int selectionEnd,
                                 String replacementText,
                                 String pattern, 
                                 List<SegmentInfo> whiteSpaces)
      throws BadLocationException {

    // transformSelectedText puts a delimiter after every segment, so everything from the last
    // delimiter on is dropped before splitting. A translation without it is refused.
    if (!replacementText.contains(pattern.trim())) {
      throw new BadLocationException("No delimiter in the translation", -1);
    }
    replacementText = replacementText.substring(0, 
    		replacementText.lastIndexOf(pattern.trim()));
    
    TextContentIterator documentIterator =
      controller.getTextContentIterator(selectionStart, selectionEnd);
    
    // Empty pieces between adjacent delimiters are kept, so skipped segments keep their slot.
    String[] translatedContent = replacementText.split(pattern.trim());

    try {
      // The finally block always closes the compound edit, even when a replacement throws.
      controller.beginCompoundEdit();

      // Index i advances once per iterated context, whether included or not, to stay aligned with
      // translatedContent and whiteSpaces as transformSelectedText built them. The loop ends when
      // either one runs out.
      for (int i = 0; documentIterator.hasNext() && i < translatedContent.length; i++) {
        TextContext next = documentIterator.next();
        if (shouldIncludeInterval(stylesProvider, controller, 
        		next.getTextStartOffset(), next)) {
        	// Trimming drops the space and newline the delimiter carried around each piece. The
        	// single spaces added below restore only the edges recorded for the original segment.
        	String correctedTranslatedContent = translatedContent[i].trim();
        	
        	if (whiteSpaces.get(i).isStartWithWhitespace()) {
            correctedTranslatedContent = SINGLE_SPACE + correctedTranslatedContent;
          }
          if (whiteSpaces.get(i).isEndWithWhitespace()) {
            correctedTranslatedContent += SINGLE_SPACE;
          }
          
          next.replaceText(correctedTranslatedContent);
        }
      }
    } finally {
      controller.endCompoundEdit();
    }
  }

  /**
   * Extract the segment whitespace information and
   * transform the segments that contains elements
   * in segments containing only text.
   *
   * @param stylesProvider The tag styles provider.
   * @param controller The author controller.
   * @param documentIterator The selection iterator.
   * @param textSelectedTransformed The transformed selected text.
   * @param pattern the generated pattern used in selection-string-selection.
   *
   * @return The whitespace information of each segment.
   */
  public static List<SegmentInfo> transformSelectedText(
      StylesProvider stylesProvider,
      AuthorDocumentController controller,
      TextContentIterator documentIterator,
      StringBuilder textSelectedTransformed,
      String pattern) throws BadLocationException {
    
    ArrayList<SegmentInfo> whiteSpaces = new ArrayList<>();
    
    while (documentIterator.hasNext()) {
      TextContext next = documentIterator.next();
      if (shouldIncludeInterval(stylesProvider, controller, 
          next.getTextStartOffset(), next)) {
        String content = next.getText().toString();
        SegmentInfo pair = new SegmentInfo();

        // Only a literal space counts here, so a leading tab or newline is not recorded.
        if (content.startsWith(SINGLE_SPACE)) {
          pair.setStartWithWhitespace(true);
        } 
        if (content.endsWith(SINGLE_SPACE)) {
          pair.setEndWithWhitespace(true);
        }
        
        whiteSpaces.add(pair);
        textSelectedTransformed.append(content).append(pattern);
      } else {
        // Excluded segments still add an entry and a delimiter, so positions match between the
        // segment list and the split translation.
        SegmentInfo pair = new SegmentInfo();
        whiteSpaces.add(pair);
        textSelectedTransformed.append(pattern);
      }
    }
    
    return whiteSpaces;
  }

  /**
   * Decide if the interval should be included or not for
   * the text selection.
   *
   * @param stylesProvider The styles provider.
   * @param controller The author controller.
   * @param offset The offset to the selected part.
   * @param context The text context.
   *
   * @return the decision.
   */
  private static boolean shouldIncludeInterval(
      StylesProvider stylesProvider,
      AuthorDocumentController controller,
      int offset,
      TextContext context)
      throws BadLocationException {
    String whiteSpace =
      stylesProvider.getStyles(controller.getNodeAtOffset(offset)).getWhitespace();

    // Segments whose whitespace style starts with "pre" are left out, as are those whose editable
    // state is not 0.
    return !whiteSpace.startsWith("pre")
      && (context.getEditableState() == 0);
  }

  /**
   * Extract the selected text from the system clipboard.
   *
   * @return The selected text.
   */
  public static String getTextFromClipboard() {
    // Returns an empty string, never null, when the clipboard holds no text or reading it fails.
    String result = "";
    Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
    Transferable contents = clipboard.getContents(null);
    boolean hasStringText =
      (contents != null) &&
      contents.isDataFlavorSupported(DataFlavor.stringFlavor);

    if (hasStringText) {
      try {
        result = (String) contents.getTransferData(DataFlavor.stringFlavor);
      } catch (UnsupportedFlavorException | IOException ex) {
        logger.error(ex, ex);
      }
    }
    
    return result;
  }

  /**
   * Check if the token is found in the text selection.
   * 
   * @param documentIterator The text segments iterator.
   * @param token The token used for the selection transformation.
   * 
   * @return If the token was found or not.
   */
  public static boolean checkTokenExistsInText(TextContentIterator documentIterator, String token) {
    boolean check = false;
    
    while(documentIterator.hasNext()){
      TextContext next = documentIterator.next();
      
      // A match is found only inside a single segment, so a token split across two segments is
      // missed. The iterator is left consumed.
      if(next.getText().toString().contains(token.trim())){
        check = true;
        break;
      }
    }
    
    return check;
  }
}
