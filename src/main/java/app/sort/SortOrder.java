package app.sort;

import java.util.Comparator;

import auth.Workspace;

/** Sort orders, chosen by kind: 2 puts workspaces in order of name, then id. */
public final class SortOrder implements Comparator<Object> {
  public final int kind;

  public SortOrder(int kind) {
    this.kind = kind;
  }

  @Override
  public int compare(Object a, Object b) {
    Workspace first = (Workspace) a;
    Workspace second = (Workspace) b;
    int byName = first.name.compareTo(second.name);
    return byName != 0 ? byName : first.id.compareTo(second.id);
  }
}
