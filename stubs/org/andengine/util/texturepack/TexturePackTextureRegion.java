// Stand-in for AndEngine's TexturePackTextureRegion.
package org.andengine.util.texturepack;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Holds no id or source name, unlike AndEngine's.
 */
public class TexturePackTextureRegion extends TextureRegion {
    TexturePackTextureRegion(ITexture pTexture, float pX, float pY, float pWidth, float pHeight, boolean pRotated) {
        super(pTexture, pX, pY, pWidth, pHeight, pRotated);
    }
}
