// Stand-in for AndEngine's BitmapTextureAtlas: regions are cut from it; load uploads nothing.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas implements ITexture {
    public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
    }

    /**
     * This does nothing here, while AndEngine's load hands the texture to its manager for upload.
     */
    @Override
    public void load() { }
}
