package com.valtevik.translate.plugin;

/**
 * Whether a text segment starts and ends with a space.
 */
public class SegmentInfo {

  private boolean startWithWhitespace;
  private boolean endWithWhitespace;

  /**
   * @return True when the segment starts with a space.
   */
  public boolean isStartWithWhitespace() {
    return startWithWhitespace;
  }

  /**
   * @param startWithWhitespace True when the segment starts with a space.
   */
  public void setStartWithWhitespace(boolean startWithWhitespace) {
    this.startWithWhitespace = startWithWhitespace;
  }

  /**
   * @return True when the segment ends with a space.
   */
  public boolean isEndWithWhitespace() {
    return endWithWhitespace;
  }

  /**
   * @param endWithWhitespace True when the segment ends with a space.
   */
  public void setEndWithWhitespace(boolean endWithWhitespace) {
    this.endWithWhitespace = endWithWhitespace;
  }
}
