// Stand-in for AndEngine's ITexture: nothing is uploaded to GL.
package org.andengine.opengl.texture;

public interface ITexture {
    void load();
}
