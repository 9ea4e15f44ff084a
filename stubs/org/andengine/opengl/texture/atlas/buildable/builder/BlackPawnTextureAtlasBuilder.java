// Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: nothing to pack when nothing is drawn.
package org.andengine.opengl.texture.atlas.buildable.builder;

public class BlackPawnTextureAtlasBuilder implements ITextureAtlasBuilder {
    public BlackPawnTextureAtlasBuilder(int pBorderSpacing, int pSourceSpacing, int pSourcePadding) {
    }
}
