// Stand-in for AndEngine's FontFactory: opens the font asset and keeps its size; no glyphs are rendered.
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.ITexture;

public class FontFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    public static IFont createStrokeFromAsset(FontManager pFontManager, ITexture pTexture, AssetManager pAssetManager, String pAssetPath,
            float pSize, boolean pAntiAlias, int pColor, float pStrokeWidth, int pStrokeColor) {
        try {
            pAssetManager.open(sAssetBasePath + pAssetPath).close();
        } catch (IOException e) {
            throw new RuntimeException("Font asset not found: " + sAssetBasePath + pAssetPath, e);
        }
        return new IFont() {
            public void load() { }

            // Line height is the requested size itself, while AndEngine derives it from the
            // typeface's metrics.
            public float getLineHeight() { return pSize; }
        };
    }
}
