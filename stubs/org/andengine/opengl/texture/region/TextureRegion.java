// Stand-in for AndEngine's TextureRegion: a rectangle of a texture.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
    private final ITexture mTexture;
    private final float mTextureX, mTextureY, mWidth, mHeight;
    private final boolean mRotated;

    /**
     * Computes no texture coordinates, unlike AndEngine's TextureRegion, which derives them from
     * the texture's size.
     */
    public TextureRegion(ITexture pTexture, float pTextureX, float pTextureY, float pWidth, float pHeight, boolean pRotated) {
        mTexture = pTexture;
        mTextureX = pTextureX;
        mTextureY = pTextureY;
        mWidth = pWidth;
        mHeight = pHeight;
        mRotated = pRotated;
    }

    public float getWidth() { return mWidth; }
    public float getHeight() { return mHeight; }
    public float getTextureX() { return mTextureX; }
    public float getTextureY() { return mTextureY; }
    public ITexture getTexture() { return mTexture; }
    public boolean isRotated() { return mRotated; }
}
