// Stand-in for the guide/tip popup library's TipAlign: where the tip's bubble sits against its anchor.
package tip;

public enum TipAlign { CENTER, RIGHT }
