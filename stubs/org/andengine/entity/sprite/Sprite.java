// Stand-in for AndEngine's Sprite: an entity as large as its texture region; nothing is drawn.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
    private final VertexBufferObjectManager mVertexBufferObjectManager;
    private boolean mFlippedHorizontal, mFlippedVertical;

    public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight());
        mVertexBufferObjectManager = pVertexBufferObjectManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }

    public boolean isFlippedHorizontal() { return mFlippedHorizontal; }
    /**
     * Only the flag is stored here, while AndEngine's Sprite also mirrors its texture coordinates.
     */
    public void setFlippedHorizontal(boolean pFlipped) { mFlippedHorizontal = pFlipped; }
    public void setFlippedVertical(boolean pFlipped) { mFlippedVertical = pFlipped; }
}
