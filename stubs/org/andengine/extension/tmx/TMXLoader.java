// Stand-in for AndEngine's TMXLoader: parses a map's size and object groups; tiles are not drawn.
package org.andengine.extension.tmx;

import android.content.res.AssetManager;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TMXLoader {
    private final AssetManager mAssetManager;

    public TMXLoader(AssetManager pAssetManager, TextureManager pTextureManager, TextureOptions pTextureOptions,
            VertexBufferObjectManager pVertexBufferObjectManager) {
        mAssetManager = pAssetManager;
    }

    public TMXTiledMap loadFromAsset(String pAssetPath) throws TMXLoadException {
        try (InputStream in = mAssetManager.open(pAssetPath)) {
            // Only the map size and object groups are read, while AndEngine also loads tilesets,
            // layers and their textures.
            return new TMXTiledMap(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement());
        } catch (Exception e) {
            throw new TMXLoadException(e);
        }
    }
}
