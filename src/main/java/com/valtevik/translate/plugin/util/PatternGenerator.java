package com.valtevik.translate.plugin.util;

import com.google.common.annotations.VisibleForTesting;

import java.util.Random;

import ro.sync.ecss.extensions.api.AuthorDocumentController;

public class PatternGenerator {
  
  private PatternGenerator() {
    // Nothing
  }

  private static Random RANDOM_GENERATOR = new Random();
  
  @VisibleForTesting
  public static final String DEFAULT_PATTERN = " _5755_\n";
  
  /**
   * Generate a pattern that is used in the selected text for replacement purpose.
   * 
   * @param lowerLimit The lower limit for the generated token.
   * @param upperLimit The upper limit for the generated token.
   * 
   * @return A pattern containing a random number, used as a delimiter.
   */
  private static String randomPatternDelimiter(int lowerLimit, int upperLimit) {
    // nextInt excludes its bound, so the 1000 and 9999 limits give 1000 to 9998. upperLimit must
    // be greater than lowerLimit.
    int resultRandomInteger = RANDOM_GENERATOR.nextInt(upperLimit - lowerLimit) + lowerLimit;
    StringBuilder builder = new StringBuilder();
    builder.append(" _");
    builder.append(resultRandomInteger);
    builder.append("_\n");
    return builder.toString();
  }
  
  /**
   * Checks if the pattern exists in the text. If it does,
   * a new pattern will be generated.
   * 
   * @param documentController The author document controller.
   * @param selectionStart The start offset of the selection.
   * @param selectionEnd The end offset of the selection.
   * @return A token that is used in the selected text, to replace the translation.
   */
  public static String checkPatternAndReplaceIfNeeded(AuthorDocumentController documentController, int selectionStart, int selectionEnd) {
    String pattern = DEFAULT_PATTERN;
    // Each check takes a fresh iterator because the search consumes it. The loop has no bound and
    // keeps drawing until the trimmed token occurs in no text segment of the selection.
    while (ReplaceWordsUtil.checkTokenExistsInText(documentController.getTextContentIterator(selectionStart, selectionEnd)
        , pattern)) {
      pattern = randomPatternDelimiter(1000, 9999);
    }
    return pattern;
  }
}
