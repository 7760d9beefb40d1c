/*
 * Empty class that declares no fields or methods.
 */
package gog.talkinkto.harykka;

public class DataBindingInfo {
}
