// Stand-in for MagicIndicator's IPagerIndicator: the type of the navigator's indicator (the app supplies none).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
