// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: a region takes its size from the PNG header; a missing asset is logged and gives an empty region.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.DataInputStream;
import java.io.IOException;

import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    public static TextureRegion createFromAsset(BitmapTextureAtlas pAtlas, AssetManager pAssetManager, String pAssetPath) {
        return createFromAsset(pAtlas, pAssetManager, pAssetPath, 0, 0);
    }

    public static TextureRegion createFromAsset(BitmapTextureAtlas pAtlas, AssetManager pAssetManager, String pAssetPath,
            int pTextureX, int pTextureY) {
        int width = 0, height = 0;
        try (DataInputStream in = new DataInputStream(pAssetManager.open(sAssetBasePath + pAssetPath))) {
            // Size comes from the PNG header (bytes 16 to 23), so only PNGs measure right, while
            // AndEngine decodes the bounds of any image format Android reads.
            in.skipBytes(16);
            width = in.readInt();
            height = in.readInt();
        } catch (IOException e) {
            Log.e("AndEngine", "Failed loading Bitmap in AssetBitmapTextureAtlasSource. AssetPath: " + sAssetBasePath + pAssetPath, e);
        }
        return new TextureRegion(pAtlas, pTextureX, pTextureY, width, height, false);
    }
}
