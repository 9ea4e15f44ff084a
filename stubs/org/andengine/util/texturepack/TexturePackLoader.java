// Stand-in for AndEngine's TexturePackLoader: parses the pack XML (region id, x, y, width, height, rotated); the image is not decoded.
package org.andengine.util.texturepack;

import android.content.res.AssetManager;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.util.texturepack.exception.TexturePackParseException;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TexturePackLoader {
    private final AssetManager mAssetManager;

    public TexturePackLoader(AssetManager pAssetManager, TextureManager pTextureManager) {
        mAssetManager = pAssetManager;
    }

    public TexturePack loadFromAsset(String pAssetPath, String pAssetBasePath) throws TexturePackParseException {
        try (InputStream in = mAssetManager.open(pAssetPath)) {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            // The image is only opened to check that it exists, while AndEngine decodes it into a
            // texture; load on the returned texture does nothing here.
            mAssetManager.open(pAssetBasePath + root.getAttribute("file")).close();
            ITexture texture = () -> { };
            TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
            NodeList regions = root.getElementsByTagName("textureregion");
            for (int i = 0; i < regions.getLength(); i++) {
                Element r = (Element) regions.item(i);
                library.mRegions.put(Integer.parseInt(r.getAttribute("id")), new TexturePackTextureRegion(texture,
                        Float.parseFloat(r.getAttribute("x")), Float.parseFloat(r.getAttribute("y")),
                        Float.parseFloat(r.getAttribute("width")), Float.parseFloat(r.getAttribute("height")),
                        Boolean.parseBoolean(r.getAttribute("rotated"))));
            }
            return new TexturePack(texture, library);
        } catch (Exception e) {
            throw new TexturePackParseException(e);
        }
    }
}
