// Stand-in for AndEngine's TickerText: a Text whose options name the reveal speed; nothing is drawn, so nothing ticks.
package org.andengine.entity.text;

import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.align.HorizontalAlign;

public class TickerText extends Text {
    public static class TickerTextOptions {
        public TickerTextOptions(HorizontalAlign pHorizontalAlign, float pCharactersPerSecond) {
        }
    }

    public TickerText(float pX, float pY, IFont pFont, CharSequence pText, TickerTextOptions pOptions,
            VertexBufferObjectManager pVertexBufferObjectManager) {
        // The options are ignored here, while AndEngine's TickerText reveals characters at the
        // given rate.
        super(pX, pY, pFont, pText, pVertexBufferObjectManager);
    }
}
