// Stand-in for AndEngine's ITextureRegion.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/**
 * AndEngine's interface declares many more members, such as texture coordinates.
 */
public interface ITextureRegion {
    float getWidth();
    float getHeight();
    float getTextureX();
    float getTextureY();
    ITexture getTexture();
    boolean isRotated();
}
