// Stand-in for AndEngine's FontManager: no glyph textures are managed.
package org.andengine.opengl.font;

public class FontManager {
}
