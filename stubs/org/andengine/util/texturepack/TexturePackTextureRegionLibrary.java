// Stand-in for AndEngine's TexturePackTextureRegionLibrary: regions by id.
package org.andengine.util.texturepack;

import java.util.HashMap;

public class TexturePackTextureRegionLibrary {
    final HashMap<Integer, TexturePackTextureRegion> mRegions = new HashMap<>();

    public TexturePackTextureRegion get(int pId) { return mRegions.get(pId); }
}
