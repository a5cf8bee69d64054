package app.text;

import java.util.List;

/** Values kept one to a line (the values hold no line break). */
public final class LineCodec {
  private LineCodec() {}

  public static String encode(List<String> lines) {
    return String.join("\n", lines);
  }
}
