// Stand-in for the guide/tip popup library's TipShape: the outline drawn round the anchor.
package tip;

public enum TipShape { CIRCLE, RECTANGLE }
