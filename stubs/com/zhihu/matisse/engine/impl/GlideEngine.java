// Stand-in for the Matisse picker library's Glide image engine: the system picker that the
// Matisse stand-in opens draws its own thumbnails, so this engine only has to be handed over.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
