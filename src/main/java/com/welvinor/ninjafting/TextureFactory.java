/*
 * Loads one texture-pack description from the gfx/game/ assets and cuts tiled regions out of it by
 * index. loadTexturePack must run first: it fills the pack and region library that
 * createTiledRegion reads and uploads the pack texture. ResourceManager keeps one instance and
 * uses it for all gameplay sprites.
 */
package com.welvinor.ninjafting;

import android.content.Context;
import android.util.Log;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.texturepack.TexturePack;
import org.andengine.util.texturepack.TexturePackLoader;
import org.andengine.util.texturepack.TexturePackTextureRegion;
import org.andengine.util.texturepack.TexturePackTextureRegionLibrary;
import org.andengine.util.texturepack.exception.TexturePackParseException;

public class TextureFactory {

   
    
    /* Assets base path */
    public final String assetBasePath = "gfx/game/";
	
    /* TexturePack that collect all textureRegion */
    private  TexturePack texturePack;
    
    /* TexturePackTextureRegionLibrary to extract textureRegion */
    private  TexturePackTextureRegionLibrary textureLibrary;
    
	
    /* Return a TiledTextureRegion given from its index */
    public TiledTextureRegion createTiledRegion(int index, int rows, int cols) {
        // The index is the region's position in the pack library; the region carries its own
        // texture, offsets and rotation flag.
        TexturePackTextureRegion region = textureLibrary.get(index);
        // Columns are passed before rows, so createTiledRegion(17, 3, 6) yields a 6-column by
        // 3-row grid of 18 frames, each a sixth of the region's width and a third of its height;
        // float coordinates are truncated to int.
        return TiledTextureRegion.create(region.getTexture(), 
                (int)region.getTextureX(),
                (int)region.getTextureY(), 
                (int)region.getWidth(), 
                (int)region.getHeight(), 
                cols, 
                rows, 
                region.isRotated());
    }

    /* Load texturePack file */
    public void loadTexturePack(Engine engine,
            Context context, String texturepackPath) {
        /* create a texturepackloader from the app's assets */
        try {
            TexturePackLoader texturePackLoader = new TexturePackLoader(context.getAssets(), engine.getTextureManager());
            // Both the XML path and the image base use assetBasePath, so game.xml is read from
            // gfx/game/game.xml and the images it names are looked up in gfx/game/.
            texturePack = texturePackLoader.loadFromAsset(assetBasePath + texturepackPath, assetBasePath);
            textureLibrary = texturePack.getTexturePackTextureRegionLibrary();
            texturePack.getTexture().load();
        } catch (final TexturePackParseException e) {
            // On a parse failure the error is only logged; the fields keep their previous values
            // and no texture is loaded.
            Log.e("Factory", e.getMessage(), e);
        }
    }
    
}
