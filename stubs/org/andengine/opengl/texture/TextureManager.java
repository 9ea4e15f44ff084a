// Stand-in for AndEngine's TextureManager: no GL textures are managed.
package org.andengine.opengl.texture;

public class TextureManager {
}
