/*
 * Draws one of two panels for a chat thread. With kind 0 it shows the status sheet, and with any
 * other kind it shows the toggle menu, but only while uiState is neither loading nor failed. Each
 * branch keeps its callback through composer.L and composer.g0 and builds a new one only when the
 * tab or handler check reports a change. When composer.O returns false, composer.R runs instead,
 * and e always returns s6.o_2.a.
 */
package app.chat;


final public class MenuContent implements g7.e_2 {
  final public ThreadState uiState;
  
  final public int kind;
  
  final public g7.c_2 onSelect;
  
  final public t1.v0_2 selectedTab;
  
  public MenuContent(ThreadState threadState, t1.v0_2 selectedTab, g7.c_2 onSelect, int kind) {
    this.kind = kind;
    this.uiState = threadState;
    this.selectedTab = selectedTab;
    this.onSelect = onSelect;
  }

  @Override
  public final Object e(Object a, Object b) {
    switch (this.kind) {
      case 0:
        t1.e0 composer = (t1.e0) a;
        int intValue = (Integer) b;
        // The first argument is bit 0 of b, and the second asks whether the low two bits differ
        // from 2. For example, b = 3 calls O(1, true) and b = 2 calls O(0, false).
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
          t1.v0_2 tab = this.selectedTab;
          // The sheet shows as open only while the tab holds "add". ScreenEventHandler kind 0
          // writes that value when it gets OpenAddSheet.
          boolean areEqual = h7.k.b((String) tab.getValue(), "add");
          PermissionMode mode = this.uiState.composer.mode;
          boolean shouldExecute = composer.f(tab);
          g7.c_2 onSelect = this.onSelect;
          // Using | rather than || makes both f calls run every time, so the handler is rebuilt
          // when either the tab or onSelect changes.
          boolean changed = shouldExecute | composer.f(onSelect);
          Object remembered = composer.L();
          if (changed || remembered == t1.j_2.a) {
            // Kind 2 makes the handler take Source events. PassiveSource sets the tab to "mode",
            // and every other source sets it to null.
            remembered = new ScreenEventHandler(onSelect, tab, 2);
            composer.g0(remembered);
          }
          PanelsKt.showStatusSheet(areEqual, mode, (g7.c_2) remembered, composer, 0);
        } else {
          composer.R();
        }
        return s6.o_2.a;

      default:
        t1.e0 composer2 = (t1.e0) a;
        int intValue2 = (Integer) b;
        if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
          ThreadState threadState = this.uiState;
          if (!threadState.loading && !threadState.failed) {
            // Each branch calls W with its own constant, and both then reach the single
            // composer2.p(false) below.
            composer2.W(1319451396);
            t1.v0_2 tab2 = this.selectedTab;
            boolean areEqual2 = h7.k.b((String) tab2.getValue(), "menu");
            MenuPlace menuPlace = threadState.menuPlace;
            boolean z = threadState.archived;
            boolean tabChanged = composer2.f(tab2);
            Object remembered2 = composer2.L();
            if (tabChanged || remembered2 == t1.j_2.a) {
              // This callback depends only on the tab, so it is rebuilt when the tab check reports
              // a change.
              remembered2 = new d1.u_2(tab2, 12);
              composer2.g0(remembered2);
            }
            OverlayScreensKt.showToggleMenu(areEqual2, menuPlace, z, (g7.a_2) remembered2, this.onSelect, composer2, 0);
          } else {
            composer2.W(-2046573011);
          }
          composer2.p(false);
        } else {
          composer2.R();
        }
        return s6.o_2.a;
    }
  }
}
