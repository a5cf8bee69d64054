/*
 * Renders one task row from a StepLine. The line's verb, obj, meta and note each go through
 * ChatViewKt.truncateText with the same placeholder, locale, onValueChange and enabled values, and
 * any null optional part stays null. The mono flag of style, the line's state and mark, the label
 * and the textState value are passed through to ChatViewKt.renderTaskRow. A toggle callback is
 * supplied only when hint is non-null, and when composer.O returns false, composer.R runs instead.
 */
package app.chat;

import app.chat.format.Mark;
import app.chat.format.Part;
import app.chat.format.StepLine;
import app.chat.format.StepState;
import java.util.Locale;

final public class MessageContent implements g7.e_2 {
  final public String hint;
  
  final public StepLine settings;
  
  final public boolean enabled;
  
  final public StepItem style;
  
  final public t1.v0_2 textState;
  
  final public String label;
  
  final public g7.c_2 onValueChange;
  
  final public String placeholder;
  
  final public Locale locale;
  
  public MessageContent(StepLine settings, StepItem style, String label, String hint, t1.v0_2 textState, String placeholder, Locale locale, g7.c_2 onValueChange, boolean enabled) {
    this.settings = settings;
    this.style = style;
    this.label = label;
    this.hint = hint;
    this.textState = textState;
    this.placeholder = placeholder;
    this.locale = locale;
    this.onValueChange = onValueChange;
    this.enabled = enabled;
  }

  @Override
  public final Object e(Object a, Object b) {
    t1.e0 composer = (t1.e0) a;
    int intValue = (Integer) b;
    // The XOR is zero only when the low two bits equal 2. For example, b = 6 gives 6 & 3 = 2, and
    // 2 ^ 2 = 0, so the check is false.
    long dirty = (intValue & 3) ^ 0x2;
    if (composer.O(intValue & 1, dirty != 0L)) {
      StepLine line = this.settings;
      Part part = line.verb;
      String placeholder = this.placeholder;
      Locale locale = this.locale;
      g7.c_2 onValueChange = this.onValueChange;
      boolean enabled = this.enabled;
      // The verb goes in with no null check, unlike the three optional parts below.
      String truncateText = ChatViewKt.truncateText(placeholder, locale, onValueChange, enabled, part);
      Part part2 = line.obj;
      g7.a_2 onToggle = null;
      String truncateText3 = part2 != null ? ChatViewKt.truncateText(placeholder, locale, onValueChange, enabled, part2) : null;
      Part part3 = line.meta;
      String truncateText4 = part3 != null ? ChatViewKt.truncateText(placeholder, locale, onValueChange, enabled, part3) : null;
      Part part4 = line.note;
      String truncateText5 = part4 != null ? ChatViewKt.truncateText(placeholder, locale, onValueChange, enabled, part4) : null;
      boolean promptComposer = this.style.mono;
      StepState taskState = line.state;
      Mark taskKind = line.mark;
      t1.v0_2 textState = this.textState;
      // Unboxing throws NullPointerException if textState holds null rather than a Boolean.
      boolean version = (Boolean) textState.getValue();
      // hint is only tested for null here, and its text is not passed to the row.
      if (this.hint == null) {
        composer.W(-419816690);
      } else {
        composer.W(-419805405);
        boolean changed = composer.f(textState);
        Object remembered = composer.L();
        // A new d1.u_2 is built only when the textState check reports a change or the
        // stored value is t1.j_2.a. Otherwise the earlier one is reused.
        if (changed || remembered == t1.j_2.a) {
          remembered = new d1.u_2(textState, 10);
          composer.g0(remembered);
        }
        onToggle = (g7.a_2) remembered;
      }
      // Both branches, with and without a hint, reach this one p(false) call.
      composer.p(false);
      ChatViewKt.renderTaskRow(truncateText, truncateText3, truncateText4, truncateText5, promptComposer, taskState, taskKind, this.label, version, onToggle, composer, 0);
    } else {
      composer.R();
    }
    return s6.o_2.a;
  }
}
