// Stand-in for AndEngine's Text: its size is measured from the font's size (lines high, characters wide); nothing is drawn.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
    private final IFont mFont;

    public Text(float pX, float pY, IFont pFont, CharSequence pText, VertexBufferObjectManager pVertexBufferObjectManager) {
        this(pX, pY, pFont, pText, pText.length(), pVertexBufferObjectManager);
    }

    public Text(float pX, float pY, IFont pFont, CharSequence pText, int pCharactersMaximum, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, 0, 0);
        mFont = pFont;
        setText(pText);
    }

    public void setText(CharSequence pText) {
        String[] lines = pText.toString().split("\n", -1);
        int longest = 0;
        for (String line : lines) {
            longest = Math.max(longest, line.length());
        }
        // Width is guessed as 0.6 line heights per character of the longest line, while AndEngine
        // measures each glyph.
        mWidth = longest * mFont.getLineHeight() * 0.6f;
        mHeight = lines.length * mFont.getLineHeight();
    }
}
