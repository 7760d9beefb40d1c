/*
 * Holds the single binding-variable id, _all, numbered zero.
 */
package gog.talkinkto.harykka;

public class BR {
  public static final int _all = 0;
}
