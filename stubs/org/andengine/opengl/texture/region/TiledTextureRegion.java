// Stand-in for AndEngine's TiledTextureRegion: a region cut into columns x rows equal tiles.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
    private final int mTileCount;

    private TiledTextureRegion(ITexture pTexture, float pX, float pY, float pTileWidth, float pTileHeight, int pTileCount, boolean pRotated) {
        super(pTexture, pX, pY, pTileWidth, pTileHeight, pRotated);
        mTileCount = pTileCount;
    }

    /**
     * Keeps one tile size and no per-tile regions or current tile index, unlike AndEngine's
     * TiledTextureRegion.
     */
    public static TiledTextureRegion create(ITexture pTexture, int pTextureX, int pTextureY, int pTextureWidth, int pTextureHeight,
            int pTileColumns, int pTileRows, boolean pRotated) {
        return new TiledTextureRegion(pTexture, pTextureX, pTextureY, pTextureWidth / pTileColumns, pTextureHeight / pTileRows,
                pTileColumns * pTileRows, pRotated);
    }

    @Override
    public int getTileCount() { return mTileCount; }
}
