// Stand-in for EasyPhotos' ImageEngine: the type of the image engine handed to the album builder (the stand-in album lists names).
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
