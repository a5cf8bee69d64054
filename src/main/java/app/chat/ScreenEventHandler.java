/*
 * Handles selection events from the chat screen. It writes the name of the sheet or dialog to show
 * into state, and passes some events on to next. Kind 0 opens a sheet itself, and other markers go
 * on unchanged. Kind 1 forwards only Choose. Kind 2 forwards four sources wrapped in AddFrom, and
 * the default kind forwards every menu event wrapped in Menu2.
 */
package app.chat;

/**
 * kind fixes the event type g accepts: 0 Marker, 1 ChoiceBase, 2 Source, anything else
 * ThreadMarker. state holds the open sheet or dialog name, or null.
 */
final public class ScreenEventHandler implements g7.c_2 {
  public final int kind;
  
  public final g7.c_2 next;
  
  final public t1.v0_2 state;
  
  public ScreenEventHandler(g7.c_2 next, t1.v0_2 state, int kind) {
    this.kind = kind;
    this.next = next;
    this.state = state;
  }

  @Override
  public final Object g(Object obj) {
    String dialog;
    switch (this.kind) {
      case 0:
        Marker marker = (Marker) obj;
        h7.k.f("event", marker);
        // OpenAddSheet and OpenModelPicker only set state and are never forwarded.
        boolean isAdd = marker.equals(OpenAddSheet.INSTANCE);
        t1.v0_2 state = this.state;
        if (isAdd) {
          state.setValue("add");
        } else if (marker.equals(OpenModelPicker.INSTANCE)) {
          state.setValue("model");
        } else {
          this.next.g(marker);
        }
        return s6.o_2.a;
        
      case 1:
        ChoiceBase modeEvent = (ChoiceBase) obj;
        h7.k.f("event", modeEvent);
        if (modeEvent instanceof Choose) {
          g7.c_2 next = this.next;
          // Only Choose is forwarded, rewrapped as ChooseMode with its mode. State becomes null
          // for every ChoiceBase, including ones that are not forwarded.
          next.g(new ChooseMode(((Choose) modeEvent).mode));
        }
        this.state.setValue(null);
        return s6.o_2.a;
        
      case 2:
        Source addEvent = (Source) obj;
        h7.k.f("event", addEvent);
        t1.v0_2 sheetState = this.state;
        PassiveSource modeOption = PassiveSource.INSTANCE;
        // This is set before forwarding: "mode" for PassiveSource and null for every other add
        // event.
        String sheet = addEvent.equals(modeOption) ? "mode" : null;
        sheetState.setValue(sheet);
        // These four sources go on as AddFrom after state has already been set to null.
        if (addEvent.equals(GallerySource.INSTANCE) || addEvent.equals(CameraSource.INSTANCE) || addEvent.equals(FileSource.INSTANCE) || addEvent.equals(InlineSource.INSTANCE)) {
          g7.c_2 forward = this.next;
          forward.g(new AddFrom(addEvent));
        } else {
          // PassiveSource and StaticSource are accepted but never forwarded.
          if (!addEvent.equals(modeOption) && !addEvent.equals(StaticSource.INSTANCE)) {
            // Any add event not listed above throws, so a new Source must be handled
            // here.
            throw new m5.d_2();
          }
        }
        return s6.o_2.a;

      default:
        ThreadMarker menuEvent = (ThreadMarker) obj;
        h7.k.f("event", menuEvent);
        t1.v0_2 menuState = this.state;
        // Each of the four menu events names a dialog, and any other ThreadMarker sets state to
        // null.
        if (menuEvent.equals(MoveThread.INSTANCE)) {
          dialog = "move";
        } else if (menuEvent.equals(NewSection.INSTANCE)) {
          dialog = "new-section";
        } else if (menuEvent.equals(RenameThread.INSTANCE)) {
          dialog = "rename";
        } else if (menuEvent.equals(DeleteThread.INSTANCE)) {
          dialog = "delete";
        } else {
          dialog = null;
        }
        menuState.setValue(dialog);
        g7.c_2 forward = this.next;
        // Unlike the other kinds, every menu event is forwarded after state is written, whether or
        // not it opened a dialog.
        forward.g(new Menu2(menuEvent));
        return s6.o_2.a;
    }
  }
}
