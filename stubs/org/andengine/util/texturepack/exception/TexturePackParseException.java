// Stand-in for AndEngine's TexturePackParseException.
package org.andengine.util.texturepack.exception;

public class TexturePackParseException extends Exception {
    /**
     * Only a cause constructor, unlike AndEngine's.
     */
    public TexturePackParseException(Throwable pCause) {
        super(pCause);
    }
}
