/*
 * Checks that the delimiter stays DEFAULT_PATTERN for plain text and becomes another four-digit
 * pattern once the selection holds the digits "5755" in such a form.
 */
package com.valtevik.translate.plugin.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import ro.sync.ecss.extensions.api.AuthorDocumentController;
import ro.sync.ecss.extensions.api.node.AuthorNode;

public class PatternGeneratorTest {

  @Test
  public void defaultPatternUnlessTheSelectionHoldsIt() {
    AuthorDocumentController plain =
        new AuthorDocumentController(Arrays.asList(new AuthorNode("text", "normal", 0)));
    assertEquals(PatternGenerator.DEFAULT_PATTERN,
        PatternGenerator.checkPatternAndReplaceIfNeeded(plain, 0, 4));

    AuthorDocumentController holding = new AuthorDocumentController(Arrays.asList(
        new AuthorNode("a", "normal", 0), new AuthorNode("x_5755_y", "normal", 0)));
    // "a" takes offset 0 and the boundary offset 1, and "x_5755_y" runs from 2 to 9, so 0 to 10
    // covers both nodes.
    String pattern = PatternGenerator.checkPatternAndReplaceIfNeeded(holding, 0, 10);
    // A space, an underscore, four digits with a non-zero first one, an underscore and a newline;
    // the pattern is the failure message, so a mismatch shows what was generated.
    assertTrue(pattern, pattern.matches(" _[1-9]\\d{3}_\n") && !pattern.contains("5755"));
  }
}
