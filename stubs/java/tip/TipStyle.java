// Stand-in for the guide/tip popup library's TipStyle: the bubble's look.
package tip;

public enum TipStyle { NORMAL }
