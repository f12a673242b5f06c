package com.valtevik.translate.plugin;

import com.google.common.annotations.VisibleForTesting;
import com.valtevik.translate.plugin.util.ReplaceWordsUtil;

import java.util.Random;

import ro.sync.ecss.extensions.api.AuthorDocumentController;

/**
 * Contains the functionality to generate patterns as delimitatory tokens.
 */
public class PatternGenerator {

  /**
   * Private constructor.
   */
  private PatternGenerator() {
    // Nothing
  }
  
  /**
   * Generator for random patterns.
   */
  private static Random RANDOM_GENERATOR = new Random();
  
  /**
   * The default token pattern of the delimitatory tokens.
   */
  @VisibleForTesting
  public static final String DEFAULT_PATTERN = " _5755_\n";
  
  /**
   * Returns a random pattern delimitatory token, built around a random number
   * between the given limits.
   *
   * @param lowerLimit Lower limit.
   * @param upperLimit Upper limit.
   *
   * @return The pattern.
   */
  private static String randomPatternDelimiter(int lowerLimit, int upperLimit) {

    /* Use the lower limit and the upper limit. */
    int resultRandomInteger = RANDOM_GENERATOR.nextInt(upperLimit - lowerLimit) + lowerLimit;

    // The number falls in [lowerLimit, upperLimit), so limits 1000 and 9999 give four digits from
    // 1000 to 9998. The token keeps the shape of DEFAULT_PATTERN; for example, 4321 gives "
    // _4321_\n".
    StringBuilder result = new StringBuilder();
    result.append(" _");
    result.append(resultRandomInteger);
    result.append("_\n");

    return result.toString();
  }
  
  /**
   * Check pattern and replace if needed.
   * 
   * @param ac Controller.
   * @param selectionStart Start of the selection.
   * @param selectionEnd End of the selection.
   * 
   * @return The final pattern.
   */  
  public static String checkPatternAndReplaceIfNeeded(AuthorDocumentController ac, int selectionStart, int selectionEnd) {
    // The fixed default is tried first, so a random token is made only when the selected text
    // already contains it.
    String newPattern = DEFAULT_PATTERN;
    
    // A new text iterator over the selection is requested for every candidate, and the loop ends
    // only when a token absent from that text is found.
    while(ReplaceWordsUtil.checkTokenExistsInText(ac.getTextContentIterator(selectionStart, selectionEnd), newPattern)) {      
      /** Create a new pattern if needed. */
      newPattern = randomPatternDelimiter(1000, 9999);      
    } 
    
    return newPattern;
  }
}
