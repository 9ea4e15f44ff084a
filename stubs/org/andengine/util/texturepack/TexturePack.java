// Stand-in for AndEngine's TexturePack: one texture and its regions by id.
package org.andengine.util.texturepack;

import org.andengine.opengl.texture.ITexture;

public class TexturePack {
    private final ITexture mTexture;
    private final TexturePackTextureRegionLibrary mLibrary;

    TexturePack(ITexture pTexture, TexturePackTextureRegionLibrary pLibrary) {
        mTexture = pTexture;
        mLibrary = pLibrary;
    }

    public ITexture getTexture() { return mTexture; }
    public TexturePackTextureRegionLibrary getTexturePackTextureRegionLibrary() { return mLibrary; }
}
