// Stand-in for AndEngine's GLState: nothing is drawn, so it holds no GL state.
package org.andengine.opengl.util;

public class GLState {
    /**
     * This does nothing here, while AndEngine enables GL dithering.
     */
    public void enableDither() { }
}
