// Stand-in for AndEngine's TMXLoadException.
package org.andengine.extension.tmx.util.exception;

public class TMXLoadException extends Exception {
    /**
     * Only a cause constructor, unlike AndEngine's, which also takes messages.
     */
    public TMXLoadException(Throwable pCause) {
        super(pCause);
    }
}
