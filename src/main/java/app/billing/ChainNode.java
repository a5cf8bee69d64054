/*
 * Abstract node holding a long value and a next link; subclasses implement withValue and setNext.
 */
package app.billing;

public abstract class ChainNode {
  public ChainNode next;
  public long value;

  public abstract ChainNode withValue(long v);

  public ChainNode(long value) { this.value = value; }

  public abstract void setNext(ChainNode node);
}
